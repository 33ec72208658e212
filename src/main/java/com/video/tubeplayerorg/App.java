/*
 * Stores the running application in a static field when it starts, then records one launch;
 * getInstance returns null until onCreate has run.
 */
package com.video.tubeplayerorg;

import android.app.Application;

import com.video.tubeplayerorg.utils.UsageStatsLogger;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UsageStatsLogger.appLaunched();
    }
}
