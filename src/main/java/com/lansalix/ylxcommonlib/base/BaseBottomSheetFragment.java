/*
 * Base for dialog fragments shown as a bottom sheet with a transparent style. onAttach keeps the
 * context; onCreateView calls initPresenterBind, then inflates getLayoutResId and runs initView
 * only the first time, keeping rootView for later view creations. onStart sizes the sheet's
 * container from the screen height and topOffset, disables dragging and expands it. onDestroy
 * calls detachPresenter and removes rootView from its parent so the kept view can be attached
 * again.
 */
package com.lansalix.ylxcommonlib.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalix.ylxcommonlib.R;

public abstract class BaseBottomSheetFragment extends AppCompatDialogFragment {

    protected Dialog dialog;
    protected View rootView;

    protected Context mContext;


    /**
     * Set in onStart; until then close(true) has nothing to hide and does nothing.
     */
    private BottomSheetBehavior<View> mBehavior;
    /**
     * Space left above the sheet; computeSheetHeight sets it from currentLayoutHeight when that is
     * non-zero.
     */
    private int topOffset = 0;
    private int currentLayoutHeight = 0;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();

        initPresenterBind();
        if (rootView == null) {
            // Inflated with a null parent because the dialog supplies the container later.
            rootView = View.inflate(mContext, getLayoutResId(), null);
            initView();
        }
        return rootView;
    }

    /**
     * 设置当前的布局高度。
     * @param currentLayoutHeight 当前布局的目标高度值
    */
    public void setCurrentLayoutHeight(int currentLayoutHeight) {
        this.currentLayoutHeight = currentLayoutHeight;
    }

    public int getCurrentLayoutHeight() {
        return currentLayoutHeight;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            return new BottomSheetDialog(getContext(), getTheme());
        }else {
            return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        }

    }



    @Override
    public void onDestroy() {
        detachPresenter();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        super.onDestroy();
    }

    /**
     * Last computed height; 1920 is returned only if no context was available to measure.
     */
    int   mScreenHeight = 1920;//屏幕高度

    /*
    * 计算Bottom弹出层的高度
    * */
    private int computeSheetHeight() {
        if (this.getContext() != null) {
            WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            mScreenHeight = outMetrics.heightPixels;

            int distTop = mScreenHeight - getCurrentLayoutHeight();
            if (getCurrentLayoutHeight()!=0){
                setTopOffset(distTop);
            }

            if (rootView == null) {
                return 0;
            }
            View parentView = (View) rootView.getParent();
            // The parent is the sheet's container; clearing its background lets the layout's own
            // shape show.
            parentView.setBackgroundColor(Color.TRANSPARENT);


            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            mScreenHeight = point.y - getTopOffset();
        }
        return mScreenHeight;
    }



    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Needs rootView from onCreateView; its parent is the container BottomSheetDialog wraps
        // around the content.
        View parentView = (View) rootView.getParent();

        if (parentView != null) {
            //重新计算高度
            int peekHeight = computeSheetHeight();
            ((CoordinatorLayout.LayoutParams) parentView.getLayoutParams()).height = peekHeight;
            // The behavior is taken from the container after its height is set, so the expanded
            // state uses that height.
            mBehavior = BottomSheetBehavior.from(parentView);
            //不允许被拖动
            mBehavior.setDraggable(false);
            //初始状态为展开
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }



    /**
     * true hides the sheet through its behavior; false dismisses the fragment directly.
     */
    public void close(boolean useBottomSheet) {
        if (useBottomSheet) {
            if (mBehavior != null) {
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            this.dismiss();
        }
    }

    /*
     * 初始化View
     * */
    public abstract void initView();

    /**
     * 初始化重绑定View
     */
    public void resetView(){

    }

    /**
     * 初始化Presenter && Model绑定
     */
    public void initPresenterBind() {

    }

    /**
     * 解除Presenter绑定
     */
    public void detachPresenter() {

    }

    public abstract int getLayoutResId();

    public void openStartActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }


    /**
     * Uses the dialog captured in onCreateView, so it is false before the view is created.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
}
