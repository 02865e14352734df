/*
 * Presents a bottom sheet with three buttons: open photo, take photo or cancel. Every button click
 * is throttled. The two photo buttons report to ChoseBtnListener before closing the sheet. Every
 * call to dismiss() also notifies OnDisMissListener, so that listener fires after cancel and after
 * either choice.
 */
package com.online.module.mvp.ui.widgets.popup;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lansalix.www.R;

import app.rx.RxViewClicks;

import java.util.concurrent.TimeUnit;

public class BUserPhotoChosePopup extends BottomPopupView {

    private TextView btn_cancel, btn_open_photo, btn_take_photo;
    private ChoseBtnListener listener;
    private OnDisMissListener disMissListener;

    public BUserPhotoChosePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.buser_auth_photo_chose_popup_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_open_photo = findViewById(R.id.btn_open_photo);
        btn_take_photo = findViewById(R.id.btn_take_photo);

        // Each button passes only the first click in a 2-second window, so a quick double tap
        // gives one callback and one dismiss.
        RxViewClicks.clicks(btn_cancel).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserPhotoChosePopup.this.dismiss();
        });

        RxViewClicks.clicks(btn_open_photo).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            Log.d("PhotoPickerUtil", "popup btn_open_photo clicked, listener=" + (listener != null));
            if (listener != null) {
                listener.onOpenPhoto();
            }
            BUserPhotoChosePopup.this.dismiss();
        });

        RxViewClicks.clicks(btn_take_photo).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onTakePhoto();
            }
            BUserPhotoChosePopup.this.dismiss();
        });

    }

    /**
     * super.dismiss runs first, then the dismiss callback; the callback fires even when a photo
     * button caused the dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (disMissListener != null) {
            disMissListener.onMissClick();
        }
    }

    public void setListener(ChoseBtnListener listener) {
        this.listener = listener;
    }


    public void setOnDisMissListener(OnDisMissListener disMissListener) {
        this.disMissListener = disMissListener;
    }

    public interface ChoseBtnListener {
        void onOpenPhoto();

        void onTakePhoto();
    }

    public interface OnDisMissListener {
        void onMissClick();
    }
}
