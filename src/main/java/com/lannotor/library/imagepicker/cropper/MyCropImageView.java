package com.lannotor.library.imagepicker.cropper;

/**
 * The picker's crop settings: the shape of the crop window.
 */
public class MyCropImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private MyCropImageView() {
    }
}
