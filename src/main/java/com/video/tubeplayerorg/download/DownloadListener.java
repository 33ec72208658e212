package com.video.tubeplayerorg.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import us.shandian.giga.get.DownloadMission;

/**
 * Handles the file's information after the download finishes.
 */
class DownloadListener implements DownloadMission.MissionListener {
    DownloadMission mMission;
    Context mContext;


    /**
     * Keeps the context so it can send the scan broadcast once the download finishes.
     */
    public DownloadListener(Context context, DownloadMission mission) {
        mMission = mission;
        mContext = context;
    }

    /**
     * Progress and errors are ignored; only completion matters here.
     */
    @Override
    public void onProgressUpdate(long done, long total) {
    }

    @Override
    public void onFinish() {
        //After finishing download it asks the media scanner to index the file
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mMission.location + "/" + mMission.name)));
    }

    @Override
    public void onError(int errCode) {
    }
}
