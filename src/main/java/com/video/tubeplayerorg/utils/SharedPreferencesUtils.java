/*
 * Keeps a persistent launch counter in the private "CONFIG" preferences file and reads it back as
 * a UsageStats snapshot.
 */
package com.video.tubeplayerorg.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.tubeplayerorg.App;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "CONFIG";
    private static final String launchesKey = "launches";

    public static void incrementLaunches() {
        incrementUsageValue(launchesKey);
    }

    /**
     * This is a read-modify-write. A missing key counts as 0, so the first call stores 1. commit
     * writes synchronously before the method returns.
     */
    private static void incrementUsageValue(String key) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, prefs.getInt(key, 0) + 1);
        editor.commit();
    }

    /**
     * Builds a new snapshot on each call. launches is 0 until the first increment.
     */
    public static UsageStats getStats() {
        SharedPreferences prefs = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        UsageStats stats = new UsageStats();
        stats.launches = prefs.getInt(launchesKey, 0);
        return stats;
    }

}
