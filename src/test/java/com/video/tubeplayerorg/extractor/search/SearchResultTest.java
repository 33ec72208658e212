/*
 * Tests SearchResult.getSearchResult, which asks a SearchEngine for a page and caches results by
 * query and language code. A first search stores its result, and a repeat of the same query and
 * language is answered from the cache without calling the engine. Calls with true as the last
 * argument reach the engine and store nothing. An empty result throws, and an engine's IOException
 * passes through unchanged.
 */
package com.video.tubeplayerorg.extractor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.video.tubeplayerorg.extractor.exceptions.ExtractionException;
import com.video.tubeplayerorg.extractor.stream_info.StreamPreviewInfo;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    /** Fills its collector's result with the given number of items and counts its searches. */
    static class CountingEngine extends SearchEngine {
        final int items;
        final String suggestion;
        int calls;

        CountingEngine(int items, String suggestion) {
            super(null, 0);
            this.items = items;
            this.suggestion = suggestion;
        }

        @Override
        public StreamPreviewInfoSearchCollector search(String query, int page, String languageCode) {
            calls++;
            // Writes into the collector's own result, so the collector returned below carries
            // these items and the suggestion.
            SearchResult result = getStreamPreviewInfoSearchCollector().getSearchResult();
            result.suggestion = suggestion;
            for (int i = 0; i < items; i++) {
                result.resultList.add(new StreamPreviewInfo());
            }
            return getStreamPreviewInfoSearchCollector();
        }
    }

    @Test
    public void missIsFetchedAndStoredThenAnsweredFromTheCache() throws Exception {
        CountingEngine engine = new CountingEngine(2, "cats");

        SearchResult.getSearchResult(engine, "cat", 0, "en", false);
        SearchResult cached = SearchResult.getSearchResult(engine, "cat", 0, "en", false);

        // One engine call for two searches shows that the second search came from the cache.
        assertEquals(1, engine.calls);
        assertEquals(2, cached.resultList.size());
        assertEquals("cats", cached.suggestion);
        assertEquals(0, cached.errors.size());
        assertEquals(2, SearchResult.check_cache("cat", "en").resultList.size());
    }

    @Test
    public void scrollNeitherReadsNorWritesTheCache() throws Exception {
        CountingEngine engine = new CountingEngine(1, "");
        SearchResult.getSearchResult(engine, "cat", 0, "en", false);

        SearchResult.getSearchResult(engine, "cat", 1, "en", true);
        SearchResult.getSearchResult(engine, "dog", 1, "en", true);

        // One call comes from the first search and two from the calls with true as the last
        // argument, even for the already cached "cat"; "dog" is still not stored.
        assertEquals(3, engine.calls);
        assertNull(SearchResult.check_cache("dog", "en"));
    }

    @Test
    public void emptyResultOrEngineFailureThrows() throws Exception {
        try {
            SearchResult.getSearchResult(new CountingEngine(0, "cats"), "catz", 0, "en", false);
            fail();
        } catch (SearchEngine.NothingFoundException e) {
            // With no items, a non-empty suggestion becomes the message of a
            // NothingFoundException.
            assertEquals("cats", e.getMessage());
        }
        try {
            SearchResult.getSearchResult(new CountingEngine(0, ""), "qqq", 0, "en", false);
            fail();
        } catch (ExtractionException e) {
            // With no items and an empty suggestion, a plain ExtractionException is thrown
            // instead.
            assertFalse(e instanceof SearchEngine.NothingFoundException);
        }
        try {
            SearchResult.getSearchResult(new SearchEngine(null, 0) {
                @Override
                public StreamPreviewInfoSearchCollector search(String query, int page, String languageCode) throws IOException {
                    throw new IOException("offline");
                }
            }, "cat", 0, "en", false);
            fail();
        } catch (IOException e) {
            assertEquals("offline", e.getMessage());
        }
    }
}
