/*
 * Checks that each call to UsageStatsLogger.appLaunched raises the stored launch count by one and
 * logs an "App launch" event whose Launches parameter is the new count.
 */
package com.video.tubeplayerorg.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsageStatsLoggerTest {

    @Test
    public void eachLaunchCountsOneMoreAndReportsTheNewCount() {
        // App.onCreate has logged the first launch.
        UsageStatsLogger.appLaunched();

        assertEquals(2, SharedPreferencesUtils.getStats().launches);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            events.add(item.msg);
        }
        // App.onCreate logged Launches=1 and the extra call logged Launches=2, each written as the
        // event name followed by the Bundle.
        assertEquals(Arrays.asList("App launch Bundle[{Launches=1}]", "App launch Bundle[{Launches=2}]"), events);
    }
}
