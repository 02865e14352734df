/*
 * Fetches price data for the view in two independent flows, each added to mRxManager and skipped
 * unless both model and view are attached. search requests the price list, optionally filtered by
 * keyword, and parses the raw JSON body into three lists of PriceChannleBean (sort options, grades
 * and categories) for showPriceComparison. loadDetail requests the price history of one SKU and
 * shows either the detail bean or a no-result state with a toast.
 */
package recognition.presenter;

import android.text.TextUtils;

import com.dalvario.bean.BaseAiResonse;
import com.dalvario.bean.PriceChannleBean;
import com.dalvario.bean.PriceDetailBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import model.PriceApiModel;

import app.recognition.PriceApi;
import app.recognition.PriceDetailView;
import app.recognition.SearchPresenter;

public class PriceChannelPresenter extends SearchPresenter<PriceApi, PriceDetailView> {

    public static PriceChannelPresenter newInstance() {
        return new PriceChannelPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void search(String value) {
        if (mIModel == null || mIView == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // A null or empty keyword leaves keyWord out of the request, so the whole list is asked
        // for.
        if (!TextUtils.isEmpty(value)) {
            params.put("keyWord", value);
        }
        mRxManager.add(mIModel.getPriceList(params).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws IOException {
                if (mIView == null || responseBody == null) {
                    return;
                }
                // string() reads the whole body at once. An IOException here happens outside the
                // try, so it is thrown out of accept, and RxJava passes it to the error consumer
                // below, which shows no result.
                String jsonStr = responseBody.string();
                List<PriceChannleBean> sortList = new ArrayList<>();
                List<PriceChannleBean> gradeList = new ArrayList<>();
                List<PriceChannleBean> categoryList = new ArrayList<>();
                try {
                    // If "data" is missing, optJSONArray returns null and the loop throws. The
                    // catch below then shows the no-result view.
                    JSONArray jsonArray = new JSONObject(jsonStr).optJSONArray("data");
                    // The expected shape is
                    // {"data":[{"name":"排序","data":[{"name":..,"sort":..}]},{"name":"品级","data":["A","B"]},...]}.
                    // Sort entries are objects, while grade and category entries are plain
                    // strings. Groups with any other name are ignored.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject topObj = jsonArray.getJSONObject(i);
                        String name = topObj.optString("name");
                        if ("排序".equals(name)) {
                            JSONArray array = topObj.optJSONArray("data");
                            if (array != null) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject entry = array.optJSONObject(j);
                                    String showText = entry.optString("name");
                                    String reportText = entry.optString("sort");
                                    // Entries missing either the display name or the sort value
                                    // are dropped.
                                    if (!TextUtils.isEmpty(showText) && !TextUtils.isEmpty(reportText)) {
                                        PriceChannleBean bean = new PriceChannleBean();
                                        bean.setShowText(showText);
                                        bean.setReportText(reportText);
                                        // Only index 0 starts checked. If that first entry is
                                        // dropped for a missing field, no sort option is checked;
                                        // for example, an empty name at j=0 with a valid entry at
                                        // j=1 leaves the list unchecked.
                                        bean.setChecked(j == 0 ? true : false);
                                        sortList.add(bean);
                                    }
                                }
                            }
                        } else if ("品级".equals(name)) {
                            JSONArray array = topObj.optJSONArray("data");
                            if (array != null) {
                                for (int j = 0; j < array.length(); j++) {
                                    // For grades, and likewise for categories below, the same
                                    // string is both shown and reported back, and nothing starts
                                    // checked.
                                    String value = array.optString(j);
                                    if (!TextUtils.isEmpty(value)) {
                                        PriceChannleBean bean = new PriceChannleBean();
                                        bean.setShowText(value);
                                        bean.setReportText(value);
                                        bean.setChecked(false);
                                        gradeList.add(bean);
                                    }
                                }
                            }
                        } else if ("分类".equals(name)) {
                            JSONArray array = topObj.optJSONArray("data");
                            if (array != null) {
                                for (int j = 0; j < array.length(); j++) {
                                    String value = array.optString(j);
                                    if (!TextUtils.isEmpty(value)) {
                                        PriceChannleBean bean = new PriceChannleBean();
                                        bean.setShowText(value);
                                        bean.setReportText(value);
                                        bean.setChecked(false);
                                        categoryList.add(bean);
                                    }
                                }
                            }
                        }
                    }

                    // All three lists are passed even when some or all are empty, so an empty
                    // result reaches showPriceComparison rather than showNoResult.
                    mIView.showPriceComparison(sortList, gradeList, categoryList);

                } catch (Exception e) {
                    e.printStackTrace();
                    mIView.showNoResult();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failed request shows the no-result view; the view check covers a detach that
                // happens while the request is in flight.
                if (mIView != null) {
                    mIView.showNoResult();
                }
            }
        }));
    }

    @Override
    public void loadDetail(String goodID) {
        if (mIModel == null || mIView == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // goodID is sent as skuCode, and index is always "0".
        params.put("skuCode", goodID);
        params.put("index", "0");
        mRxManager.add(mIModel.getPriceHistory(params).subscribe(new Consumer<BaseAiResonse>() {
            @Override
            public void accept(BaseAiResonse response) {
                if (mIView == null) {
                    return;
                }
                // A null response shows the fixed toast. A response that carries no data shows the
                // server's own result message instead.
                if (response == null || response.getData() == null) {
                    if (response != null) {
                        mIView.showNoResult();
                        mIView.showToast(response.getResultMsg());
                    } else {
                        mIView.showNoResult();
                        mIView.showToast("数据异常");
                    }
                } else {
                    // A non-null data object is cast to PriceDetailBean, so any other data type
                    // throws a ClassCastException inside accept.
                    mIView.showPriceDetail((PriceDetailBean) response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                mIView.showNoResult();
            }
        }));
    }

    @Override
    public void clearResults() {

    }

    @Override
    public PriceApi getModel() {
        return PriceApiModel.newInstance();
    }
}
