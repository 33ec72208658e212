/*
 * Creates one empty SearchResult per collector and returns that same object on every call, so
 * everything written into it accumulates there.
 */
package com.video.tubeplayerorg.extractor.search;

import com.video.tubeplayerorg.extractor.UrlIdHandler;

/**
 * Holds the one SearchResult that its engine fills.
 */
public class StreamPreviewInfoSearchCollector {
    private final SearchResult result = new SearchResult();

    public StreamPreviewInfoSearchCollector(UrlIdHandler urlIdHandler, int serviceId) {
    }

    public SearchResult getSearchResult() {
        return result;
    }
}
