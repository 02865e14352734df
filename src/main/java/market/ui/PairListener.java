package market.ui;

public interface PairListener {
    /**
     * Callback that receives two strings, in the order t then l.
     */
    void onPairSelected(String t, String l);
}
