/*
 * Describes one swipe-menu button as plain settings. The only logic is setIcon, which turns a
 * resource id into a Drawable through the context given at construction.
 */
package com.lansalix.www.mui.library;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** One button of a row's swipe menu: background, width, icon, title and its colour and size. */
public class SwipeMenuItem {
    /**
     * Kept for the item's whole life because setIcon needs it to load drawables.
     */
    private final Context context;
    private Drawable background;
    private Drawable icon;
    private String title;
    private int titleColor;
    private int titleSize;
    /**
     * Width, title size and title colour are ints that stay 0 until set.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Unlike setBackground, this takes a resource id and resolves it at once; an id that names no
     * drawable makes ContextCompat throw Resources.NotFoundException.
     */
    public void setIcon(int resId) {
        this.icon = ContextCompat.getDrawable(context, resId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
