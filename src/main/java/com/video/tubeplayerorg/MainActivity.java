/*
 * Fills the whole content area with a FragmentSearch2 built with argument 0, adding it only on a
 * fresh start, and creates an AdManager for this activity on every creation, re-creations
 * included.
 */
package com.video.tubeplayerorg;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.video.tubeplayerorg.view.FragmentSearch2;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the search fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentSearch2.newInstance(0))
                    .commit();
        }
        new AdManager(this);
    }
}
