/*
 * Defines how to fetch a page's body as a string: plainly, with a language code, or with a map of
 * custom properties. Failures surface as IOException or ReCaptchaException.
 */
package com.video.tubeplayerorg.extractor;

import com.video.tubeplayerorg.extractor.exceptions.ReCaptchaException;

import java.io.IOException;
import java.util.Map;

public interface Downloader {
    String download(String siteUrl, String languageCode) throws IOException, ReCaptchaException;
    String download(String siteUrl) throws IOException, ReCaptchaException;
    String download(String siteUrl, Map<String, String> customProperties) throws IOException, ReCaptchaException;
}
