/*
 * Lets the user edit their subscribed categories: a drag grid holds the subscribed entries, and a
 * list shows the sub-categories of whichever of six root categories is checked in the radio group.
 * Checking a root asks the presenter for its data. responseSubscribeData swaps that data into the
 * list, drops hidden entries and marks every grid entry there with status "1". Tapping an
 * unsubscribed entry adds it to the grid while a snapshot flies to the grid's last cell, and
 * tapping a grid cell removes it and resets its status to "0". Confirm either posts the grid as
 * JSON through the presenter or, when logged out, stores it locally and finishes with RESULT_OK.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.online.module.mvp.contract.ChannelCategoryContract;
import com.online.module.mvp.presenter.ChannelCategoryPresenter;
import com.online.module.mvp.ui.adapter.ChannelCategoryAdapter;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.www.bean.Response;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BaseMvpActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

import app.adapters.UserChannelAdapter;
import gesture.ChannelGestureListener;
import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shop.callback.ChannelCategoryListener;

public class ChannelCategoryActivity extends BaseMvpActivity implements ChannelCategoryContract.ChannelCategoryView, AdapterView.OnItemClickListener {

    public static String TAG = "ChannelTwoActivity";
    /**
     * 请求CODE
     */
    public final static int CHANNELREQUEST = 1;
    /**
     * 调整返回的RESULTCODE
     */
    public final static int CHANNELRESULT = 10;

    /**
     * Starts false, so touches take the normal dispatch path until setNeedBackGesture(true) is
     * called.
     */
    private boolean mNeedBackGesture = false;//是否需要支持滑动返回，true支持，false为不支持

    /**
     * Parallel lists: title i pairs with code i. initRadioGroupView gives radio button i the id i,
     * so onCheckedChanged looks up the code directly by checkedId. The switch in jumpPositionView
     * repeats this order and must change with it.
     */
    private List<String> allCategoryTitles = new ArrayList<>(Arrays.asList("邮品", "钱币", "磁卡", "像章", "书画", "艺术"));
    private List<String> allCategoryTitlesCode = new ArrayList<>(Arrays.asList("100", "157", "156", "915", "400", "520"));

    private MeasureListView mListView;
    private DragGridView userGridView;
    private ChannelCategoryAdapter mChannelCategoryAdapter;
    private TextView mOkFinish;

    private RadioGroup mMenuRG;
    GestureDetector mGestureDetector;
    FrameLayout rlItemView;
    ImageView icon_img;
    private TextView mCategoryNameTxt;

    /**
     * 用户栏目对应的适配器，可以拖动
     */
    UserChannelAdapter userAdapter;
    /**
     * Entries of the currently checked root, replaced on every response. Their status is "1" when
     * the entry is in the grid and "0" otherwise, as written by updateStatus.
     */
    List<AlreadySubscribeBean> otherChannelList;
    /**
     * Ordered subscribed entries backing the grid; their order becomes orderNum when the list is
     * turned into JSON.
     */
    List<AlreadySubscribeBean> userChannelList;

    /**
     * Code of index 0, matching the radio button checked first, so the first fillData loads the
     * first tab.
     */
    private String mRootCategoryId = "100";
    private SharedPreferences mSp;
    private Response<List<AlreadySubscribeBean>> response;
    private MyApp myApp;
    /**
     * Root category from the latest response; the rlItemView header subscribes it and
     * setSubscribeView draws its icon.
     */
    private AlreadySubscribeBean mSubscribeBean;
    private Activity act;
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        //设置状态栏
        StatusBarUtils.setTranslucent(this, true);
        return R.layout.activity_channel_category;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return ChannelCategoryPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // act must be set first, because initChannelView builds the radio buttons with it. Views
        // are created before initChannelData uses them, and that method also sends the first
        // request.
        act = this;
        initGestureDetector();
        myApp = (MyApp) getApplication();
        mSp = getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
        initChannelView();
        initChannelData();
        initChannelListener();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNeedBackGesture) {
            // While enabled, a gesture the detector consumes ends here and child views never
            // receive the event.
            return mGestureDetector.onTouchEvent(ev) ? true : super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * 初始化手势监听
     */
    private void initGestureDetector() {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getApplicationContext(), new ChannelGestureListener(this));
        }
    }

    /**
     * Requests data for the current root code; the result comes back through
     * responseSubscribeData.
     */
    private void fillData() {
        ((ChannelCategoryContract.ChannelCategoryPresenter) mPresenter).getSpecialData(mRootCategoryId);
    }

    /**
     * 初始化数据
     */
    private void initChannelData() {

        // A leading entry named "全部" is dropped, so it is neither shown in the grid nor saved.
        userChannelList = (List<AlreadySubscribeBean>) getIntent().getSerializableExtra("AlreadySubscribeCategories");
        if (null != userChannelList && userChannelList.size() > 0 && "全部".equals(userChannelList.get(0).getCatagoryName())) {
            userChannelList.remove(0);
        }
        if (response != null) {
            userChannelList = response.getData();
        }
        // The grid adapter is built over userChannelList; onItemClick later removes from this list
        // by the same position before notifying the adapter.
        userAdapter = new UserChannelAdapter(this, userChannelList);
        userGridView.setAdapter(userAdapter);


        // Stays empty until the first response calls setData on the adapter.
        otherChannelList = new ArrayList<>();
        mChannelCategoryAdapter = new ChannelCategoryAdapter(act,  otherChannelList);
        mListView.setAdapter(mChannelCategoryAdapter);

        // Both callbacks route to setChannelViewClick, which ignores any entry whose status is not
        // "0".
        mChannelCategoryAdapter.setChannelCategoryInterface(new ChannelCategoryListener() {
            @Override
            public void onChannelCategoryClick(AlreadySubscribeBean bean, View view) {
                setChannelViewClick(bean, view);
            }

            public void onParentChannelCategoryClick(AlreadySubscribeBean bean, View view) {
                setChannelViewClick(bean, view);
            }
        });
        userGridView.setOnItemClickListener(this);

        // First load. The initial radio check happens before its change listener is set, so this
        // call is what fetches tab 0.
        fillData();

    }

    /**
     * Adds an unsubscribed entry to the grid and animates a snapshot of the tapped view toward the
     * grid's last visible cell.
     */
    private void setChannelViewClick(final AlreadySubscribeBean channel, View view) {
        if (null == channel) {
            return;
        }

        String status = channel.getStatus();
        // Only "0" continues; "1", null or any other status is ignored, so tapping an already
        // subscribed entry does nothing.
        if ("0".equals(status)) {
            final ImageView moveImageView = getView(view);
            if (moveImageView != null) {
                TextView newTextView = (TextView) view.findViewById(R.id.category_name);
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                // Edit mode is off while the new cell is added; it comes back at the end of the
                // animation or in the catch below.
                userAdapter.setEditMode(false);
                userAdapter.addChannel(channel);
                // The 50 ms delay lets the grid lay out the added cell, so the last visible child
                // gives the target location. The isDestroyed check keeps the callback off views of
                // a closed activity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if(act != null && !act.isDestroyed()){
                            try {
                                int[] endLocation = new int[2];
                                userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                MoveAnim(moveImageView, startLocation, endLocation,channel);
                            }catch(Exception e){
                                userAdapter.setEditMode(true);
                                userAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, 50L);
            }
        }
    }


    /**
     * 顶部菜单点击事件监听
     */
    private void initChannelListener() {

        mOkFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the logged-in path the screen closes only when the presenter calls
                // responseSubmitState. With an empty grid nothing is sent and the screen stays
                // open.
                if (BaseApplication.isLogin) {
                    //上传服务器
                    sendSubscribeData();
                } else {
                    //保存到本地
                    mSp.edit().putString("channel_subscribe_data", setSaveMemory(false)).apply();

                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    private void initChannelView() {
        mOkFinish = (TextView) findViewById(R.id.tvEdit);
        mMenuRG = (RadioGroup) findViewById(R.id.mMenuRG);
        icon_img = (ImageView) findViewById(R.id.icon_img);
        mCategoryNameTxt = (TextView) findViewById(R.id.category_name);
        userGridView = (DragGridView) findViewById(R.id.userGridView);
        rlItemView = (FrameLayout) findViewById(R.id.rlItemView);
        // Buttons are built and the first one checked before the change listener below exists, so
        // this initial check sends no request.
        initRadioGroupView();

        mListView = (MeasureListView) findViewById(R.id.mListView);

        mMenuRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.logInfo("==============>>checkedId:" + checkedId);
                // Ids equal indices, so for example checkedId 3 gives code "915".
                mRootCategoryId = allCategoryTitlesCode.get(checkedId);
                fillData();
            }
        });

        // The header row subscribes the root category itself. It is skipped when already "1";
        // otherwise it is added, marked "1" and shown with the check icon.
        rlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubscribeBean != null) {
                    if (StringUtils2.safeString(mSubscribeBean.getStatus()).equals("1")) {
                        return;
                    }
                    setChannelViewClick(mSubscribeBean, rlItemView);

                    mSubscribeBean.setStatus("1");
                    icon_img.setBackgroundResource(R.drawable.icon_gou_subscribe);
                }
            }
        });
    }

    private void initRadioGroupView() {
        for (int i = 0; i < allCategoryTitles.size(); i++) {
            RadioButton radioButton = new RadioButton(act);
            ViewGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = (int) act.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_80);
            layoutParams.height = (int) act.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_50);
            radioButton.setBackgroundResource(R.drawable.app_channel_rg_left_img_bg);
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(allCategoryTitles.get(i));
            radioButton.setLayoutParams(layoutParams);
            // The index is used as the id; onCheckedChanged and jumpPositionView rely on this.
            radioButton.setId(i);
            mMenuRG.addView(radioButton);
        }
        mMenuRG.check(mMenuRG.getChildAt(0).getId());
    }

    /**
     * 动画图片
     */
    private ImageView getView(View view) {
        // The old cache is dropped first so an earlier layout is not reused. createBitmap copies
        // the cache so the image survives disabling the cache two lines later.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * True from animation start to end; during that time onItemClick ignores grid taps.
     */
    boolean isMove = false;

    /**
     * 点击ITEM移动动画
     */
    private void MoveAnim(final View moveView, int[] startLocation, int[] endLocation, final AlreadySubscribeBean moveChannel) {
        // A full-screen container attached to the decor view holds the snapshot, placed by margins
        // at its own window location. A 300 ms TranslateAnimation then carries it from the start
        // to the end coordinates.
        int[] initLocation = new int[2];
        // 获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        // 得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
        // 创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(
                startLocation[0], endLocation[0], startLocation[1],
                endLocation[1]);
        moveAnimation.setDuration(300L);//动画时间
        // 动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，视图对象不保留在终止的位置。
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isMove = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The snapshot and its container are removed here; the grid comes back to edit
                // mode and redraws once the flight ends.
                moveViewGroup.removeView(mMoveView);
                ((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
                userAdapter.setEditMode(true);
                userAdapter.notifyDataSetChanged();
                isMove = false;
            }
        });
    }


    /**
     * 创建移动的ITEM对应的ViewGroup布局容器
     */
    private ViewGroup getMoveViewGroup() {
        // Adding the container to the decor view lets it overlay the whole window; onAnimationEnd
        // removes it again.
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * 将放个ITEM添加到移动的容器中
     */
    private View getMoveView(ViewGroup moveViewGroup, View view, int[] initLocation) {
        // The margins put the view's top-left corner at the given window coordinates inside the
        // full-screen container.
        int x = initLocation[0];
        int y = initLocation[1];
        moveViewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * Sets the status on every match at three levels: the root bean (also refreshing its icon),
     * each second-level entry and, for second-level entries that do not match, their children.
     * Duplicates all change. A matching second-level entry's own children are not searched.
     */
    private void updateStatus(String categoryID, String status) {
        if (mSubscribeBean != null && StringUtils2.safeString(mSubscribeBean.getCatagoryId()).equals(categoryID)) {
            mSubscribeBean.setStatus(status);
            setSubscribeView();
        }
        if (otherChannelList != null) {
            LogUtils.logInfo("=============>>CategoryID:" + categoryID);
            synchronized (this) {
                for (int i = 0; i < otherChannelList.size(); i++) {
                    AlreadySubscribeBean result = otherChannelList.get(i);
                    if (result != null) {
                        if (StringUtils2.safeString(result.getCatagoryId()).equals(categoryID)) {
                            otherChannelList.get(i).setStatus(status);
                            LogUtils.logInfo("=============>>CategoryID二级:" + categoryID);
                        } else {
                            List<AlreadySubscribeBean> subDatas = result.getList();
                            if (subDatas != null && subDatas.size() != 0) {
                                for (AlreadySubscribeBean bean : subDatas) {
                                    if (categoryID.equals(StringUtils2.safeString(bean.getCatagoryId()))) {
                                        bean.setStatus(status);
                                        LogUtils.logInfo("=============>>CategoryID三级:" + categoryID);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 回退
     */
    public void doBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog first, so it does not outlive the window.
        sendRequestState(false);
        super.onDestroy();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        //如果点击的时候，之前动画还没结束，那么就让点击事件无效
        if (isMove) {
            return;
        }
        if (parent.getId() == R.id.userGridView) {
            //删除栏目
            if (position == 0 && parent.getAdapter().getCount() <= 1) {
                CommonUtils.showToast(myApp, "至少需要保留一个分类哦");
                return;
            }
            final ImageView moveImageView = getView(view);
            if (moveImageView != null) {
                TextView newTextView = (TextView) view.findViewById(R.id.category_name);
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                final UserChannelAdapter channelAdapter = (UserChannelAdapter) parent.getAdapter();
                AlreadySubscribeBean channel = channelAdapter.getItem(position);//获取点击的频道内容
                String categoryId = channel.getCatagoryId();
                String parentCategoryId =  channel.getRootCategoryId();
                // The status is reset in the currently loaded list. jumpPositionView then checks
                // the entry's root tab, which refetches when the tab changes. If the tab is
                // already checked, RadioGroup.check fires no change, and the notify below shows
                // the new status.
                updateStatus(categoryId, "0");
                //重设未选中的布局
                mChannelCategoryAdapter.setVisible(true);
                jumpPositionView(parentCategoryId);
                mChannelCategoryAdapter.notifyDataSetChanged();

                userChannelList.remove(position);
                userAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps a root code to its radio index in the same order as allCategoryTitlesCode. An empty or
     * null code returns early, and a code not listed selects index 0.
     */
    private void jumpPositionView(String rootClassId) {
        if(CommonUtils.isEmptyOrNull(rootClassId)){
            return;
        }
        int position = 0;
        switch (Integer.parseInt(rootClassId)){
            //邮品
            case 100:
                position = 0;
                break;
            // 钱币
            case 157:
                position = 1;
                break;
            // 磁卡
            case 156:
                position = 2;
                break;
            // 像章
            case 915:
                position = 3;
                break;
            //书画
            case 400:
                position = 4;
                break;
            //艺术
            case 520:
                position = 5;
                break;
        }

        mMenuRG.check(mMenuRG.getChildAt(position).getId());
    }

    /**
     * 提交服务器
     */
    private void sendSubscribeData() {
        if (userChannelList != null && userChannelList.size() > 0) {
            // true selects the object form wrapped in infoList.
            String param = setSaveMemory(true);
            ((ChannelCategoryContract.ChannelCategoryPresenter) mPresenter).sendSubscribeData(param);
        }
    }

    /**
     * 将用户栏目转为JSON：true时为提交服务器的对象，false时为保存本地的数组
     */
    private String setSaveMemory(boolean needCategoryName) {
        // Example with two grid entries A and B, sent to the server:
        // {"infoList":[{"userId":…,"catagoryId":A,"createAt":"","orderNum":1},{…,"orderNum":2}]}.
        JSONObject mObject = new JSONObject();
        JSONArray array = new JSONArray();
        try {

            if (userChannelList != null && userChannelList.size() > 0) {
                JSONObject object = null;
                for (int i = 0; i < userChannelList.size(); i++) {
                    object = new JSONObject();
                    AlreadySubscribeBean channel = userChannelList.get(i);
                    if (channel != null) {
                        String userId = channel.getUserId();
                        // An empty user id on the entry falls back to the logged-in user's id.
                        if (CommonUtils.isEmptyOrNull(userId)) {
                            userId = BaseApplication.userId;
                        }
                        object.put("userId", userId);
                        object.put("catagoryId", userChannelList.get(i).getCatagoryId());
                        object.put("createAt", "");
                        // One-based grid position, so the third cell gets 3.
                        object.put("orderNum", i + 1);
                        if (!needCategoryName) {
                            //商品展示需要使用的字段
                            object.put("rootCategoryId", userChannelList.get(i).getRootCategoryId());
                            object.put("catagoryName", userChannelList.get(i).getCatagoryName());
                        }

                        // Put at index i, so a skipped null entry leaves a null at its index in
                        // the JSON array.
                        array.put(i, object);
                    }
                }
                // infoList is added only for a non-empty list, so an empty grid gives "{}" for the
                // server form and "[]" for the local form.
                mObject.put("infoList", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (needCategoryName) {
            //提交服务器
            return mObject.toString();
        }
        //保存本地
        return array.toString();
    }

    @Override
    public void responseSubmitState() {
        // Called through the view contract after a submit and finishes the same way as the
        // local-save path.
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void sendRequestState(boolean show) {
        // The dialog is kept so the false branch and onDestroy can dismiss it. Setting the field
        // to null makes a second dismiss a no-op.
        if (show) {
            loadingDialog = DialogUtil.showProgressDialog(act, "设置订阅中。。。");
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }


    public void hideKeybord() {

    }

    @Override
    public void responseSubscribeData(AlreadySubscribeBean result) {
        // The root is stored even when null; in that case nothing else changes and the previous
        // list stays on screen.
        this.mSubscribeBean = result;
        if (mSubscribeBean != null) {
            mCategoryNameTxt.setText(StringUtils2.safeString(result.getCatagoryName()));
            setSubscribeView();
            otherChannelList = result.getList();
            if (otherChannelList != null) {
                // Order matters: hidden entries are removed, then grid statuses are applied, then
                // the adapter gets the list.
                initClearShow();
                initDataStatus();
                mChannelCategoryAdapter.setData(otherChannelList);
            }
        }
    }

    /**
     * Marks every grid entry as "1" in the freshly loaded data. Each call of updateStatus scans
     * the whole loaded list.
     */
    private void initDataStatus() {
        if (userChannelList != null && userChannelList.size() > 0) {
            for (int i = 0; i < userChannelList.size(); i++) {
                final AlreadySubscribeBean channel = userChannelList.get(i);
                if (channel != null) {
                    updateStatus(channel.getCatagoryId(), "1");
                }
            }
        }
    }


    /**
     * Removes in place the entries whose showView is exactly "false"; empty, null or any other
     * value keeps the entry.
     */
    private void initClearShow() {
        if (otherChannelList != null && otherChannelList.size() > 0) {
            Iterator<AlreadySubscribeBean> iterator = otherChannelList.iterator();
            while (iterator.hasNext()) {
                AlreadySubscribeBean channel = iterator.next();
                String showView = channel.getShowView();
                if(!CommonUtils.isEmptyOrNull(showView) && showView.equals("false")){
                    iterator.remove();
                }
            }
        }
    }

    private void setSubscribeView() {
        // Status "0" shows the add icon; any other value shows the check icon.
        if ("0".equals(StringUtils2.safeString(mSubscribeBean.getStatus()))) {
            icon_img.setBackgroundResource(R.drawable.icon_add_subscribe);
        } else {
            icon_img.setBackgroundResource(R.drawable.icon_gou_subscribe);
        }
    }

    /***
     * 设置是否支持侧滑关闭
     * @param needBackGesture
     */
    public void setNeedBackGesture(boolean needBackGesture) {
        // Switches dispatchTouchEvent between using the gesture detector and normal dispatch.
        mNeedBackGesture = needBackGesture;
    }

    //设置里面的menu菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }
}
