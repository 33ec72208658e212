package com.video.tubeplayerorg.extractor.search;

import com.video.tubeplayerorg.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.List;

/**
 * Serves as the base for services that return suggestion strings for a query in a given language.
 * It stores only the service ID it was built with.
 */
public abstract class SuggestionExtractor {
    private int serviceId;

    public SuggestionExtractor(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public abstract List<String> suggestionList(String query,String languageCode) throws ExtractionException, IOException;
}
