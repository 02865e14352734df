package market.ui;

/**
 * Receives a position, an int value and an id together; their meanings are set by whoever calls it.
 */
public interface ActionListener2 {
    void onTextAction(int position, int value, String id);
}
