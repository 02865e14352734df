/*
 * Shows news articles that match a keyword. A single GET fetches the first page of up to 30 items,
 * Gson parses it into a nested response wrapper, and the result is shown as a list or as an empty
 * page. The inflated view is cached in rootView, so a second onCreateView returns the same view
 * and does not reload. Tapping an item opens a web page for that article's id and then notifies
 * the optional listener.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.NewsDetailBean;
import com.lansalix.www.bean.SecondResponseBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import app.adapter.NewsAdapter;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

import app.util.GsonUtil;
import app.util.StringUtil;

public class SearchNewsFragment extends BaseFragment {

    private PullToRefreshListView newsList;
    private List newsItems;
    private EmptyPageView emptyView;
    private NewsAdapter newsAdapter;
    /**
     * Starts as "" so the URL encoding in loadNews never receives null.
     */
    private String keyword = "";
    private boolean loaded = false;
    private View rootView;
    private NewsClickListener clickListener;

    public interface NewsClickListener {
        void onItemSelected();
    }

    private void showList() {
        emptyView.setVisibility(View.GONE);
        newsList.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        newsList.setVisibility(View.GONE);
    }

    public void setClickListener(NewsClickListener listener) {
        clickListener = listener;
    }

    public void setKeyword(String val) { // 设置搜索关键字
        keyword = val;
        // Null or empty input is stored as "".
        keyword = StringUtil.isEmpty(val) ? "" : keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 避免重复加载
        if (rootView != null) {
            // The cached view must be detached from its old parent before it is returned, since a
            // view can have only one parent; removeAllViews clears every child of that parent.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeAllViews();
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_search_news, container, false);
        newsList = (PullToRefreshListView) rootView.findViewById(R.id.m_news_list_view);
        emptyView = (EmptyPageView) rootView.findViewById(R.id.m_empty_view);

        // Pull-to-refresh is turned off, so the list never loads more than the first page.
        newsList.setMode(PullToRefreshBase.Mode.DISABLED);
        // Marks the fragment as loaded as soon as the view exists, before any response has
        // arrived.
        loaded = true;
        newsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (newsItems != null && newsItems.size() > 0) {
                    // The position is reduced by one to skip the header row that the
                    // pull-to-refresh list places before the items.
                    String newsId = ((NewsDetailBean)newsItems.get(position - 1)).getId();
                    String path = "https://h5.auction.example/webapp/index.html#/topline/" + newsId;
                    WebActivity.launchWithShareFlags(activity, path, true, true);
                    if (clickListener != null) {
                        clickListener.onItemSelected();
                    }
                }
            }
        });
        loadNews();
        return rootView;
    }

    /**
     * onDestroy cancels requests using the same text, so the two must stay equal.
     */
    private final String requestTag = "SEARCH_NEWS_FRAGMENT_OKGO";

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag("SEARCH_NEWS_FRAGMENT_OKGO");
        super.onDestroy();
    }

    public void loadNews() {
        // The old items are cleared before the request is sent, so the previous results are
        // dropped even if the request later fails.
        if (newsItems != null && newsItems.size() > 0)
            newsItems.clear();

        // URLEncoder.encode without a charset uses the platform default encoding.
        String url = "pub/searchEsNoticeByPage?keyword=" + URLEncoder.encode(keyword) + "&pageNum=1&pageSize=30";
        UrlHelper urlHelper = new UrlHelper((MyApp)activity.getApplication(), "root", url, "GET");

        OkGo.<String>get(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap())
                .tag(requestTag)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Unlike onSuccess, this path switches to the empty page without checking
                        // whether the activity is still alive.
                        showEmpty();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the host activity is gone, the response is ignored rather than used
                        // to update views.
                        if (getActivity() == null || getActivity().isDestroyed())
                            return;

                        if (response == null) {
                            showEmpty();
                            return;
                        }

                        loaded = true;
                        if (response.isSuccessful()) {
                            String json = response.body();
                            if (StringUtil.isEmpty(json)) {
                                showEmpty();
                                return;
                            }
                            // The TypeToken keeps the nested generic type, so Gson can build the
                            // list elements as NewsDetailBean.
                            Type type = new TypeToken<com.lansalix.www.bean.Response<SecondResponseBean<NewsDetailBean>>>(){}.getType();
                            com.lansalix.www.bean.Response<SecondResponseBean<NewsDetailBean>> resObj = GsonUtil.gson.fromJson(json, type);
                            if (resObj != null) {
                                SecondResponseBean<NewsDetailBean> respBean = resObj.getData();
                                if (respBean != null) {
                                    newsItems = respBean.getList();
                                    if (newsItems != null && newsItems.size() > 0) {
                                        showList();
                                    } else {
                                        showEmpty();
                                        return;
                                    }
                                    // Once an adapter exists, later loads only swap in the new
                                    // items; the adapter is created and attached a single time.
                                    if (newsAdapter != null) {
                                        newsAdapter.setItems(newsItems);
                                        return;
                                    }
                                    if (getActivity() == null || getActivity().isDestroyed())
                                        return;
                                    newsAdapter = new NewsAdapter(getActivity(), newsItems);
                                    newsList.setAdapter(newsAdapter);
                                }
                            }
                        } else {
                            showEmpty();
                        }
                    }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }
}
