package com.ralmetro.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a phone's picker hands back: content://market.picked/NAME, typed by its extension, a few bytes long (its name and size queried). */
public class PickedFiles extends ContentProvider {

    static final String AUTHORITY = "market.picked";

    /** Registers the provider (for the type) and the file's bytes; returns the picked file's content URI. */
    public static Uri pick(String name) {
        // The provider is registered again on every pick, so getType and query answer for each URI
        // handed out.
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // The type comes from the last path segment: "clip.mp4" gives video/mp4, "doc.pdf" gives
        // application/pdf, and any other name, such as "photo.png", falls back to image/jpeg.
        return name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".pdf") ? "application/pdf" : "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor row = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // There is one row whatever the projection asks for, and its size of 8 matches the length
        // of the stream registered in pick.
        row.addRow(new Object[] {uri.getLastPathSegment(), 8});
        return row;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
