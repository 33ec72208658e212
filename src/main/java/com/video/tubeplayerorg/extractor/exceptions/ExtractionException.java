/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.video.tubeplayerorg.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
