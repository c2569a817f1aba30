package com.garsalix.drivertransport.utils;

import java.util.Locale;

/**
 * Player time labels.
 */
public class MusicUtils {

    /**
     * Milliseconds as minutes and seconds, e.g. 75000 gives "01:15"; an hour or more keeps
     * counting minutes ("75:00").
     */
    public static String getTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
