/*
 * Checks that getCache gives null before anything is stored and returns a stored list of two
 * previews with both items. It gives null again after an empty list is stored, so an empty cache
 * and a missing one look alike to callers.
 */
package com.video.tubeplayerorg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.video.tubeplayerorg.extractor.stream_info.StreamPreviewInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheJsonTest {

    @Test
    public void previewListComesBackAndNothingOrEmptyGivesNull() {
        CacheJson cache = new CacheJson();
        assertNull(cache.getCache());

        cache.setCache(Arrays.asList(new StreamPreviewInfo(), new StreamPreviewInfo()));
        assertEquals(2, cache.getCache().size());

        cache.setCache(new ArrayList<StreamPreviewInfo>());
        assertNull(cache.getCache());
    }
}
