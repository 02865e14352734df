/*
 * Lets the user edit their category subscriptions with two grids: the user grid holds the
 * subscribed items passed in through the intent, and the other grid lists the categories under the
 * root category of the selected tab, loaded from the server. Tapping an item moves it between the
 * grids and flips its status in otherList between "0" (can be added) and "1" (already subscribed).
 * When logged in, the edit button posts the whole list to the server; otherwise it saves the list
 * to SharedPreferences. Either way the activity finishes with RESULT_OK. onCreate must run
 * initViews before initAdapters, because the adapters are set on grids that initViews looks up.
 */
package com.lansalix.www.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.www.bean.Response;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

import app.adapters.SubscribeAdapter;
import app.adapters.UserChannelAdapter;
import app.net.ErrorCloseCallback;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util2.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the item-click listener, so one onItemClick serves both grids and tells
 * them apart by the parent's view id.
 */
public class ChannelTwoActivity extends GestureActivity implements AdapterView.OnItemClickListener {

    private ImageView backButton;
    private TextView editButton;
    private DragGridView userGridView;
    private MultiGridView otherGridView;
    private TabLayout tabLayout;

    /**
     * Paired with tabCategoryIds by index: the tab at position i loads the categories of
     * tabCategoryIds.get(i), and selectTabByCategory maps the same four ids back to positions, so
     * the two lists and that switch must change together.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("邮品", "钱币", "书画", "艺术"));
    private List<String> tabCategoryIds = new ArrayList<>(Arrays.asList("100", "157", "400", "520"));

    /**
     * userList holds the subscribed items in display order and otherList the categories of the
     * current tab. Both are raw lists, and every read casts their elements to
     * AlreadySubscribeBean.
     */
    UserChannelAdapter userAdapter;
    SubscribeAdapter otherAdapter;
    List otherList;
    List userList;

    /**
     * onItemClick ignores taps while this is true. It is set when a move animation starts and
     * cleared when it ends.
     */
    boolean animating = false; // 判断动画是否执行
    private MyApp app;

    private SharedPreferences preferences;
    /**
     * Read only in initAdapters: when non-null, its data replaces the list taken from the intent.
     */
    private Response response;

    private Dialog loadingDialog;

    /**
     * OkGo请求的tag，退出界面时取消未执行完的请求。
     */
    private final String tagOne = "CHANNEL_TWO_ACTIVITY_OKGO_ONE";
    /**
     * loadCategories also cancels tagTwo before each new request, so a slow reply for an earlier
     * tab cannot overwrite the grid after the user switches tabs.
     */
    private final String tagTwo = "CHANNEL_TWO_ACTIVITY_OKGO_TWO";

    /**
     * Does nothing when userList is null or empty. Otherwise it shows a progress dialog while the
     * batch is posted. Only a success code finishes the activity with RESULT_OK; any other outcome
     * leaves the screen open with the user's edits intact.
     */
    private void submitSubscribe() {
        if (userList != null && userList.size() > 0) {
            UrlHelper helper = new UrlHelper(app, "root", "subscribe/bath", "POST");
            String json = buildSubscribeJson(true); //批量
            loadingDialog = DialogUtil.showProgressDialog(this, "设置订阅中。。。");
            OkGo.<String>post(helper.getHttpUrl())
                    .headers(helper.getHttpHeaderMap())
                    .upJson(json)
                    .tag(tagOne)
                    .execute(new ErrorCloseCallback() {

                        @Override
                        public void onError(final com.lzy.okgo.model.Response<String> response) {
                            // The base callback's error handling runs first, then the dialog is
                            // closed; the activity stays open so the user can press edit again.
                            super.onError(response);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // A non-success code only closes the dialog; no result is set.
                            if (HttpUtils.isSuccessCode(response.code())) {
                                Intent intent = new Intent();
                                ChannelTwoActivity.this.setResult(RESULT_OK, intent);
                                ChannelTwoActivity.this.finish();
                            }
                        }
                    });
        }
    }

    /**
     * Serializes userList in display order, and orderNum is the 1-based index, so the third item
     * gets orderNum 3. With isInfo true the array is wrapped as {"infoList": [...]} for the
     * server. With false the bare array is returned, and each entry also carries rootCategoryId
     * and catagoryName for local storage. A null or empty list yields {} or [] respectively.
     */
    private String buildSubscribeJson(boolean isInfo) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            if (userList != null && userList.size() > 0) {
                for (int i = 0; i < userList.size(); i++) { //无视第一个（全部） 这个已经处理过了
                    JSONObject jsonObject = new JSONObject();
                    AlreadySubscribeBean bean = (AlreadySubscribeBean) userList.get(i);
                    if (bean != null) {
                        String userId = bean.getUserId();
                        // Items that carry no user id fall back to the global
                        // BaseApplication.userId.
                        if (CommonUtils.isEmptyOrNull(userId)) {
                            userId = BaseApplication.userId;
                        }
                        jsonObject.put("userId", userId);
                        jsonObject.put("catagoryId", ((AlreadySubscribeBean) userList.get(i)).getCatagoryId());
                        jsonObject.put("createAt", "");
                        jsonObject.put("orderNum", i + 1);

                        //本地保存时还要保存一级分类id和名称
                        if (!isInfo) {
                            jsonObject.put("rootCategoryId", ((AlreadySubscribeBean) userList.get(i)).getRootCategoryId()); //对应第一次接口返回的json的key
                            jsonObject.put("catagoryName", ((AlreadySubscribeBean) userList.get(i)).getCatagoryName()); //对应第一次接口返回的json
                        }
                        array.put(i, jsonObject);
                    }
                }
                object.put("infoList", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isInfo) {
            return object.toString();
        } else {
            return array.toString();
        }
    }

    /**
     * 动态改变状态
     */
    private void setCategoryStatus(String styleID, String status) {
        if (otherList != null) {
            synchronized (this) {
                for (int i = 0; i < otherList.size(); i++) {
                    if (((AlreadySubscribeBean) otherList.get(i)).getCatagoryId().equals(styleID)) {
                        ((AlreadySubscribeBean) otherList.get(i)).setStatus(status);
                    }
                }
            }
        }
    }


    /**
     * Runs a 300 ms move of the given view, drawn in a full-window overlay, from start to end.
     * Both arrays are window coordinates from getLocationInWindow. The overlay is removed in
     * onAnimationEnd, and then the adapters are refreshed according to which grid the move came
     * from.
     */
    private void animateItemMove(View view, int[] start, int[] end, AlreadySubscribeBean bean, GridView parent) {

        int startLoc[] = new int[2];
        // The view's own window location becomes its margins inside the overlay; the translation
        // then runs on top of that placement.
        view.getLocationInWindow(startLoc);


        final ViewGroup moveViewGroup = createOverlayLayout();
        final View moveView = attachViewAtPosition(moveViewGroup, view, startLoc);

        Animation translateAnimation = new TranslateAnimation(start[0]
                , end[0], start[1], end[1]);

        translateAnimation.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        // With fillAfter false the view is not held at the end point, and the overlay holding it
        // is removed in onAnimationEnd anyway.
        set.setFillAfter(false);
        set.addAnimation(translateAnimation);
        moveView.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the snapshot and then its overlay from the decor view, so no leftover
                // layer covers the activity after the move.
                moveViewGroup.removeView(moveView);
                ((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
                // A move that started in the user grid shows labels in the other grid and lets the
                // user adapter drop the item. A move from the other grid makes the user adapter
                // visible again, revealing the item onItemClick added while the adapter was
                // hidden.
                if (parent instanceof DragGridView) {
                    otherAdapter.setShowLabels(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.remove(); //这边需要区分是保存到第二个列表上还是删除
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                }
                // Cleared only here, so taps are accepted again once the overlay is gone.
                animating = false;
            }
        });


    }

    /**
     * Requests the subcategories of one root category. On a success code with a non-empty body,
     * parseCategories rebuilds otherList and the other adapter receives it. A failure or empty
     * body leaves the current list on screen.
     */
    private void loadCategories(String categoryId) {
        //从网络上请求数据，
        String categoryUrl = "subscribe/getCategories?categoryId=" + categoryId;
        UrlHelper helper = new UrlHelper(app, "root", categoryUrl, "GET");
        OkGo.getInstance().cancelTag(tagTwo);
        OkGo.<String>get(helper.getHttpUrl())
                .headers(helper.getHttpHeaderMap())
                .tag(tagTwo)
                .execute(new ErrorCloseCallback() {

                    @Override
                    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                        if (HttpUtils.isSuccessCode(response.code())) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                parseCategories(body, categoryId);
                                // Must follow parsing, because parseCategories assigns a new list
                                // object to otherList rather than filling the old one.
                                otherAdapter.setItems(otherList);
                            }
                        }
                    }
                });
    }

    /**
     * 把视图添加到指定位置
     */
    private View attachViewAtPosition(ViewGroup viewGroup, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * Attaches an empty LinearLayout that fills the decor view, so the moving snapshot is drawn
     * above the activity content. The caller must remove it when done, as onAnimationEnd does.
     */
    private ViewGroup createOverlayLayout() {
        ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout overlayLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        overlayLayout.setLayoutParams(params);
        viewGroup.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * Copies the drawing cache into a new Bitmap, so the ImageView keeps the picture after the
     * cache is disabled. destroyDrawingCache first drops any older cache, so the snapshot shows
     * the view's current look.
     */
    private ImageView createViewSnapshot(View view) {

        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cacheBitmap);
        return iv;
    }

    /**
     * Removing hidden entries before marking subscribed ones means the marking walks only the
     * entries that will be shown. If the JSON cannot be parsed, the exception is printed and
     * otherList keeps its previous contents.
     */
    private void parseCategories(String jsonData, String rootCategoryId) { //解析第二个要调用的接口的json
        //封装到第二个gridView中
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            otherList = parseCategoryList(jsonObject, rootCategoryId);
            //再匹配userList判断是否已经订阅了其中的某一个
            removeHiddenCategories(); //移除服务端不显示的分类
            markSubscribedCategories();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops entries whose showView is exactly "false"; a null or empty showView keeps the entry.
     * Iterator.remove lets the list shrink while it is being walked.
     */
    private void removeHiddenCategories() {
        if (otherList != null && otherList.size() > 0) {
            Iterator<AlreadySubscribeBean> iterator = otherList.iterator();

            while (iterator.hasNext()) {
                AlreadySubscribeBean item = iterator.next();
                String showView = item.getShowView(); //服务端控制是否显示该信息
                if (!CommonUtils.isEmptyOrNull(showView) && showView.equals("false")) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Marks every category already in userList with status "1" by id, so an item in the user grid
     * cannot be added a second time from the other grid.
     */
    private void markSubscribedCategories() {
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                AlreadySubscribeBean subscribeBean = (AlreadySubscribeBean) userList.get(i);
                if (subscribeBean != null) {
                    setCategoryStatus(subscribeBean.getCatagoryId(), "1");
                }
            }
        }
    }

    /**
     * Must run after initViews, since it sets adapters on the grids found there.
     */
    private void initAdapters() {
        userList = (List<AlreadySubscribeBean>) getIntent().getSerializableExtra("AlreadySubscribeCategories");
        if (userList != null && userList.size() > 0) {
            // A leading entry named "全部" is dropped here, so it can neither be moved nor sent. The
            // list taken from response below does not go through this check.
            if ("全部".equals(((AlreadySubscribeBean) userList.get(0)).getCatagoryName())) {
                userList.remove(0);
            }
        }
        if (response != null) {
            userList = (List) response.getData();
        }
        userAdapter = new UserChannelAdapter(this, userList);
        userGridView.setAdapter(userAdapter);
        otherList = new ArrayList(); //首先给userList 的数据填充,然后otherList 下边删除对应的数据. 再进行匹配，添加。动态改变状态isSubscribe

        otherAdapter = new SubscribeAdapter(this, otherList);
        otherGridView.setAdapter(otherAdapter);
        otherGridView.setOnItemClickListener(this);
        userGridView.setOnItemClickListener(this);
        //第一次进入默认显示第一个一级分类
        loadCategories("100");
    }


    /**
     * When logged in, the result and finishing wait for the server reply in submitSubscribe.
     */
    private void setListeners() { //监听
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.isLogin) { //登录状态下上传给服务器
                    submitSubscribe();
                } else {
                    //未登陆，保存到本地
                    preferences.edit().putString("channel_subscribe_data", buildSubscribeJson(false)).apply();
                    Intent intent = new Intent();
                    ChannelTwoActivity.this.setResult(RESULT_OK, intent);
                    ChannelTwoActivity.this.finish();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller gets RESULT_CANCELED and the
                // edits are not saved.
                ChannelTwoActivity.this.finish();
            }
        });

    }

    /**
     * Tab 0 is selected before the listener is registered, so that selection triggers no load;
     * initAdapters loads the first root category itself.
     */
    private void initViews() {
        editButton = (TextView) findViewById(R.id.tvEdit);
        backButton = (ImageView) findViewById(R.id.iv_back_set);
        userGridView = (DragGridView) findViewById(R.id.userGridView);
        otherGridView = (MultiGridView) findViewById(R.id.otherGridView);

        //控制选中项
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }

        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        // getTabAt(0) is non-null here because the four tabs were just added.
        firstTab.select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tabLayout.getSelectedTabPosition();
                String categoryId = tabCategoryIds.get(pos);
                loadCategories(categoryId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Maps a root id back to its tab. Selecting a different tab fires onTabSelected, which reloads
     * otherList for that root; re-selecting the current tab does nothing, because onTabReselected
     * is empty. An id other than the four, such as "999", selects nothing, and a non-numeric id
     * makes Integer.parseInt throw NumberFormatException. Null or empty ids are ignored.
     */
    private void selectTabByCategory(String categoryId) {
        if (!CommonUtils.isEmptyOrNull(categoryId)) {
            int position = Integer.parseInt(categoryId);
            switch (position) {
                case 100:
                    tabLayout.getTabAt(0).select();
                    break;
                case 157:
                    tabLayout.getTabAt(1).select();
                    break;
                case 400:
                    tabLayout.getTabAt(2).select();
                    break;
                case 520:
                    tabLayout.getTabAt(3).select();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_channel);
        app = (MyApp) getApplication();
        // The same preferences receive the logged-out save in the edit button's listener.
        preferences = getSharedPreferences("HuntFragment_banner", MODE_PRIVATE);
        initViews();
        initAdapters();
        setListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added keeps the menu empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling both tags stops pending callbacks from dismissing dialogs or changing
        // adapters after the activity is gone.
        OkGo.getInstance().cancelTag(tagOne);
        OkGo.getInstance().cancelTag(tagTwo);
        super.onDestroy();
    }


    /**
     * 从用户到otherAdapter 做删除，从otherAdapter到用户做添加动画
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
        // A second snapshot and overlay cannot start while the first is still moving.
        if (animating) {
            return;
        }
        //从用户到otherAdapter 做删除
        if (parent.getId() == R.id.userGridView) {
            // When only one item remains, the tap at position 0 just shows a toast, so this path
            // never empties the user grid.
            if (position == 0 && parent.getAdapter().getCount() <= 1) { //只剩一个分类时不允许删除
                CommonUtils.showToast(app, "至少需要保留一个分类哦");
                return;
            }
            final ImageView moveImageView = createViewSnapshot(view);
            if (moveImageView != null) {
                TextView newTextView = (TextView) view.findViewById(R.id.category_name);
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                final UserChannelAdapter channel = ((UserChannelAdapter) parent.getAdapter());
                AlreadySubscribeBean bean = channel.getItem(position);
                String styleId = bean.getCatagoryId();
                String parentId = bean.getRootCategoryId();
                // The item's entry in otherList returns to status "0", and the tab of its root
                // category is selected. When that tab's reload arrives, the item is already gone
                // from userList, so markSubscribedCategories leaves it at "0".
                setCategoryStatus(styleId, "0");
                otherAdapter.setShowLabels(true);
                selectTabByCategory(parentId);

                otherAdapter.notifyDataSetChanged();
                // The removal comes after the status change and tab switch, which only read the
                // bean fetched above.
                userList.remove(position);
                userAdapter.notifyDataSetChanged();
            }
        } else if (parent.getId() == R.id.otherGridView) { //从otherAdapter到用户这边做添加动画
            // Only entries with status "0" can be added; entries already in the user grid ignore
            // the tap.
            boolean subscribe = "0".equals((((AlreadySubscribeBean) otherList.get(position)).getStatus()));
            if (!subscribe) return;
            final ImageView moveImageView = createViewSnapshot(view);
            if (moveImageView != null) {
                TextView newTextView = (TextView) view.findViewById(R.id.category_name);
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                final SubscribeAdapter channel = ((SubscribeAdapter) parent.getAdapter());
                final AlreadySubscribeBean subscribeBean = channel.getItem(position);
                if (subscribeBean != null) {
                    // The item is added while the user adapter is hidden. The move starts 50 ms
                    // later, once the grid has laid out its new last child, whose window position
                    // is the end point.
                    userAdapter.setVisible(false);
                    userAdapter.addItem(subscribeBean);
                    setCategoryStatus(subscribeBean.getCatagoryId(), "1");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (ChannelTwoActivity.this == null || ChannelTwoActivity.this.isDestroyed()) {
                                return;
                            }
                            try {
                                //拿到用户gridView最后一个可见view的位置
                                int[] endLocation = new int[2];

                                // getChildAt takes a child index, not an adapter position, so the
                                // first visible position is subtracted. Any failure here, such as
                                // a null child, skips the animation and shows the item directly.
                                View lastView = userGridView.getChildAt(userGridView.getLastVisiblePosition() - userGridView.getFirstVisiblePosition());
                                lastView.getLocationInWindow(endLocation);
                                animateItemMove(moveImageView, startLocation, endLocation, subscribeBean, otherGridView); //执行动画
                                // selectedPosition records which entry the other adapter should
                                // show as moved.
                                otherAdapter.selectedPosition = position; //从这个gridview中视觉上移除
                            } catch (Exception localException) {
                                localException.printStackTrace();
                                // The fallback makes the same adapter refreshes that the
                                // animation's end would otherwise have triggered.
                                userAdapter.setVisible(true);
                                userAdapter.notifyDataSetChanged();
                                otherAdapter.selectedPosition = position;
                                otherAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 50L);
                }
            }
        }
    }


    /**
     * 解析分类列表（动态展示）
     */
    public List parseCategoryList(JSONObject objOne, String trueIntId) {
        otherList = new ArrayList();
        Iterator keys = objOne.keys(); //循环（keys不记录顺序）
        //加入一级分类本身，名字服务端已经给好
        AlreadySubscribeBean fouthCatageoryBean = new AlreadySubscribeBean();
        while (keys.hasNext()) { //循环
            String key = (String) keys.next();
            try {
                String value = objOne.getString(key);
                if ("name".equals(key)) {
                    fouthCatageoryBean.setCatagoryId(trueIntId); //点击的id
                    fouthCatageoryBean.setRootCategoryId(trueIntId);
                    fouthCatageoryBean.setCatagoryName(value); //点击的名字
                    fouthCatageoryBean.setStatus("0");
                }
                if ("isView".equals(key)) { //以此字段控制是否显示
                    fouthCatageoryBean.setShowView(value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        otherList.add(fouthCatageoryBean); //每个分页加全部

        // Second walk over the same keys; plain string values such as name and isView have no ':'
        // and are skipped.
        Iterator keys2 = objOne.keys();
        while (keys2.hasNext()) {
            String key = (String) keys2.next();
            try {
                String value = objOne.getString(key);
                // A ':' in the string form is the test for a nested object. A plain string that
                // contains ':' makes getJSONObject throw, and the catch below skips that key.
                if (value.contains(":")) {
                    JSONObject jo = objOne.getJSONObject(key); //2级的对象
                    if (jo != null) {
                        Iterator it = jo.keys();
                        AlreadySubscribeBean catageoryBean = new AlreadySubscribeBean(); //2个循环，一个是二级的字段，一个是三级的字段
                        while (it.hasNext()) { //2级
                            String key2 = (String) it.next();
                            String value2 = jo.getString(key2);
                            if ("name".equals(key2)) { //分类名称
                                catageoryBean.setCatagoryId(key);
                                catageoryBean.setCatagoryName(value2);
                                catageoryBean.setRootCategoryId(trueIntId);
                                catageoryBean.setStatus("0");
                            }
                            if ("isView".equals(key2)) { //以此字段控制是否显示
                                catageoryBean.setShowView(value2);
                            }
                            // The same ':' test finds third-level objects inside a second-level
                            // one.
                            if (value2.contains(":")) { //3级有可能是字符串，在这里再去判断
                                JSONObject jo2 = jo.getJSONObject(key2); //2级 先再get一次
                                if (jo2 != null) { //3级
                                    AlreadySubscribeBean catageoryBean2 = new AlreadySubscribeBean();
                                    Iterator it2 = jo2.keys();
                                    while (it2.hasNext()) { //三级
                                        // Id, status and root id are set on each turn of the loop,
                                        // with the same values each time; only the name and isView
                                        // depend on key3.
                                        catageoryBean2.setCatagoryId(key2); //2级
                                        catageoryBean2.setStatus("0");
                                        catageoryBean2.setRootCategoryId(trueIntId); //1级
                                        String key3 = (String) it2.next();
                                        String value3 = jo2.getString(key3);
                                        if ("name".equals(key3)) { //分类名称
                                            catageoryBean2.setCatagoryName(value3);
                                        }
                                        if ("isView".equals(key3)) { //以此字段控制是否显示
                                            catageoryBean2.setShowView(value3);
                                        }
                                    }
                                    // A third-level entry is added before its second-level parent,
                                    // which is added only after all of the parent's keys are read.
                                    otherList.add(catageoryBean2);
                                }
                            }
                        }
                        otherList.add(catageoryBean); //二级分类的item
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return otherList;
    }

}
