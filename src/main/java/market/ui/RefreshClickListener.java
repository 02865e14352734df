/*
 * Callback taking one int position; the interface gives it no further meaning.
 */
package market.ui;

public interface RefreshClickListener {
    void setTOInformRefreshClick(int position);
}
