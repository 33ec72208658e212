/*
 * An ExtractionException with only a message, so any handler of ExtractionException catches it
 * too.
 */
package com.video.tubeplayerorg.extractor.exceptions;

public class ParsingException extends ExtractionException {
    public ParsingException(String message) {
        super(message);
    }
}
