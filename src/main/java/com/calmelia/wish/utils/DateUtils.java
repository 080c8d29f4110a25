package com.calmelia.wish.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for times the server sends as epoch milliseconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats epoch milliseconds with the pattern (e.g. "yyyy.MM.dd") in the device's time zone;
     * a missing time gives an empty string.
     */
    public static String long2StringTime(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.CHINA fixes the language of any month or weekday names in the pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
