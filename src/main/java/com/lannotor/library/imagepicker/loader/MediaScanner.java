/*
 * Base for scanners of one media store table. A subclass supplies the table URI, and queryMedia
 * returns the matching paths as a fresh list on each call.
 */
package com.lannotor.library.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Reads the file paths of one media store table, newest first. Rows without a path are skipped.
 */
abstract class MediaScanner {

    private final Context context;
    private final Uri table;

    MediaScanner(Context context, Uri table) {
        this.context = context;
        this.table = table;
    }

    public ArrayList<String> queryMedia() {
        ArrayList<String> paths = new ArrayList<>();
        // Only the DATA column is projected, so column index 0 below is always the path.
        Cursor cursor = context.getContentResolver().query(table, new String[] {MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // The resolver can return null; callers then get an empty list rather than an exception.
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && !path.isEmpty()) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
        return paths;
    }
}
