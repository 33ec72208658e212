/*
 * Drives MainActivity under Robolectric. The search fragment's view, tagged "search_fragment2",
 * appears in the content area, and the launch counter in the "CONFIG" preferences reads 1.
 * Removing one search fragment also removes every other search fragment but leaves an untagged
 * one. findFragmentByTeg answers false for a fragment without a view, and also after an untagged
 * view is put first in the shown fragment's view.
 */
package com.video.tubeplayerorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.video.tubeplayerorg.view.FragmentSearch2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSearchScreenAndCountsLaunch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertNotNull(activity.findViewById(android.R.id.content).findViewWithTag("search_fragment2"));
        // App.onCreate runs once for the test, and that run counts the single launch.
        assertEquals(1, App.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE).getInt("launches", 0));
    }

    @Test
    public void destroyingOneSearchViewRemovesEveryTaggedFragment() {
        FragmentManager fragments = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager();
        Fragment shown = fragments.getFragments().get(0);
        Fragment other = new Fragment();
        fragments.beginTransaction()
                .add(android.R.id.content, FragmentSearch2.newInstance(1))
                .add(other, "other")
                .commitNow();

        fragments.beginTransaction().remove(shown).commitNow();
        // Runs work posted to the main looper, so any removals that the first one triggers finish
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(other), fragments.getFragments());
    }

    @Test
    public void findFragmentByTegIsFalseWithoutViewOrAfterAnUntaggedChild() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        FragmentSearch2 shown = (FragmentSearch2) activity.getSupportFragmentManager().getFragments().get(0);

        assertFalse(shown.findFragmentByTeg(new Fragment(), "search_fragment2"));
        ((ViewGroup) shown.getView()).addView(new View(activity), 0);
        // Even the shown, tagged fragment fails once an untagged view sits at index 0.
        assertFalse(shown.findFragmentByTeg(shown, "search_fragment2"));
    }
}
