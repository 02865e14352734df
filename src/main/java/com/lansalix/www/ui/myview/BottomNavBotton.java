/*
 * The constructor inflates the layout into this view, reads the six attributes and shows the
 * unselected state. setSelected reapplies showState on each call. A selected value that is missing
 * falls back to its default value, and a null value leaves the view unchanged. setImageSrc and
 * setTite write straight into the views, so a later setSelected replaces them whenever the
 * attributes gave an icon or name.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lansalix.www.R;
import com.lansalix.www.databinding.PluginBottomNavBtnBinding;

import app.image2.ImageLoader;

/**
 * A navigation button: an icon over a name (plugin_bottom_nav_btn). The BtnBottomNav attributes
 * give the icon, name and text colour when not selected (default*) and when selected (selector*);
 * setImageSrc/setTite show a server-given icon and name instead.
 */
public class BottomNavBotton extends LinearLayout {
    /**
     * The field is still null if setSelected is called while the superclass constructor runs; the
     * check at setSelected skips showState in that case.
     */
    private final PluginBottomNavBtnBinding binding;
    private Drawable defaultDrawable;
    private Drawable selectorDrawable;
    private CharSequence defaultName;
    private CharSequence selectorName;
    private ColorStateList defaultTextColor;
    private ColorStateList selectorTextColor;

    public BottomNavBotton(Context context) {
        this(context, null);
    }

    public BottomNavBotton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true as attachToRoot adds the inflated icon and name as children of this layout.
        binding = PluginBottomNavBtnBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BtnBottomNav);
        defaultDrawable = a.getDrawable(R.styleable.BtnBottomNav_defaultDrawable);
        selectorDrawable = a.getDrawable(R.styleable.BtnBottomNav_selectorDrawable);
        defaultName = a.getText(R.styleable.BtnBottomNav_defaultName);
        selectorName = a.getText(R.styleable.BtnBottomNav_selectorName);
        defaultTextColor = a.getColorStateList(R.styleable.BtnBottomNav_defaultTextColor);
        selectorTextColor = a.getColorStateList(R.styleable.BtnBottomNav_selectorTextColor);
        // The TypedArray is recycled once its values have been copied into fields.
        a.recycle();
        showState(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (binding != null) {
            showState(selected);
        }
    }

    private void showState(boolean selected) {
        // Each value is chosen on its own. For example, selected with no selectorDrawable but with
        // a selectorName shows the default icon with the selected name.
        Drawable icon = selected && selectorDrawable != null ? selectorDrawable : defaultDrawable;
        CharSequence name = selected && selectorName != null ? selectorName : defaultName;
        ColorStateList color = selected && selectorTextColor != null ? selectorTextColor : defaultTextColor;
        // A null value leaves the current content, such as what the layout or setImageSrc set.
        if (icon != null) {
            binding.btnIcon.setImageDrawable(icon);
        }
        if (name != null) {
            binding.btnName.setText(name);
        }
        if (color != null) {
            binding.btnName.setTextColor(color);
        }
    }

    /** Loads the icon from a URL. */
    public void setImageSrc(String url) {
        // The URL is not remembered; showState does not reload it.
        ImageLoader.loadImageInContext(getContext(), binding.btnIcon, url);
    }

    /**
     * The name is not remembered, so a later setSelected shows the attribute name again if one was
     * given.
     */
    public void setTite(String name) {
        binding.btnName.setText(name);
    }
}
