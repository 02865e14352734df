package picker;

/**
 * An item a picker wheel can show: the wheel shows getPickerViewText() rather than toString().
 */
public interface GestureActivity {
    String getPickerViewText();
}
