/*
 * Presenter over HomeView and HomeApi. requestRecommend takes a filter type and a page number,
 * alongside hooks for the layout request, refresh, load more and category selection.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class HomeRecommendPresenter extends BasePresenter<HomeView, HomeApi> {
    public abstract void requestRecommend(String filterType, int page);
    public abstract void requestHomeLayout();
    public abstract void refreshHome();
    public abstract void loadMore();
    public abstract void onCategorySelect(String categoryId);
}
