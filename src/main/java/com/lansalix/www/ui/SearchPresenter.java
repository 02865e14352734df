/*
 * Runs two kinds of keyword search as OkGo GET requests and reports each outcome to the SearchView
 * passed in at construction. searchByKeyword parses a faceted response into a result list and
 * category map with JparseSearch. searchMall reads the "data" array of a mall response into
 * MallSearchBean objects. Every path that yields no usable results calls showSearchFailed,
 * including non-success codes, empty bodies, parse errors and request errors. Each request is
 * tagged, so cancelRequests can drop whichever searches are still pending.
 */
package com.lansalix.www.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SearchMap;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.engine.JparseSearch;
import com.lansalix.www.mui.bean.MallSearchBean;

import java.net.URLEncoder;
import java.util.List;

import app.net.ErrorCloseCallback;
import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util2.HttpUtils;
import app.util2.ToastUtils;

import org.json.JSONObject;

public class SearchPresenter {
    private MyApp app;
    private SearchView view;
    private Context context;

    /**
     * searchMall requests carry searchOneTag and searchByKeyword requests carry searchTwoTag;
     * cancelRequests cancels both by these tags.
     */
    private final String searchOneTag = "SEARCH_PRESENTER_OKGO_ONE";
    private final String searchTwoTag = "SEARCH_PRESENTER_OKGO_TWO";

    public SearchPresenter(Context context, SearchView view) {
        // The application context must be a MyApp, otherwise this cast throws ClassCastException;
        // app is handed to every UrlHelper built below.
        this.app = (MyApp) context.getApplicationContext();
        this.context = context;
        this.view = view;
    }

    // 判断字符串是否为数字格式（可带正负号和小数点）
    static boolean isNumeric(String str) {
        // The result reaches the view as the isLegalNumber flag of showSearchResults.
        return matchesNumericPattern(str);
    }

    private static boolean matchesNumericPattern(String str) {
        // Accepts an optional sign followed by digits with an optional fraction ("12", "-3.5") or
        // by a fraction alone (".5"), but not a trailing point ("1."). Because the fraction-only
        // branch is optional, an empty string or a lone "+" or "-" also matches. A null str throws
        // NullPointerException.
        String regExp = "^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$";
        return str.matches(regExp);
    }

    public void cancelRequests() {
        // Cancelling by tag affects only requests started by these search methods, and does
        // nothing if none are pending.
        OkGo.getInstance().cancelTag(searchOneTag);
        OkGo.getInstance().cancelTag(searchTwoTag);
    }

    public void searchByKeyword(final String keyword) {
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into "+". A null keyword throws NullPointerException here, before any request is sent.
        String url = "?q=" + URLEncoder.encode(keyword) + "&facet=category&from=shopapp";
        final UrlHelper urlHelper = new UrlHelper(app, "search", url, "GET");
        OkGo.<String>get(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap())
                .tag(searchTwoTag)
                .execute(new ErrorCloseCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (HttpUtils.isSuccessCode(response.code())) {
                            String responseBody = response.body();
                            if (TextUtils.isEmpty(responseBody)) {
                                view.showSearchFailed();
                                return;
                            }
                            // The flag is computed from the raw keyword, not from the response.
                            boolean isNumeric = isNumeric(keyword);
                            SearchMap searchMap = JparseSearch.getSearch(
                                    responseBody);
                            if (searchMap != null) {
                                List<Search> searchList = searchMap.getSearch();
                                SerizableMap categoryMap = searchMap.getCategory();
                                // Results are shown when either part is present, so the view may
                                // receive a null list or a null category map.
                                if (searchList != null || categoryMap != null) {
                                    view.showSearchResults(searchList, categoryMap, isNumeric);
                                } else {
                                    view.showSearchFailed();
                                }
                            } else {
                                view.showSearchFailed();
                            }
                        } else {
                            view.showSearchFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the base callback's error handling before the view is told the
                        // search failed.
                        super.onError(response);
                        view.showSearchFailed();
                    }
                });

    }

    public void searchMall(final String keyword) {
        // The query fixes productStatus=1 and searchCategory=true and adds only the encoded
        // keyword as name.
        String url = "mall/search?productStatus=1&searchCategory=true&name=" + URLEncoder.encode(keyword);
        final UrlHelper urlHelper = new UrlHelper(app, "root", url, "GET");
        OkGo.<String>get(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap())
                .tag(searchOneTag)
                .execute(new ErrorCloseCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        if (HttpUtils.isSuccessCode(response.code())) {
                            String responseBody = response.body();
                            if (TextUtils.isEmpty(responseBody)) {
                                view.showSearchFailed();
                                return;
                            }

                            try {
                                JSONObject responseObject = new JSONObject(responseBody);
                                // optString returns "" when "data" is missing, which sends the
                                // flow to the failure branch below.
                                String dataString = responseObject.optString("data");
                                if (!CommonUtils.isEmptyOrNull(dataString)) {
                                    // If "data" is not a JSON array of beans, Gson throws and the
                                    // catch below reports failure.
                                    List<MallSearchBean> mallSearchBeanList = GsonUtil.gson.fromJson(dataString, new TypeToken<List<MallSearchBean>>() {}.getType());
                                    // An empty array is treated like missing data.
                                    if (mallSearchBeanList != null && mallSearchBeanList.size() > 0) {
                                        view.showMallResults(mallSearchBeanList);
                                    } else {
                                        view.showSearchFailed();
                                    }
                                } else {
                                    view.showSearchFailed();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.showSearchFailed();
                            }

                        } else {
                            // Only this non-success branch shows a toast before reporting failure.
                            ToastUtils.showToast(context.getString(R.string.connection_timeout));
                            view.showSearchFailed();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.showSearchFailed();
                        context.getString(R.string.connection_timeout);
                    }
                });
    }

}
