package com.video.tubeplayerorg.extractor.exceptions;

/**
 * Exception class for captcha requests.
 */
public class ReCaptchaException extends ExtractionException {
    /**
     * The message is passed unchanged to ExtractionException.
     */
    public ReCaptchaException(String message) {
        super(message);
    }
}
