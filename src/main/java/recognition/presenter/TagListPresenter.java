/*
 * Loads a paged product list for one category with optional sort, character, plate and attribute
 * filters, and separately loads tag data for one good. submitFeedback resets to page 1, stores the
 * filters and category, and shows the first page through showSuggestions. cancelRequest reuses
 * those stored values to request the current page counter and hands results to showProducts. The
 * page counter advances after every response that carries data, so the two list methods share page
 * and filter state and expect submitFeedback to run first.
 */
package recognition.presenter;

import android.text.TextUtils;

import com.dalvario.bean.BaseAiResonse;
import com.dalvario.bean.PriceDetailDoneDataModel;
import com.dalvario.bean.TagDataBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import model.ProductApiModel;

import app.recognition.PricePresenter;
import app.recognition.ProductApi;
import app.recognition.ProductListView;

public class TagListPresenter extends PricePresenter<ProductApi, ProductListView> {
    /**
     * Starts at 1, is reset to 1 by submitFeedback, and goes up by one after each list response
     * that has data. For example, submitFeedback sends page 1 and leaves 2, then cancelRequest
     * sends 2 and leaves 3.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Like the filters below, this is set only by submitFeedback, so calling cancelRequest before
     * it sends a null categoryId and null filters.
     */
    private String categoryId;
    private String sort;
    private String characterName;
    private String plateName;
    private String attrs;

    public static TagListPresenter newInstance() {
        return new TagListPresenter();
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void fetchDetail(String goodID) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.fetchProductInfo((goodID)).subscribe(new Consumer<BaseAiResonse>() {
            @Override
            public void accept(BaseAiResonse baseAiResonse) {
                if (mIView == null) {
                    return;
                }
                // A missing response or missing data calls onLoadStart, the same call used for an
                // empty result list and for errors.
                if (baseAiResonse == null || baseAiResonse.getData() == null) {
                    mIView.onLoadStart();
                } else {
                    if (baseAiResonse.getData() != null && ((TagDataBean) baseAiResonse.getData()).getResult().size() > 0) {
                        mIView.showHistory(((TagDataBean) baseAiResonse.getData()).getResult());
                    } else {
                        mIView.onLoadStart();
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mIView == null) {
                    return;
                }
                mIView.onLoadStart();
            }
        }));
    }

    @Override
    public void submitFeedback(String characterGroupId, String sort, String characterName, String plateName, String attrs) {
        if (mIModel == null || mIView == null) {
            return;
        }
        // page is reset and the filters are stored before the request, so a later cancelRequest
        // continues this query even if this request fails.
        page = 1;
        this.categoryId = characterGroupId;
        this.sort = sort;
        this.characterName = characterName;
        this.plateName = plateName;
        this.attrs = attrs;

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // Empty filters are left out of the query rather than sent as empty values.
        if (!TextUtils.isEmpty(this.sort)) {
            params.put("sort", this.sort);
        }
        if (!TextUtils.isEmpty(this.characterName)) {
            params.put("characterName", this.characterName);
        }
        if (!TextUtils.isEmpty(this.plateName)) {
            params.put("plateName", this.plateName);
        }
        if (!TextUtils.isEmpty(this.attrs)) {
            params.put("attrs", this.attrs);
        }
        // The category goes to fetchProductList as its own argument and not in params.
        mRxManager.add(mIModel.fetchProductList(categoryId, params).subscribe(new Consumer<BaseAiResonse>() {
            @Override
            public void accept(BaseAiResonse baseAiResonse) {
                if (mIView == null) {
                    return;
                }
                if (baseAiResonse == null || baseAiResonse.getData() == null) {
                    mIView.onEmptyView();
                } else {
                    // A non-empty list is shown together with the total count; an empty list shows
                    // the empty view.
                    if (((PriceDetailDoneDataModel) baseAiResonse.getData()).getList().size() > 0) {
                        mIView.showSuggestions(((PriceDetailDoneDataModel) baseAiResonse.getData()).getList(), ((PriceDetailDoneDataModel) baseAiResonse.getData()).getTotal());
                    } else {
                        mIView.onEmptyView();
                    }
                    // The counter advances whenever data is present, including an empty list.
                    page++;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mIView == null) {
                    return;
                }
                // On failure the page counter stays the same, so the next cancelRequest asks for
                // the same page again.
                mIView.onEmptyView();
            }
        }));
    }

    @Override
    public void cancelRequest() {
        // Rebuilds the same query as submitFeedback from the stored fields, but at the current
        // page counter and without resetting it.
        if (mIModel == null || mIView == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(characterName)) {
            params.put("characterName", characterName);
        }
        if (!TextUtils.isEmpty(plateName)) {
            params.put("plateName", plateName);
        }
        if (!TextUtils.isEmpty(attrs)) {
            params.put("attrs", attrs);
        }

        mRxManager.add(mIModel.fetchProductList(categoryId, params).subscribe(new Consumer<BaseAiResonse>() {
            @Override
            public void accept(BaseAiResonse baseAiResonse) {
                if (mIView == null) {
                    return;
                }
                // Missing data and an empty list both call onLoadingEnd, and no total is passed to
                // showProducts.
                if (baseAiResonse == null || baseAiResonse.getData() == null) {
                    mIView.onLoadingEnd();
                } else {
                    if (((PriceDetailDoneDataModel) baseAiResonse.getData()).getList().size() > 0) {
                        mIView.showProducts(((PriceDetailDoneDataModel) baseAiResonse.getData()).getList());
                    } else {
                        mIView.onLoadingEnd();
                    }
                    page++;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mIView == null) {
                    return;
                }
                // An error also calls onLoadingEnd and leaves page unchanged.
                mIView.onLoadingEnd();
            }
        }));
    }

    @Override
    public ProductApi getModel() {
        return ProductApiModel.newInstance();
    }
}
