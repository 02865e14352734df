package com.lannotor.library.imagepicker.listener;

import java.util.ArrayList;

/**
 * Hears the outcome of the picker that ImagePicker.start opens: the paths the user chose, or a
 * cancel.
 */
public interface PickerCallBack {
    void onPickResult(ArrayList<String> selectImages);

    void onPickerCancel();
}
