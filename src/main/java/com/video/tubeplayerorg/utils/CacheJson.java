/*
 * Converts lists of stream previews and search results to JSON and back, and stores and loads that
 * JSON through CacheObj. A preview list is written as a JSON array of strings, where each string
 * is the JSON of one StreamPreviewInfo, so reading it back parses twice. A search result is
 * written as one JSON object under a filename the caller gives. A preview list is saved without
 * setting a filename. A preview cache that is empty or unreadable comes back as null, not as an
 * empty list.
 */
package com.video.tubeplayerorg.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.video.tubeplayerorg.extractor.search.SearchResult;
import com.video.tubeplayerorg.extractor.stream_info.StreamPreviewInfo;

import java.util.ArrayList;
import java.util.List;


public class CacheJson {

    /**
     * No filename is set here, so this writes to the same cache that getCache reads.
     */
    public void setCache(List<StreamPreviewInfo> data) {
        // преобразовываем список в json
        String json = parseToJson(data);
        CacheObj cache = new CacheObj();
        //сохраняем json в кеш
        cache.saveObject(json);
    }

    public List<StreamPreviewInfo> getCache() {
        CacheObj cache = new CacheObj();
        //получение объекта из памяти
        String json = (String)cache.getObject();
        return getFromJson(json);
    }

    public void setResultCache(SearchResult data, String filename) {
        // преобразовываем результат в json
        String json = parseResultJson(data);
        CacheObj cache = new CacheObj();
        //указываем имя кеша
        cache.set_filename(filename);
        //сохраняем json в кеш
        cache.saveObject(json);
    }

    public SearchResult getResultCache(String filename) {
        CacheObj cache = new CacheObj();
        //устанавливаем имя кеша
        cache.set_filename(filename);
        //получение объекта из памяти
        String json = (String)cache.getObject();
        return getResultFromJson(json);
    }

    /**
     * Reverses parseToJson. The outer parse yields the list of per-item JSON strings, and each
     * string is then parsed into a StreamPreviewInfo. An item that fails to parse is logged and
     * skipped, so two good items and one bad item give a list of two.
     */
    public List<StreamPreviewInfo> getFromJson(String json) {

        Gson gson = new Gson();
        List<String> jsonItems = gson.fromJson(json, List.class);
        List<StreamPreviewInfo> previewList = new ArrayList<>();
        if (jsonItems != null) {
            for (String item : jsonItems) {
                try {
                    StreamPreviewInfo customObject = gson.fromJson(item, StreamPreviewInfo.class);
                    previewList.add(customObject);
                } catch (Exception e){
                    Log.d("MyError", String.valueOf(e.getMessage()));
                }
            }
        }
        Log.d("MyDebug", "getFromJson is " + previewList.size());
        // An empty result, including input that holds no array, becomes null, so callers must
        // check for null rather than for an empty list.
        if (previewList == null || previewList.size() <= 0){
            Log.d("MyDebug", "getFromJson is NULL ");
            previewList = null;
        }
        return previewList;
    }

    /**
     * Each item is serialized on its own, and the strings are then wrapped in one JSON array. For
     * example, two items give a JSON array holding two escaped JSON strings.
     */
    public String parseToJson(List<StreamPreviewInfo> data) {
        List<String> jsonItems = new ArrayList<>();
        Gson gson = new Gson();
        // перебираем все item
        for (StreamPreviewInfo item : data) {
            //конвертируем item в строку json
            String json = gson.toJson(item, StreamPreviewInfo.class);
            //добавляем строку в общий массив
            jsonItems.add(json);
        }
        return gson.toJson(jsonItems, List.class);

    }


    public SearchResult getResultFromJson(String json) {
        Gson gson = new Gson();
        // A single parse is enough because parseResultJson writes the whole SearchResult as one
        // object.
        SearchResult result = gson.fromJson(json, SearchResult.class);
        if(result == null){
            Log.d("MyDebug", "getFromJson is NULL ");
        }
        return result;
    }

    public String parseResultJson(SearchResult data) {
        Gson gson = new Gson();
        String json = gson.toJson(data, SearchResult.class);
        if(json.isEmpty()){
            json =  null;
        }
        return json;

    }
}
