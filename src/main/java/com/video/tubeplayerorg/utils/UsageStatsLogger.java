/*
 * Records an app launch by raising the stored launch counter, then sending an "App launch" event
 * to the Facebook app events logger with the updated count.
 */
package com.video.tubeplayerorg.utils;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.video.tubeplayerorg.App;

public class UsageStatsLogger {


    public static void appLaunched() {
        // The increment comes first so the count sent includes this launch; for example, the third
        // launch sends 3.
        SharedPreferencesUtils.incrementLaunches();
        AppEventsLogger logger = AppEventsLogger.newLogger(App.getInstance());
        Bundle parameters = new Bundle();
        fillCommonParams(parameters);
        logger.logEvent("App launch", parameters);
    }

    private static void fillCommonParams(Bundle parameters) {
        UsageStats stats = SharedPreferencesUtils.getStats();
        parameters.putInt("Launches", stats.launches);
    }


}
