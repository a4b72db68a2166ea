/*
 * Formats a duration kept in tenths of a second for display.
 */
package com.tormenia.puzzle.slide.cartoon;

import java.util.Locale;

public class TimeFormatter {

    /**
     * Writes tenths of a second as minutes:seconds.tenth. For example, 754 gives "01:15.4".
     */
    public static String formatTenths(long tenths) {
        // Minutes are not capped at 59: 36000 tenths give "60:00.0"; Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%02d:%02d.%d",
                tenths / 600, (tenths / 10) % 60, tenths % 10);
    }
}
