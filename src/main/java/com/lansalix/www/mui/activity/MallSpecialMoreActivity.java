/*
 * Fetches the list of hot sections with one GET request when the screen fills its data, and shows
 * them in a ListView or, if there are none, an empty layout. The response envelope's data is a
 * JSON string whose specialList field Gson turns into MallHomeSpecialAdvert items. The request is
 * tagged with the activity and cancelled by that tag in onDestroy, so its callback does not reach
 * this screen's views once the screen is destroyed.
 */
package com.lansalix.www.mui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.ui.base.BaseActivity;

import java.util.List;

import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.ResultParser;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ErrorCloseCallback;

import mall.adapter.MallSpecialMoreAdapter;

/**
 * 热门板块
 */
public class MallSpecialMoreActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    RelativeLayout headLayout;
    ListView listView;
    LinearLayout emptyLayout;

    private MallSpecialMoreActivity activity;
    /**
     * Replaced by a new Gson-built list on each successful response instead of being changed in
     * place.
     */
    private List specialList;
    /**
     * Created from the first successful response's list.
     */
    private MallSpecialMoreAdapter adapter;

    @Override
    protected void initView() {
        activity = this;
        setContentView(R.layout.activity_mall_special_more);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        listView = (ListView) findViewById(R.id.m_List_view);
        emptyLayout = (LinearLayout) findViewById(R.id.mNoRedPacket);
        tvTitle.setText("热门板块");
    }

    @Override
    protected void setListener() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void fillData() {
        // UrlHelper turns this path with the "root" setting into the full URL and headers that the
        // OkGo GET request uses.
        String path = "mall/specialList";
        UrlHelper urlHelper = new UrlHelper(app, "root", path, "GET");
        GetRequest<String> getRequest = OkGo.<String>get(urlHelper.getHttpUrl())
                .headers(urlHelper.getHttpHeaderMap());
        // This tag pairs with cancelTag in onDestroy.
        getRequest.tag(this)
                .execute(new ErrorCloseCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null or unsuccessful response changes nothing, so the list and empty
                        // layout keep their layout defaults.
                        if (response == null || !response.isSuccessful()) {
                            return;
                        }

                        String resultJson = response.body();
                        if (!CommonUtils.isEmptyOrNull(resultJson)) {
                            MallResultData resultData = ResultParser.parse(resultJson);
                            if (resultData == null) {
                                return;
                            }

                            String status = resultData.getStatus();
                            String detail = resultData.getDetail();
                            // data is a JSON object string, and its specialList field is read
                            // below as a JSON array string.
                            String data = (String) resultData.getData();

                            if ("SUCCESS".equals(status)) {
                                if (!CommonUtils.isEmptyOrNull(data)) {
                                    try {
                                        JSONObject dataObj = new JSONObject(data);
                                        // optString returns "" when the key is missing and the
                                        // array's JSON text when it is present.
                                        String specialData = dataObj.optString("specialList");
                                        // A missing or empty field leaves the screen as it is.
                                        if(!CommonUtils.isEmptyOrNull(specialData)){
                                            specialList = GsonUtil.gson.fromJson(specialData, new TypeToken<List<MallHomeSpecialAdvert>>() {
                                            }.getType());

                                            if (adapter == null) {
                                                adapter = new MallSpecialMoreAdapter(activity, specialList);
                                                listView.setAdapter(adapter);
                                            } else {
                                                adapter.notifyDataSetChanged();
                                            }

                                            // Gson can return null, so null and empty lists both
                                            // lead to the empty layout.
                                            if (specialList != null && specialList.size() > 0){
                                                listView.setVisibility(View.VISIBLE);
                                                emptyLayout.setVisibility(View.GONE);
                                            } else {
                                                listView.setVisibility(View.GONE);
                                                emptyLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // The server's detail message explains a non-SUCCESS status.
                                CommonUtils.showToast(app, detail);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending requests with this tag are cancelled before the base class tears down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
