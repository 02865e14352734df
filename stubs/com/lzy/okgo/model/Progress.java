// Stand-in for OkGo (com.lzy.okgo), which no registry serves: how far a download has got.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public String url;
    public String filePath;
    public String fileName;
    /** Fraction done, 0..1. */
    public float fraction;
    /** Bytes in all (-1 when the server does not say). */
    public long totalSize = -1;
    /** Bytes so far. */
    public long currentSize;
    /** Bytes a second. */
    public long speed;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", filePath=" + filePath + '}';
    }
}
