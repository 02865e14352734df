package com.jalraren.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the device's picture chooser for one or several pictures. The chosen pictures come back to
 * onActivityResult as content Uris (data, or clipData when several), which
 * PhotoPickerUtil.handleGalleryResult copies into the app's files. The device's chooser decides
 * itself whether it offers a camera and a preview.
 */
public class ImageSelector {

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private boolean single = true;
        private int maxSelectCount = 1;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxSelectCount > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
