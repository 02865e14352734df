package com.jalraren.imageselector.cropper;

/**
 * The crop window's settings: its guidelines and its shape.
 */
public class ImgMyCropImageView {

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private ImgMyCropImageView() {
    }
}
