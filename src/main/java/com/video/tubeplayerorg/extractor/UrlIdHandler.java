/*
 * Defines how a service recognises its URLs, normalises them and converts between a URL and an ID.
 */
package com.video.tubeplayerorg.extractor;

import com.video.tubeplayerorg.extractor.exceptions.ParsingException;

public interface UrlIdHandler {
    boolean acceptUrl(String url);

    String cleanUrl(String complexUrl) throws ParsingException;

    String getId(String url) throws ParsingException;

    String getUrl(String id);
}
