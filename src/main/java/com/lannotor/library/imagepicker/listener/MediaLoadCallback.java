package com.lannotor.library.imagepicker.listener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Hears the end of a media scan (ImageLoadTask, VideoLoadTask): the files by folder name, the
 * folder of all files first.
 */
public interface MediaLoadCallback {
    void loadMediaSuccess(LinkedHashMap<String, ArrayList<String>> mediaFolders);
}
