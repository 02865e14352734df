/*
 * Extends FileProvider and returns a fixed provider name string, whatever context is passed in.
 */
package com.lannotor.library.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return "com.example.www.fileprovider";
    }
}
