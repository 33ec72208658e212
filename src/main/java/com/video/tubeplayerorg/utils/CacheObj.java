/*
 * Writes one object with Java serialization to a file in the application's cache directory and
 * reads it back; the file is named by filename, which is "cache" until set_filename changes it.
 * The path is rebuilt on each call, failures are only logged, and a failed or missing read gives
 * null.
 */
package com.video.tubeplayerorg.utils;

import android.util.Log;

import com.video.tubeplayerorg.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serializable object per file name in the app's cache folder.
 */
public class CacheObj {

    private String filename = "cache";

    public void set_filename(String filename) {
        this.filename = filename;
    }

    public void saveObject(Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(object);
        } catch (Exception e) {
            Log.d("MyError", "saveObject " + e.getMessage());
        }
    }

    /**
     * Returns null when nothing is stored under the file name.
     */
    public Object getObject() {
        File file = file();
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Log.d("MyError", "getObject " + e.getMessage());
            return null;
        }
    }

    private File file() {
        // Needs App.onCreate to have run, since getInstance is null before that.
        return new File(App.getInstance().getCacheDir(), filename);
    }
}
