/*
 * Builds a Google Mobile Ads interstitial and starts loading it when an instance is constructed.
 * The ad is kept in a static field, so getAd returns the ad from the most recent construction.
 */
package com.video.tubeplayerorg;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    static InterstitialAd ad;

    private InterstitialAd interstitialAd;

    public AdManager(Context context) {

        createAd(context);
    }

    public void createAd(Context context) {
        ad = new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        ad.loadAd(adRequest);
    }

    public InterstitialAd getAd()
    {
        return ad;
    }
}
