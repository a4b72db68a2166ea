/*
 * Holds a flat table of named int constants in the nested Drawable2 class, with no methods or
 * state. The 223 values form one unbroken run, each exactly one greater than the line before it,
 * from 2131165184 to 2131165406. Names fall into families that share a prefix, such as the normal,
 * pressed and status_list variants of one button, and within a family the values are adjacent.
 * Being static final int literals, they are compile-time constants that Java copies into each
 * caller's class file, so a changed value reaches callers only once those are recompiled.
 */
package com.tormenia.puzzle.slide.cartoon;

/**
 * Final, so no subclass can be made; it has no members of its own and only serves as the outer
 * name for Drawable2.
 */
public final class DrawableIds {
    /**
     * Reach a value as DrawableIds.Drawable2.name. Keep the run gap-free and without duplicates: a
     * new entry placed between two neighbours would need every later value raised by one, or its
     * value would equal one already in use.
     */
    public static final class Drawable2 {
        /**
         * First of 84 entries with the abc_ prefix, at offsets 0 to 83 from this base value; the
         * last of them, abc_vector_test, is 2131165184 + 83 = 2131165267.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
        public static final int abc_action_bar_item_background_material = 2131165185;
        public static final int abc_btn_borderless_material = 2131165186;
        public static final int abc_btn_check_material = 2131165187;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
        public static final int abc_btn_colored_material = 2131165190;
        public static final int abc_btn_default_mtrl_shape = 2131165191;
        public static final int abc_btn_radio_material = 2131165192;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        public static final int abc_cab_background_internal_bg = 2131165197;
        public static final int abc_cab_background_top_material = 2131165198;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
        public static final int abc_control_background_material = 2131165200;
        public static final int abc_dialog_material_background = 2131165201;
        public static final int abc_edit_text_material = 2131165202;
        public static final int abc_ic_ab_back_material = 2131165203;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        public static final int abc_ic_clear_material = 2131165205;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        public static final int abc_ic_go_search_api_material = 2131165207;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        public static final int abc_ic_menu_overflow_material = 2131165210;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
        public static final int abc_ic_search_api_material = 2131165214;
        public static final int abc_ic_star_black_16dp = 2131165215;
        public static final int abc_ic_star_black_36dp = 2131165216;
        public static final int abc_ic_star_black_48dp = 2131165217;
        public static final int abc_ic_star_half_black_16dp = 2131165218;
        public static final int abc_ic_star_half_black_36dp = 2131165219;
        public static final int abc_ic_star_half_black_48dp = 2131165220;
        public static final int abc_ic_voice_search_api_material = 2131165221;
        /**
         * Many entries come as _dark/_light pairs whose values sit side by side, dark first, as
         * 2131165222 and 2131165223 here; nothing in the table links the two beyond that order.
         */
        public static final int abc_item_background_holo_dark = 2131165222;
        public static final int abc_item_background_holo_light = 2131165223;
        public static final int abc_list_divider_material = 2131165224;
        public static final int abc_list_divider_mtrl_alpha = 2131165225;
        public static final int abc_list_focused_holo = 2131165226;
        public static final int abc_list_longpressed_holo = 2131165227;
        public static final int abc_list_pressed_holo_dark = 2131165228;
        public static final int abc_list_pressed_holo_light = 2131165229;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165230;
        public static final int abc_list_selector_background_transition_holo_light = 2131165231;
        public static final int abc_list_selector_disabled_holo_dark = 2131165232;
        public static final int abc_list_selector_disabled_holo_light = 2131165233;
        public static final int abc_list_selector_holo_dark = 2131165234;
        public static final int abc_list_selector_holo_light = 2131165235;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165236;
        public static final int abc_popup_background_mtrl_mult = 2131165237;
        public static final int abc_ratingbar_indicator_material = 2131165238;
        public static final int abc_ratingbar_material = 2131165239;
        public static final int abc_ratingbar_small_material = 2131165240;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165241;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165242;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165243;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165244;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165245;
        public static final int abc_seekbar_thumb_material = 2131165246;
        public static final int abc_seekbar_tick_mark_material = 2131165247;
        public static final int abc_seekbar_track_material = 2131165248;
        public static final int abc_spinner_mtrl_am_alpha = 2131165249;
        public static final int abc_spinner_textfield_background_material = 2131165250;
        public static final int abc_switch_thumb_material = 2131165251;
        public static final int abc_switch_track_mtrl_alpha = 2131165252;
        public static final int abc_tab_indicator_material = 2131165253;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165254;
        public static final int abc_text_cursor_material = 2131165255;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165256;
        public static final int abc_text_select_handle_left_mtrl_light = 2131165257;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165258;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165259;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165260;
        public static final int abc_text_select_handle_right_mtrl_light = 2131165261;
        public static final int abc_textfield_activated_mtrl_alpha = 2131165262;
        public static final int abc_textfield_default_mtrl_alpha = 2131165263;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165264;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165265;
        public static final int abc_textfield_search_material = 2131165266;
        public static final int abc_vector_test = 2131165267;
        /**
         * Begins 20 ads_ entries at offsets 84 to 103: 8 banner, 11 feature and 1 icon. The banner
         * and feature sets do not carry the same suffixes, so a lookup that swaps banner_ for
         * feature_ in a name can find no match. Within each set the order is not alphabetical.
         */
        public static final int ads_banner_com_tormenia_crush_jewels = 2131165268;
        public static final int ads_banner_com_tormenia_image_quiz = 2131165269;
        public static final int ads_banner_com_tormenia_image_quiz_ar1 = 2131165270;
        public static final int ads_banner_com_tormenia_images4_word1_ar1 = 2131165271;
        public static final int ads_banner_com_tormenia_memory_animal = 2131165272;
        public static final int ads_banner_com_tormenia_puzzle_drag_princess_story = 2131165273;
        public static final int ads_banner_com_mana_puzzle_charachter_animal = 2131165274;
        public static final int ads_banner_com_violetrose_puzzle_drag_usa = 2131165275;
        public static final int ads_feature_com_tormenia_crush_jewels = 2131165276;
        public static final int ads_feature_com_tormenia_image_quiz = 2131165277;
        public static final int ads_feature_com_tormenia_image_quiz_ar1 = 2131165278;
        public static final int ads_feature_com_tormenia_memory_animal = 2131165279;
        public static final int ads_feature_com_tormenia_puzzle_drag_princess_story = 2131165280;
        public static final int ads_feature_com_mana_puzzle_blockbuliding1010 = 2131165281;
        public static final int ads_feature_com_mana_puzzle_charachter_animal = 2131165282;
        public static final int ads_feature_com_mana_puzzle_drag_baby = 2131165283;
        public static final int ads_feature_com_violetrose_puzzle_drag_baby = 2131165284;
        public static final int ads_feature_com_violetrose_puzzle_drag_usa = 2131165285;
        public static final int ads_feature_com_violetrose_riddle_quiz_ar1 = 2131165286;
        public static final int ads_icon_com_puzzlestyle_puzzle_drag_baby = 2131165287;
        /**
         * From here single names and small families follow one another, each family kept together
         * and each value still one above the line before.
         */
        public static final int background_for_ad = 2131165288;
        public static final int background_for_feature_ad = 2131165289;
        public static final int banner_backround = 2131165290;
        public static final int banner_backround_blue = 2131165291;
        public static final int buttons_levels_drawbles = 2131165292;
        /**
         * Begins 19 common_ entries at offsets 109 to 127: one full_open_on_phone, then two blocks
         * of nine, icon then text, in the same order (dark, dark_focused, dark_normal,
         * dark_normal_background, disabled, light, light_focused, light_normal,
         * light_normal_background). So each text value is its icon twin plus 9: icon_dark
         * 2131165294 + 9 = 2131165303, which is text_dark.
         */
        public static final int common_full_open_on_phone = 2131165293;
        public static final int common_google_signin_btn_icon_dark = 2131165294;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165295;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165296;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165297;
        public static final int common_google_signin_btn_icon_disabled = 2131165298;
        public static final int common_google_signin_btn_icon_light = 2131165299;
        public static final int common_google_signin_btn_icon_light_focused = 2131165300;
        public static final int common_google_signin_btn_icon_light_normal = 2131165301;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165302;
        public static final int common_google_signin_btn_text_dark = 2131165303;
        public static final int common_google_signin_btn_text_dark_focused = 2131165304;
        public static final int common_google_signin_btn_text_dark_normal = 2131165305;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165306;
        public static final int common_google_signin_btn_text_disabled = 2131165307;
        public static final int common_google_signin_btn_text_light = 2131165308;
        public static final int common_google_signin_btn_text_light_focused = 2131165309;
        public static final int common_google_signin_btn_text_light_normal = 2131165310;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165311;
        /**
         * This pair, like ic_bg_normal and ic_bg_press below, uses the suffix _press, where exit,
         * more_games and play use _pressed; a name built from one pattern will not match the
         * other.
         */
        public static final int custom_title_btn_bg_normal = 2131165312;
        public static final int custom_title_btn_bg_press = 2131165313;
        public static final int dim_background = 2131165314;
        /**
         * Twelve divider entries: six horizontal, then six vertical in the same order, so each
         * vertical value is its horizontal twin plus 6, e.g. horizontal_bright 2131165315 + 6 =
         * 2131165321, which is vertical_bright.
         */
        public static final int divider_horizontal_bright = 2131165315;
        public static final int divider_horizontal_bright_opaque = 2131165316;
        public static final int divider_horizontal_dark = 2131165317;
        public static final int divider_horizontal_dark_opaque = 2131165318;
        public static final int divider_horizontal_holo_dark = 2131165319;
        public static final int divider_horizontal_holo_light = 2131165320;
        public static final int divider_vertical_bright = 2131165321;
        public static final int divider_vertical_bright_opaque = 2131165322;
        public static final int divider_vertical_dark = 2131165323;
        public static final int divider_vertical_dark_opaque = 2131165324;
        public static final int divider_vertical_holo_dark = 2131165325;
        public static final int divider_vertical_holo_light = 2131165326;
        /**
         * The exit family has four entries: the bare name, then normal, pressed and status_list.
         * The more_games and play families below have only the last three, with no bare name.
         */
        public static final int exit = 2131165327;
        public static final int exit_normal = 2131165328;
        public static final int exit_pressed = 2131165329;
        public static final int exit_status_list = 2131165330;
        public static final int game_controller_bg = 2131165331;
        public static final int game_panel_background = 2131165332;
        public static final int game_window_bg_normal = 2131165333;
        public static final int game_window_bg_shink = 2131165334;
        public static final int googleg_disabled_color_18 = 2131165335;
        public static final int googleg_standard_color_18 = 2131165336;
        /**
         * Four gradient entries: normal then pressed, each as no_stroke then stroked. PuzzleTile
         * sets its background through R.drawable.gradient_normal_stroked, not through this table,
         * so changing 2131165338 here does not change what a tile draws.
         */
        public static final int gradient_normal_no_stroke = 2131165337;
        public static final int gradient_normal_stroked = 2131165338;
        public static final int gradient_pressed_no_stroke = 2131165339;
        public static final int gradient_pressed_stroked = 2131165340;
        public static final int ic_bg_normal = 2131165341;
        public static final int ic_bg_press = 2131165342;
        public static final int ic_launcher = 2131165343;
        public static final int levels_button_status_list_stroked = 2131165344;
        /**
         * Six linear_layout_ entries run from 2131165345 to 2131165350 in the order shown.
         */
        public static final int linear_layout_control_panel = 2131165345;
        public static final int linear_layout_levels_drawbles = 2131165346;
        public static final int linear_layout_move_drawable = 2131165347;
        public static final int linear_layout_start_drawable = 2131165348;
        public static final int linear_layout_time_drawable = 2131165349;
        public static final int linear_layout_time_move_drawable = 2131165350;
        /**
         * These four list_ names echo abc_list_ names above but are separate constants with their
         * own values: list_focused_holo is 2131165352 while abc_list_focused_holo is 2131165226.
         */
        public static final int list_divider_holo_light = 2131165351;
        public static final int list_focused_holo = 2131165352;
        public static final int list_longpressed_holo = 2131165353;
        public static final int list_pressed_holo_light = 2131165354;
        /**
         * Three more_games entries in the same normal, pressed, status_list order as exit and
         * play, at offsets 171 to 173.
         */
        public static final int more_games_normal = 2131165355;
        public static final int more_games_pressed = 2131165356;
        public static final int more_games_status_list = 2131165357;
        public static final int net_khirr_policies_button_accept = 2131165358;
        public static final int no = 2131165359;
        /**
         * Begins 12 entries at offsets 176 to 187: eleven with the notification_ prefix, then
         * notify_panel_notification_icon_bg. A search by the prefix notification_ alone misses
         * that last one.
         */
        public static final int notification_action_background = 2131165360;
        public static final int notification_bg = 2131165361;
        public static final int notification_bg_low = 2131165362;
        public static final int notification_bg_low_normal = 2131165363;
        public static final int notification_bg_low_pressed = 2131165364;
        public static final int notification_bg_normal = 2131165365;
        public static final int notification_bg_normal_pressed = 2131165366;
        public static final int notification_icon_background = 2131165367;
        public static final int notification_template_icon_bg = 2131165368;
        public static final int notification_template_icon_low_bg = 2131165369;
        public static final int notification_tile_bg = 2131165370;
        public static final int notify_panel_notification_icon_bg = 2131165371;
        /**
         * Three play entries in normal, pressed, status_list order, so status_list is normal plus
         * 2: 2131165372 + 2 = 2131165374.
         */
        public static final int play_normal = 2131165372;
        public static final int play_pressed = 2131165373;
        public static final int play_status_list = 2131165374;
        /**
         * Four rounded_rectangle entries; the values rise in the order bare, bottom, middle, top.
         */
        public static final int rounded_rectangle = 2131165375;
        public static final int rounded_rectangle_bottom = 2131165376;
        public static final int rounded_rectangle_middle = 2131165377;
        public static final int rounded_rectangle_top = 2131165378;
        /**
         * Six sparkle entries in unbroken order, so sparkle01 + (n - 1) gives the nth for n from 1
         * to 6: 2131165379 + 5 = 2131165384, which is sparkle06.
         */
        public static final int sparkle01 = 2131165379;
        public static final int sparkle02 = 2131165380;
        public static final int sparkle03 = 2131165381;
        public static final int sparkle04 = 2131165382;
        public static final int sparkle05 = 2131165383;
        public static final int sparkle06 = 2131165384;
        /**
         * Twelve star entries: the bare name, then star_0 to star_10 in string order, not number
         * order. star_10 sits between star_1 and star_2, so star_0 + n equals star_n only for n =
         * 0 and 1; star_0 + 2 = 2131165388 is star_10, not star_2.
         */
        public static final int star = 2131165385;
        public static final int star_0 = 2131165386;
        public static final int star_1 = 2131165387;
        public static final int star_10 = 2131165388;
        public static final int star_2 = 2131165389;
        public static final int star_3 = 2131165390;
        public static final int star_4 = 2131165391;
        public static final int star_5 = 2131165392;
        public static final int star_6 = 2131165393;
        public static final int star_7 = 2131165394;
        public static final int star_8 = 2131165395;
        public static final int star_9 = 2131165396;
        public static final int start_button_status_list_no_stroke = 2131165397;
        /**
         * Six tab entries: selected then unselected, each as focused, plain, pressed. So each
         * unselected value is its selected twin plus 3: 2131165398 + 3 = 2131165401, which is
         * tab_unselected_focused_holo.
         */
        public static final int tab_selected_focused_holo = 2131165398;
        public static final int tab_selected_holo = 2131165399;
        public static final int tab_selected_pressed_holo = 2131165400;
        public static final int tab_unselected_focused_holo = 2131165401;
        public static final int tab_unselected_holo = 2131165402;
        public static final int tab_unselected_pressed_holo = 2131165403;
        /**
         * A dark/light pair, dark first, like the other such pairs in the table.
         */
        public static final int tooltip_frame_dark = 2131165404;
        public static final int tooltip_frame_light = 2131165405;
        /**
         * Last entry, at offset 222 from the first, which makes 223 constants in all; an entry
         * appended after it would continue the run at 2131165407.
         */
        public static final int transparent = 2131165406;
    }
}
