/*
 * Holds one page of search results and runs a cache-first lookup. Results are read from CacheJson
 * under the key query+languageCode; otherwise the search engine is used and the fresh result is
 * stored. When scrolling, the cache is neither read nor written, because the key holds no page
 * number. An empty outcome becomes an exception instead of an empty result.
 */
package com.video.tubeplayerorg.extractor.search;

import android.util.Log;

import com.video.tubeplayerorg.extractor.exceptions.ExtractionException;
import com.video.tubeplayerorg.extractor.stream_info.StreamPreviewInfo;
import com.video.tubeplayerorg.utils.CacheJson;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class SearchResult {
    public String suggestion = "";
    public List<StreamPreviewInfo> resultList = new Vector<>();
    public List<Throwable> errors = new Vector<>();

    /**
     * Returns the cached result for query+languageCode, or null when nothing is cached or the read
     * fails. Read errors are only logged.
     */
    public static SearchResult check_cache(String query, String languageCode)
    {
        SearchResult ress = null;

        CacheJson cj = new CacheJson();
        try
        {
            Log.d("MyDebug", "resultList 2");
            ress = cj.getResultCache(query+languageCode);
            Log.d("MyDebug", "resultList 3");
        }catch (Exception e)
        {
            Log.d("MyDebug","SearchResult "+e.getMessage());
        }

        return ress;
    }

    public static SearchResult getSearchResult(SearchEngine sengine, String query, int page, String languageCode, boolean scroll) throws ExtractionException, IOException {
        SearchResult ress = null;

        try
        {
            CacheJson cj = new CacheJson();
            Log.d("MyDebug2","Try Cache 1 "+query +" - "+languageCode);
            // When scrolling, the cached first page is skipped
            if (!scroll)
            try
            {
                Log.d("MyDebug2","Try Cache "+query +" - "+languageCode);
                ress = cj.getResultCache(query+languageCode);
                Log.d("MyDebug2","resultList 3");
            }catch (Exception e)
            {
                Log.d("MyDebug2","SearchResult "+e.getMessage());
            }

            Log.d("MyDebug2","result 4 ");

            // A cached result with an empty list counts as a miss, so an empty list is never
            // served from the cache.
            if (ress == null || ress.resultList == null || ress.resultList.isEmpty())
            {
                Log.d("MyDebug2","Cache is NULL "+query);
                ress = sengine.search(query, page, languageCode).getSearchResult();
                // Only first-page results are cached. A null list is not stored, but an empty one
                // is.
                if (!scroll && ress!=null && ress.resultList!=null)
                {
                    cj.setResultCache(ress,query+languageCode);
                }
            }
        }catch (ExtractionException | IOException e){
            // Checked search failures are rethrown unchanged. Any other exception is swallowed,
            // which leaves ress as it was and lets the checks below decide the outcome.
            throw e;
        }catch (Exception e){}

        // With no results, a non-empty suggestion is thrown as NothingFoundException, and
        // otherwise a generic ExtractionException is thrown. For example, an empty list with the
        // suggestion "cats" throws NothingFoundException("cats").
        if (ress == null || ress.resultList.isEmpty()) {
            if (ress == null || ress.suggestion.isEmpty()) {
                throw new ExtractionException("Empty result despite no error");
            } else {
                throw new SearchEngine.NothingFoundException(ress.suggestion);
            }
        }

        return ress;
    }
}
