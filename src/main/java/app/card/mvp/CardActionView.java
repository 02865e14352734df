/*
 * View contract for messages via showToast2, an empty state, a refreshing flag, and showing and
 * hiding progress.
 */
package app.card.mvp;

public interface CardActionView {
    void showToast2(String msg);
    void showNoData();
    void setRefreshing(boolean isrefresh);
    void showProgress();
    void hideProgress();
}
