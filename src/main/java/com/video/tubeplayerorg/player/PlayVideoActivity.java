/*
 * An Activity that declares no members, so it behaves exactly as the platform Activity.
 */
package com.video.tubeplayerorg.player;

import android.app.Activity;

public class PlayVideoActivity extends Activity {
}
