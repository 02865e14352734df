/*
 * Single callback that asks the listener to refresh its subscript state.
 */
package shop.callback;

public interface SubscriptRefreshListener {
    void onRefreshSubscript();
}
