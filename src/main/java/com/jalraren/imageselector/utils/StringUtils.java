package com.jalraren.imageselector.utils;

/**
 * Text checks of the image selector.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for text that is neither null nor empty. */
    public static boolean isNotEmptyString(String text) {
        return text != null && text.length() > 0;
    }
}
