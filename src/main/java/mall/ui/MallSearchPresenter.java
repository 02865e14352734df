/*
 * Runs a mall search through OkGo and feeds the results to MallSearchView. search rejects empty
 * queries and overlapping calls, then builds the URL and headers through UrlHelper. The callback
 * unwraps the reply with ResultParser and reads esResultInfo from its data. It then hands the
 * totals, page and group lists to the view. Every request carries one tag, so cancelRequests
 * aborts any request still in flight.
 */
package mall.ui;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.mui.bean.MallSearchPageBean;
import com.lansalix.www.mui.bean.MallSearchResultBean;

import java.util.List;

import app.net.ErrorCloseCallback;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.ResultParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MallSearchPresenter {

    /**
     * Shared by every search request so that all of them can be cancelled together.
     */
    private final String requestTag = "MALL_SEARCH_RESULT_OKGO";

    private MallSearchView view;
    private MyApp app;

    public MallSearchPresenter(MyApp app, MallSearchView view) {
        this.app = app;
        this.view = view;
    }

    /**
     * Called only with a non-null parsed bean; the page goes to the view before the three group
     * lists.
     */
    private void showResult(final MallSearchResultBean data) {

        MallSearchPageBean pageBean = data.getPage();
        view.showPage(pageBean);

        List<MallSearchBean> specialGroupList = data.getSpecialGroup();
        List<MallSearchBean> categoryGroupList = data.getCategoryGroup();
        List<MallSearchBean> characterGroupList = data.getCharacterGroup();
        view.showGroups(specialGroupList, categoryGroupList, characterGroupList);

    }

    public void cancelRequests() {
        OkGo.getInstance().cancelTag(requestTag);
    }

    /**
     * Prevents overlapping searches: while it is true, search returns at once. It is cleared when
     * the request completes, whether it succeeds or fails.
     */
    private boolean searching = false;

    /**
     * qry is appended directly after the fixed parameters, so it must supply its own leading & for
     * each parameter; type 1 also adds an excludeCategoriesStr filter.
     */
    public void search(String qry, int type) {

        // These checks run before the flag is set, so an early return never leaves searching stuck
        // at true.
        if (view == null) return;
        if (TextUtils.isEmpty(qry)) return;
        if (searching) return;

        searching = true;
        view.showLoading();

        String _url;

        if (type == 1) {
            _url = "mall/search?searchCategory=false&excludeCategoriesStr=1100" + qry;
        } else {
            _url = "mall/search?searchCategory=false" + qry;
        }

        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "GET");
        OkGo.<String>get(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap())
                .tag(requestTag)
                .execute(new ErrorCloseCallback() {

                    @Override
                    public void onError(Response<String> response) {
                        // Beyond the base callback, an error only clears the flag and the loading
                        // state; no empty state is shown.
                        super.onError(response);

                        searching = false;
                        view.hideLoading();

                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        searching = false;
                        view.hideLoading();


                        // A non-success HTTP code ends silently; the flag was already cleared
                        // above, so the next search can run.
                        if (!HttpUtils.isSuccessCode(response.code())) return;

                        String result = response.body();
                        // An empty body and an empty data string both show the empty state, but a
                        // missing esResultInfo returns with nothing shown.
                        if (CommonUtils.isEmptyOrNull(result)) {
                            view.showEmpty();
                            return;
                        }

                        MallResultData resultData = ResultParser.parse(result);
                        if (resultData == null) {
                            return;
                        }
                        String status = resultData.getStatus();
                        String detail = resultData.getDetail();
                        String data = (String) resultData.getData();
                        if ("SUCCESS".equals(status)) {

                            if (CommonUtils.isEmptyOrNull(data)) {
                                view.showEmpty();
                                return;
                            }


                            JSONObject jobj = null;
                            try {
                                jobj = new JSONObject(data);
                                String esResultInfo = jobj.optString("esResultInfo");
                                if (CommonUtils.isEmptyOrNull(esResultInfo)) {
                                    return;
                                }
                                MallSearchResultBean bean = GsonUtil.gson.fromJson(esResultInfo, new TypeToken<MallSearchResultBean>() {}.getType());
                                if (bean == null) return;

                                int saleTotal = bean.getSaleTotal();
                                int tradeTotal = bean.getTradeTotal();
                                // Totals reach the view before the page and the groups.
                                view.showTotals(saleTotal, tradeTotal);


                                showResult(bean);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A failed status toasts the detail after StringUtils2.formatMessage.
                            ToastUtils.show(StringUtils2.formatMessage(detail));
                        }
                    }

                });
    }

}
