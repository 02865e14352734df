package market.ui;

public interface PairListener {
    /**
     * Callback that receives two strings, in the order id then name.
     */
    void onPairSelected(String id, String name);
}
