package shop.callback;

/**
 * Told when the subscribe results can be edited, so the host can enable or disable its filters.
 */
public interface SubscribeStateListener {
    void onStateChanged(boolean canEdit);
}
