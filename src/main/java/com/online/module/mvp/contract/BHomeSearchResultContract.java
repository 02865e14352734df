/*
 * Runs the search results list. The presenter receives a BHomeSearchParamsBean, while the model
 * takes a query map, so the presenter converts one into the other. Alongside the search, the
 * presenter loads the user level and follows, unfollows or adds items to the cart. Results reach a
 * ListDataView of BHomeSearchResultDetailBean, which also gets callbacks for filter lists, result
 * counts, search state, membership level and the status of each action.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeSearchResultDetailBean;
import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.UserLevelBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface BHomeSearchResultContract {
    interface BHomeSearchResultView extends ListDataView<BHomeSearchResultDetailBean> {
        public void updateData(List<BHomeSearchResultDetailBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void responseFilterSuccess(List<BHomeSearchFilterBean> screenList ,List<BHomeSearchFilterBean> filterList);//成功获取筛选列表

        public void onRefreshBeforeClear();//刷新时清空页面

        public void setRadioGroupEnable(boolean isEnable);//设置筛选框是否启用

        public void responseListSize(int recordCount,boolean isVersion);//结果数量

        public void responseStateData(String state, Integer resultCount, Integer totalPage); //搜索条件变化

        public void responseAddAttentionState(boolean isSuccess ,String msg ,int type); // 关注的状态

        public void responseCancelState(boolean isSuccess ,String msg ,int type); // 取消的状态

        public void responseAddCarShopingState(boolean isSuccess ,String msg); // 添加进入购物车

        public void responseLevel(UserLevelBean level); // 会员等级


    }

    interface BHomeSearchResultModel extends HttpClient2 {
        public Observable<BaseResponse<BHomeSearchResultParentBean>> getSearchResultData(@QueryMap Map<String, String> map);            //获取搜索ID数据

        public Observable<UserLevelBean> getUserLevel(); //获取用户等级

        /**
         * Follow and unfollow both take only the item id and return BaseResponse with no payload
         * type.
         */
        public Observable<BaseResponse> selfAddAttention(String cid);            //关注商品

        public Observable<BaseResponse>  selfSupportCancelAttention(String cid);    //取消关注

        public Observable<BaseResponse<GHomeShopCartBean>>  addShoppingToCar(@QueryMap Map<String, String> map);    //加入购物车


    }

    public abstract class BHomeSearchResultPresenter extends BasePresenter<BHomeSearchResultView, BHomeSearchResultModel> {

        public abstract void getSearchResultData(BHomeSearchParamsBean param);//获取搜索商品数据

        public abstract void getUserLevel();//获取用户等级


        /**
         * Takes a list position besides the id, while the model call takes the id alone, so the
         * presenter keeps the position itself to report on the right item.
         */
        public abstract void selfAddAttention(String cid,int position);//关注商品

        public abstract void selfSupportCancelAttention(String cid, int position);//取消关注

        public abstract void addShoppingToCar(String aid);//加入购物车




    }
}
