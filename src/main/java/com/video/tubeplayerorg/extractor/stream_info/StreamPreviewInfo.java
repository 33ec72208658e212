package com.video.tubeplayerorg.extractor.stream_info;

/**
 * One item of a search result or of the cached preview list; Gson writes and reads it.
 */
public class StreamPreviewInfo {
}
