package com.lansalix.www.pay;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Helpers for the WeChat share and pay messages. */
public class Util {

    /** Compresses a bitmap to PNG bytes (a share thumbnail), recycling it when asked. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
