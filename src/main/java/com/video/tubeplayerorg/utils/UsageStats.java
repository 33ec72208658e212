/*
 * Plain holder for usage counters read from preferences, here the launch count.
 */
package com.video.tubeplayerorg.utils;

public class UsageStats {

    public int launches;

}
