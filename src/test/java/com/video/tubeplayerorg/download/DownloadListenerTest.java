/*
 * Drives a DownloadListener the way the download library would. It checks that progress and error
 * updates broadcast nothing, while finishing broadcasts exactly one media-scanner request for the
 * downloaded file.
 */
package com.video.tubeplayerorg.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import us.shandian.giga.get.DownloadMission;

@RunWith(RobolectricTestRunner.class)
public class DownloadListenerTest {

    @Test
    public void onlyFinishAsksTheMediaScannerForTheFile() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadMission mission = new DownloadMission();
        mission.location = "/sdcard/Download";
        mission.name = "clip.mp4";
        DownloadMission.MissionListener listener = new DownloadListener(app, mission);

        listener.onProgressUpdate(1, 2);
        listener.onError(1);
        // Checked before onFinish, so any broadcast seen later can only come from the finish.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        listener.onFinish();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(0).getAction());
        assertEquals(Uri.parse("file:///sdcard/Download/clip.mp4"), sent.get(0).getData());
    }
}
