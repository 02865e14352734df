package listener;

/**
 * Told which item a picker wheel has come to rest on.
 */
public interface WheelSelectListener {
    void onItemSelected(int index);
}
