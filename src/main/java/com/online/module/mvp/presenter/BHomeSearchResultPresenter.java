/*
 * Builds a search request from a BHomeSearchParamsBean, sends it through the model, and hands the
 * paged result list, the filter groups and the totals back to the view. It also runs follow,
 * unfollow, user-level and add-to-cart requests. mPage is the shared paging cursor: onRefresh sets
 * it to 1, each search sends it, and a successful answer re-reads it from the request and then
 * adds one. The static BHomeSearchResultActivity.isFirstLoadData flag changes which platform and
 * stage params are sent, and how the answer's platform is handled. Every call returns early when
 * isNullViewOrModel() is true, and each subscription is registered with mRxManager.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BHomeSearchResultContract;
import com.online.module.mvp.model.BHomeSearchResultModel;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ApiErrorParser;
import app.util2.ToastUtils;

/**
 * 搜索结果页的 Presenter
 */
public class BHomeSearchResultPresenter extends BHomeSearchResultContract.BHomeSearchResultPresenter{

    /**
     * Page number for the next search; 1 means a refresh. It is reset by onRefresh, replaced by
     * the answered page, and advanced by one after each successful result.
     */
    private int mPage = 1;

    public static BHomeSearchResultPresenter newInstace() {
        return new BHomeSearchResultPresenter();
    }

    @Override
    public BHomeSearchResultContract.BHomeSearchResultModel getModel() {
        // Each call returns whatever BHomeSearchResultModel.newInstance() gives, rather than a
        // cached field.
        return BHomeSearchResultModel.newInstance();
    }

    @Override
    public void onStart() {

    }


    /**
     * Error path for unfollow. A NullPointerException is reported to the view as a successful
     * cancel at that position. Other errors go through ApiErrorParser and toast the "message"
     * field of the failure JSON, or a fixed failure text when the parser returns null.
     */
    private void setException(Throwable e, final int position){
        if (e instanceof NullPointerException){
            mIView.responseCancelState(true,"",position);
        }else {
            ExceptionBean bean = ApiErrorParser.parse(e);
            if(bean != null){
                bean.getCode();
                //错误的提示信息
                String failMsg = StringUtils2.emptyIfNull(bean.getFailMsg());
                // Stays empty when failMsg is empty or is not valid JSON, so the toast then shows
                // an empty string.
                String checkTip = "";

                if (!TextUtils.isEmpty(failMsg)) {
                    try {
                        JSONObject jsonObject = new JSONObject(failMsg);
                        // optString yields "" when the key is absent, which gives the same empty
                        // toast.
                        checkTip = jsonObject.optString("message");

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
                ToastUtils.show(checkTip);
            }else{
                ToastUtils.show("取消关注失败");
            }
        }

    }




    @Override
    public void onRefresh() {
        // Only the cursor is reset here; clearing the list waits for the page-1 answer in
        // getSearchResultData, so the old rows stay visible meanwhile.
        mPage = 1;
    }






    @Override
    public void getSearchResultData(BHomeSearchParamsBean searchBean) {
        if (isNullViewOrModel() || searchBean == null){
            return;
        }
        // Parsed once and reused for the page size, the platform/stage rule and the stage param.
        Integer stage = StringUtils2.toInteger(searchBean.getStage());
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mPage);
        // Example: a guest with stage 3 asks for 2 rows per page, and everyone else asks for 20.
        // The same number later decides whether a short page means the list is complete.
        int pageSize = 20;
        //未登录且 stage 为 3 时，每页只请求 2 条
        if (stage == 3 && !BaseApplication.isLogin) {
            pageSize = 2;
        }
        params.put("pageSize", String.valueOf(pageSize));
        // Each optional filter is put only when non-empty, so the server sees a missing key rather
        // than an empty value.
        String searchKey = StringUtils2.emptyIfNull(searchBean.getQ());
        if (!TextUtils.isEmpty(searchKey)){
            params.put("q", searchKey);
        }
        String endAt = StringUtils2.emptyIfNull(searchBean.getEndAt());
        if (!TextUtils.isEmpty(endAt)) {
            params.put("endAt", endAt);
        }

        Integer isSubscribe = StringUtils2.toInteger(searchBean.getIsSubscribe());
        // Only the value 1 sends the flag; any other value leaves the key out.
        if (isSubscribe == 1) {
            params.put("isSubscribe", "1");
        }

        String selectPlatform = searchBean.getPlatform();
        //首次加载时，只有 MALL 平台或 stage 为 3 才带上平台和阶段参数
        if (BHomeSearchResultActivity.isFirstLoadData){
            if ("MALL".equals(selectPlatform)| stage == 3) {
                if (!TextUtils.isEmpty(selectPlatform)) {
                    params.put("platform", selectPlatform);
                }
                // A stage of 0 or less is never sent.
                if (stage > 0) {
                    params.put("stage", stage.toString());
                }
            }
        }else {
            if (!TextUtils.isEmpty(selectPlatform)) {
                params.put("platform", selectPlatform);
            }
            if (stage > 0) {
                params.put("stage", stage.toString());
            }
        }

        String from = StringUtils2.emptyIfNull(searchBean.getFrom());
        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }
        String categoryId = searchBean.getCategoryId();
        String categoriesStr = searchBean.getCategoriesStr();
        // categoriesStr wins over categoryId. A categoryId holding a comma, such as "12,15", is
        // sent as categoriesStr, and a single id such as "12" is sent as categoryId.
        if (!TextUtils.isEmpty(categoriesStr)) {
            params.put("categoriesStr", categoriesStr);
        } else if (!TextUtils.isEmpty(categoryId)) {
            boolean isPackage = categoryId.contains(",");
            if (isPackage) {
                params.put("categoriesStr", categoryId);
            } else {
                params.put("categoryId", categoryId);
            }
        }
        String charactersStr = searchBean.getCharactersStr();
        if (!TextUtils.isEmpty(charactersStr)) {
            params.put("charactersStr", charactersStr);
        }
        String maxPrice = searchBean.getMinPrice();
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("minPrice", maxPrice);
        }
        String minPrice = searchBean.getMaxPrice();
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("maxPrice", minPrice);
        }
        String sizeStr = searchBean.getAuctionMetalStr();
        if (!TextUtils.isEmpty(sizeStr)) {
            params.put("auctionMetalStr", sizeStr);
        }
        String sizeStr1 = searchBean.getAuctionSizeStr();
        if (!TextUtils.isEmpty(sizeStr1)) {
            params.put("auctionSizeStr", sizeStr1);
        }
        String orderFlag = searchBean.getOrder();
        String orderBy = searchBean.getOrderBy();
        // order is sent only together with a non-empty orderBy, even if order itself is empty or
        // null.
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("order", orderFlag);
            params.put("orderBy", orderBy);
        }
        // Runs after the "from" param is set, so put replaces any earlier "from" value.
        if (StringUtils2.isTrue(searchBean.getZY())){
            params.put("from","lansalix");
        }
        //来自优惠券时排除 1100 品类
        if (StringUtils2.toInteger(searchBean.getIsFromCoupon()) == 1){
            params.put("excludeCategoriesStr","1100");
        }
        // Captured for the callback, which compares the returned row count against it.
        final int finalPageSise = pageSize;
        //搜索结果数据
        mIView.setRadioGroupEnable(false);
        // The radio group stays disabled while this request is in flight. Both the success and the
        // error callback enable it again.
        mRxManager.add(mIModel.getSearchResultData(params)
                .subscribe(new Consumer<BaseResponse<BHomeSearchResultParentBean>>() {
                    @Override
                    public void accept(BaseResponse<BHomeSearchResultParentBean> baseResponse) throws Exception {
                        // Enabled before the null check, so a null response still unlocks the
                        // group.
                        mIView.setRadioGroupEnable(true);
                        if (baseResponse == null){
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())){
                            BHomeSearchResultParentBean parentBean = baseResponse.getData();
                            if (parentBean != null){
                                Integer total = StringUtils2.toInteger(parentBean.getTotal());
                                // First-load handling compares the platform the server answered
                                // with against the one that was requested.
                                if (BHomeSearchResultActivity.isFirstLoadData){//首次加载数据
                                    String platform = StringUtils2.emptyIfNull(parentBean.getPlatform());
                                    Integer mallStage = StringUtils2.toInteger(parentBean.getStage());
                                    String mdPlatform = StringUtils2.emptyIfNull(params.get("platform"));

                                    // A MALL answer to a MALL request tells the view only when
                                    // total is 0, passing an empty platform and stage 3. A MALL
                                    // answer to any other request passes the server's platform,
                                    // stage and total. Both cases then go on to the list handling.
                                    if (platform.equalsIgnoreCase("MALL")){//返回的是 MALL 平台的数据
                                        if (mdPlatform.equalsIgnoreCase(platform)){//搜索条件也是 MALL 平台
                                            if (total == 0){//没有数据时，通知界面切换到 stage 3
                                                mIView.responseStateData("", 3, total);
                                            }
                                        }else {
                                            mIView.responseStateData(platform, mallStage, total);
                                        }
                                    }else if (platform.equalsIgnoreCase("ZY")){//返回的是 ZY 平台的数据
                                        // A ZY answer is always reported. If the server's stage is
                                        // 3 but the request's stage param differs (for example it
                                        // is absent, so ""), the method returns here. mPage is
                                        // then not advanced and the old list is left as it is.
                                        String mdStage = StringUtils2.emptyIfNull(params.get("stage"));
                                        mIView.responseStateData(platform, mallStage, total);
                                        if (mallStage == 3) {
                                            if (!mdStage.equalsIgnoreCase(mallStage.toString())) {
                                                //返回的阶段与请求的不一致，不处理列表数据
                                                return;
                                            }
                                        }
                                    }else {
                                        // Only an answer that is neither MALL nor ZY ends
                                        // first-load mode here; the other two branches leave the
                                        // flag set.
                                        BHomeSearchResultActivity.isFirstLoadData =false;
                                    }
                                }
                                // The old list stays on screen until a successful response
                                // arrives, and is cleared only then.
                                // The page this answer is for: two refreshes in flight (the
                                // subscribe tab's first load and its page selection) both
                                // answer page 1, and each then replaces the list.
                                mPage = Integer.parseInt(params.get("page"));
                                // The list is cleared only once a successful page-1 answer
                                // arrives.
                                if (mPage == 1) {//刷新之前清除数据
                                    mIView.onRefreshBeforeClear();
                                }
                                List<BHomeSearchResultDetailBean> list = parentBean.getList();
                                List<BHomeSearchFilterBean> filterBeanList = parentBean.getCategoryGroup();
                                List<BHomeSearchFilterBean> propertyBeanList = parentBean.getCharacterGroup();
                                // Filter groups are forwarded on every successful page, even when
                                // they are null.
                                mIView.responseFilterSuccess(filterBeanList, propertyBeanList);

                                // Example with finalPageSise 20: 20 rows means not complete, and 7
                                // rows means complete. 0 rows or a null list also means complete,
                                // showing the empty view on page 1 or ending loading on later
                                // pages.
                                boolean isComplete = false;    //是否加载完所有数据
                                if(list != null){
                                    int size = list.size();
                                    if(size > 0){
                                        mIView.updateData(list);
                                        //如果加载出来的数据小于分页条数，那么就说明加载全部了
                                        if(size < finalPageSise){
                                            isComplete = true;
                                        }
                                    }else{
                                        if(mPage == 1){//第一页没有数据显示空界面
                                            mIView.onEmptyView();
                                        }else{
                                            mIView.onLoadingEnd();
                                        }
                                        isComplete = true;
                                    }
                                }else{//list 为空时，第一页显示空界面，否则结束加载
                                    if(mPage == 1) {
                                        mIView.onEmptyView();
                                    }else {
                                        mIView.onLoadingEnd();
                                    }
                                    isComplete = true;
                                }

                                //第一页或已加载全部时回传总数
                                if(mPage == 1 || isComplete) mIView.responseListSize(total, isComplete);
                                // Advanced even when complete; only onRefresh brings it back to 1.
                                mPage++;
                            }else {//当搜索数据为空
                                // A null data body shows the empty view and leaves mPage
                                // unchanged.
                                mIView.onEmptyView();
                            }

                        }else {//请求失败
                            // A failed status shows the empty view without a toast.
                            mIView.onEmptyView();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // The order is: unlock the group, show the empty view, then run
                        // ErrorConsumer's default handling.
                        mIView.setRadioGroupEnable(true);
                        mIView.onEmptyView();
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void selfAddAttention(String id, final int position) {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.selfAddAttention(id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // A null response is ignored without any view callback.
                        if(baseResponse == null) return;
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())){
                            mIView.responseAddAttentionState(true,"",position);
                        }else{
                            String detail = StringUtils2.emptyIfNull(baseResponse.getDetail());
                            ToastUtils.show(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }


    @Override
    public void selfSupportCancelAttention(String id,final int position) {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.selfSupportCancelAttention(id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            ToastUtils.show(baseResponse.getDetail());
                            return;
                        }
                        mIView.responseCancelState(true,"",position);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        setException(e, position);
                    }
                }));
    }

    //获取等级
    @Override
    public void getUserLevel(){
        // The level bean is passed to the view as received, with no status check.
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getUserLevel()
                .subscribe(new Consumer<UserLevelBean>() {
                    @Override
                    public void accept(UserLevelBean userLevelBean) throws Throwable {
                            mIView.responseLevel(userLevelBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }

    //加入购物车
    @Override
    public void addShoppingToCar(String productNo){
        if (isNullViewOrModel()){
            return;
        }
        // Every cart call adds one unit of productNo with operator INCREMENT and settle NO; only
        // productNo varies.
        Map<String,String> map = new HashMap<>();
        map.put("productNo",productNo);
        map.put("quantity","1");
        map.put("type","one_choose");
        map.put("operatorType", "INCREMENT");
        map.put("settle","NO");

        mRxManager.add(mIModel.addShoppingToCar(map)
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> baseResponse) throws Exception {
                        // Success needs both the outer status and the inner cart code to pass. An
                        // inner failure message goes through CommonUtils.extractErrorMessage. A
                        // successful status with null data makes no view callback.
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            GHomeShopCartBean shopCartBean = baseResponse.getData();
                            if (shopCartBean != null) {
                                if (HttpUtils.isSuccessFlag(shopCartBean.getCode())) {//添加购物车成功
                                    mIView.responseAddCarShopingState(true,"加入购物车成功");
                                }else{//添加失败
                                    String message = StringUtils2.emptyIfNull(shopCartBean.getMessage());
                                    message = CommonUtils.extractErrorMessage(message);
                                    mIView.responseAddCarShopingState(false,message);
                                }
                            }
                        } else {
                            String detail = StringUtils2.emptyIfNull(baseResponse.getDetail());
                            mIView.responseAddCarShopingState(false,detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }

}
