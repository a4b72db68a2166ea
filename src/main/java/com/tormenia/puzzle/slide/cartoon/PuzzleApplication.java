package com.tormenia.puzzle.slide.cartoon;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.m2factory.util.AppInitializer;

import java.lang.reflect.Field;
import java.util.HashMap;

public class PuzzleApplication extends Application {
    private static HashMap<String, Integer> imageIds = new HashMap<>();
    private static HashMap<String, Drawable> imageDrawables = new HashMap<>();
    static {
        loadImageIds();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }
    /**
     * Caches ids of the DrawableIds.Drawable2 fields whose names start with "image", keyed by field
     * name. getInt(null) needs static int fields. Because the catch is outside the loop, one
     * failing field stops the scan and keeps only earlier entries.
     */
    private static void loadImageIds() {
        Class<DrawableIds.Drawable2> drawableIds = DrawableIds.Drawable2.class;
        Field[] declaredFields = drawableIds.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                if (field.getName().startsWith("image")) {
                    imageIds.put(field.getName(), field.getInt(null));
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
