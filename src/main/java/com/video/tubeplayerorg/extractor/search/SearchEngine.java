/*
 * Serves as the base for service-specific search. The constructor builds one result collector from
 * a URL handler and a service ID. Subclasses fill that collector through the protected getter and
 * return it from search. NothingFoundException carries a suggestion when a query finds nothing.
 */
package com.video.tubeplayerorg.extractor.search;

import com.video.tubeplayerorg.extractor.UrlIdHandler;
import com.video.tubeplayerorg.extractor.exceptions.ExtractionException;

import java.io.IOException;

public abstract class SearchEngine {
    private StreamPreviewInfoSearchCollector streamPreviewInfoSearchCollector;

    public SearchEngine(UrlIdHandler urlIdHandler, int serviceId) {
        streamPreviewInfoSearchCollector = new StreamPreviewInfoSearchCollector(urlIdHandler, serviceId);
    }

    protected StreamPreviewInfoSearchCollector getStreamPreviewInfoSearchCollector() {
        return streamPreviewInfoSearchCollector;
    }

    public abstract StreamPreviewInfoSearchCollector search(String query, int page, String languageCode) throws ExtractionException, IOException;

    public static class NothingFoundException extends ExtractionException {
        public NothingFoundException(String message) {
            super(message);
        }
    }
}
