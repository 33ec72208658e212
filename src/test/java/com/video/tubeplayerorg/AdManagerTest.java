/*
 * Starts MainActivity under Robolectric and checks that AdManager's shared static ad is set and
 * that a load was logged for it. It then checks that each newly built AdManager swaps in a fresh
 * ad, which every existing manager also returns.
 */
package com.video.tubeplayerorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void mainActivityLoadsAnAdThatEachNewManagerReplaces() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        InterstitialAd first = AdManager.ad;
        assertNotNull(first);
        // The InterstitialAd used here logs each load as "loadAd" followed by its unit id.
        assertEquals("loadAd ca-app-pub-0000000000000000/0000000000",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);

        AdManager older = new AdManager(activity);
        AdManager newer = new AdManager(activity);

        assertNotSame(first, newer.getAd());
        assertSame(newer.getAd(), older.getAd());
    }
}
