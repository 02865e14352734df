package market.ui;

/**
 * Receives two int values and a string together; their meanings are set by whoever calls it.
 */
public interface ActionListener2 {
    void onTextAction(int what, int arg1, String arg2);
}
