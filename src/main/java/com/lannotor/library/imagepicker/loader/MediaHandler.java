/*
 * Groups media paths into named folders for the picker. Both public methods differ only in the
 * localized title of the leading folder and delegate to group. group's insertion-ordered map puts
 * that folder first and the rest in the order each first appears.
 */
package com.lannotor.library.imagepicker.loader;

import android.content.Context;

import com.lannotor.library.imagepicker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Groups scanned files into folders by their parent directory's name, in scan order, after one
 * folder that holds them all.
 */
public class MediaHandler {

    private MediaHandler() {
    }

    public static LinkedHashMap<String, ArrayList<String>> getImageFolder(Context context, ArrayList<String> files) {
        return group(context.getString(R.string.all_media), files);
    }

    public static LinkedHashMap<String, ArrayList<String>> getVideoFolder(Context context, ArrayList<String> files) {
        return group(context.getString(R.string.all_video), files);
    }

    private static LinkedHashMap<String, ArrayList<String>> group(String allName, ArrayList<String> files) {
        LinkedHashMap<String, ArrayList<String>> folders = new LinkedHashMap<>();
        // A copy of the input, so the all-items list and the caller's list stay independent.
        folders.put(allName, new ArrayList<>(files));
        for (String path : files) {
            File parent = new File(path).getParentFile();
            // A bare path such as x.jpg has no parent and lands under the empty key.
            // /a/Camera/1.jpg and /b/Camera/2.jpg share the Camera key.
            String name = parent == null ? "" : parent.getName();
            ArrayList<String> folder = folders.get(name);
            if (folder == null) {
                folder = new ArrayList<>();
                folders.put(name, folder);
            }
            folder.add(path);
        }
        return folders;
    }
}
