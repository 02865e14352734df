/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, covering the home feed, login
 * and passwords, account balance and bank cards, bidding deposits, consignment, settlement,
 * logistics, search, messages and pending payments. Retrofit builds the implementation, and each
 * method describes one request through its verb, relative path, path segments, query parameters
 * and optional body. Each call returns an RxJava 3 Observable; with the RxJava 3 call adapter, the
 * request is made on subscription and emits the decoded body once or an error. Nothing here holds
 * state, so any ordering between calls is left to the callers.
 */
package com.online.module.mvp;

import com.syvazo.bean.CardAccountBean;
import com.telsabex.bean.GHomeShopCartBean;
import com.ralmetro.bean.MarketUserCenterBean;
import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BHomeHeadlinesBean;
import com.online.module.bean.BHomeNoviceZoneBean;
import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.BHomeTransactionPriceBean;
import com.online.module.bean.BHomeTrasactionBean;
import com.online.module.bean.BHomeTrasactionCategoryBean;
import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.bean.BMessageCenterBean;
import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BSearchFilterCategoryTreeBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserAddressBean;
import com.online.module.bean.BUserAddressMapBean;
import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.BUserAuthBankCardRspBean;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserBankCardListResponseBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserComePayDetailBean;
import com.online.module.bean.BUserCompeteFollowBean;
import com.online.module.bean.BUserCouponBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserEmailBean;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserFundBean;
import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.BUserIntegalDetailBean;
import com.online.module.bean.BUserIntegalDetailedBean;
import com.online.module.bean.BUserIntegalParentBean;
import com.online.module.bean.BUserIntegralFilterTypeBean;
import com.online.module.bean.BUserInvoicingBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.BUserLogisticDetailBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.bean.BUserMallFollowBean;
import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.BUserNickNameBean;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserProcessingContractBean;
import com.online.module.bean.BUserProvinceBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.bean.BUserSettlementDetailListBean;
import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.bean.BUserTransferBank;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.CalendarBaseBean;
import com.online.module.bean.CalendarListSizeBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.bean.EmailBean;
import com.online.module.bean.EmailDetailBean;
import com.online.module.bean.MainServerBaseBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserServiceNumBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.BiddAuction;
import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.History;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.MainActivityBean;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.www.bean.ZyAlreadyGetDataBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.www.bean.v32.HomeHotRecmdBaseBean;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.www.mui.bean.MallHomeBean;
import com.lansalix.www.mui.bean.MallHomeSearchResultBean;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Relative paths resolve against the Retrofit base URL, which Retrofit requires to end in a slash.
 * Paths that start with a slash resolve against the host root and drop any path in the base URL.
 * Most results are wrapped in BaseResponse, but many come back as bare beans, lists, or the
 * BaseApplyBean and BaseResponseSingleBean wrappers, so the registered converter must parse each
 * declared shape. A non-2xx status reaches the subscriber as an error rather than a decoded body.
 * Several names are overloaded, and each overload is a separate endpoint picked by its argument
 * list.
 */
public interface AppServiceApi {

    /**
     * 首页数据
     */
    @GET("userInfo/services/newindex")
    Observable<BaseResponse<MainServerBean>> getMainServicesIndex();

    /**
     * Takes no arguments, so the request is always the bare path. The body is decoded into the
     * BaseResponse wrapper with a MainActivityBean payload.
     */
    @GET("pub/index")
    Observable<BaseResponse<MainActivityBean>> getHomePubIndex();

    /**
     * The response is a top-level JSON array decoded straight into a list, with no BaseResponse
     * wrapper around it. The '@' in the path is sent literally. A null indexPage drops the query
     * parameter instead of sending an empty value.
     */
    @GET("pub/@focus")
    Observable<List<HomeFocus>> getIndexBanner(@Query("indexPage") String indexPage);

    /**
     * Unlike the banner call above, this advert list comes inside the BaseResponse wrapper, so
     * callers read the list from its payload.
     */
    @GET("ad/mobile/adverts")
    Observable<BaseResponse<List<AdvertisementBean>>> getAdMobileAdverts();

    /**
     * Each map entry becomes one query parameter, so {"page":"1"} produces search/v2?page=1. A
     * null key or value makes Retrofit throw IllegalArgumentException when it builds the request.
     * The result is a bare HomeHotRecmdBaseBean with no wrapper.
     */
    @GET("search/v2")
    Observable<HomeHotRecmdBaseBean> getHomeRecommendData(@QueryMap Map<String, String> params);

    /**
     * 退出登录时取消极光推送
     */
    @POST("binds/jpush/disarm")
    Observable<BaseResponse> logoutJPush();


    /**
     * 日历模块
     */
    @GET("special/{specialId}")
    Observable<SpecialDetailBean> getSpecialById(@Path("specialId") String specialId);


    /**
     * 验证码登录
     */
    @POST("api/auth/mobileLogin")
    Observable<BaseResponse<BUserLoginMsgBean>> loginPhoneVerificationCode(@Body RequestBody body);


    /**
     * 根据id获取系列名
     */
    @GET("auction/getSearchName/{id}")
    Observable<BaseResponse> getSearchNameById(@Path("id") String id);


    /**
     *  获取验证码
     */
    @GET("api/auth/sendCaptcha/{mobile}")
    Observable<BaseResponse> getPhoneVerificationCode(@Path("mobile") String mobile);

    /**
     * 一键登录
     */
    @POST("api/auth/flashLogin")
    Observable<BaseResponse<BUserLoginMsgBean>> phoneNumberLogin(@Body RequestBody body);

    /**
     *  账号密码登录
     */
    @POST("api/auth")
    Observable<BaseResponse<BUserLoginMsgBean>> loginAccountAndPwd(@Body RequestBody body);

    /**
     * 海外用户注册
     */
    @POST("api/auth/registerHk")
    Observable<BaseResponse<BUserLoginMsgBean>> overseasRegister(@Body RequestBody body);

    /**
     * The raw BaseResponse type carries no payload type argument, so any payload it holds is
     * untyped and reading it needs a cast.
     */
    @GET("api/auth/getAbroad")
    Observable<BaseResponse> getAbroad();

    /**
     * 验证手机号
     */
    @POST("api/auth/verifyPhone")
    Observable<BaseResponse> userCertifiedMobileNumber(@Body RequestBody body);


    //退出登录接口
    @DELETE("api/auth")
    Observable<BaseResponse> logoutLogin(@Query("k") String sk);


    /**
     * 修改登录密码（忘记密码-修改登录密码）
     */
    @POST("api/auth/modifyLoginPasswordByPhoneCode")
    Observable<BaseResponse> updateLoginPwd(@Body RequestBody body);

    /**
     * 修改支付密码（忘记密码-修改支付密码）
     */
    @POST("api/auth/modifyPayPwdByPhoneCode")
    Observable<BaseResponse> updatePayPwd(@Body RequestBody body);

    /**
     * 获取忘记密码验证码
     */
    @GET("api/auth/sendForgetPwdCaptcha/{mobile}")
    Observable<BaseResponse> getFogetPwdReceiverCode(@Path("mobile") String mobile);


    /**
     * 校验忘记密码的验证码是否正确
     */
    @POST("api/auth/checkForgetPwdCaptcha")
    Observable<BaseResponse> checkForgetPwdCaptcha(@Body RequestBody body);

    /**
     *  修改登录密码(原密码方式)
     */
    @POST("/api/auth/modifyPwd")
    Observable<BaseResponse> updateOriginalLoginPwd(@Body RequestBody body);

    /**
     * 校验支付密码
     */
    @POST("api/user/account/pay-password/check")
    Observable<BaseResponse<String>> checkPwd(@Body RequestBody body);

    /**
     * The caller builds the RequestBody, so the caller also sets its content type and encoding.
     * The result has the same BUserLoginMsgBean payload as the login calls above.
     */
    @POST("api/auth/checkUser")
    Observable<BaseResponse<BUserLoginMsgBean>> checkUserMsg(@Body RequestBody body);

    /**
     * Decoded straight into BUserBean with no wrapper, the same bean type that the two calls below
     * return from different paths.
     */
    @GET("@statistics")
    Observable<BUserBean> getRefresED(@Query("queryMall") String queryMall);

    /**
     * Retrofit URL-encodes userId into the path segment. A null userId throws
     * IllegalArgumentException before any request is sent.
     */
    @GET("user/{userId}/@finance")
    Observable<BUserBean> getUserRefresED(@Path("userId") String userId);

    /**
     * A third source of BUserBean, taking no parameters. Callers that fill one BUserBean from
     * several of these endpoints get whatever fields each response carries.
     */
    @GET("api/user/index")
    Observable<BUserBean> getUserAccountCenterData();

    /**
     * The level bean is returned bare, without the BaseResponse wrapper used by the rights-by-type
     * call below it.
     */
    @GET("user/getUserLevel")
    Observable<UserLevelBean> getUserLevel();

    /**
     * 按类型查询会员等级权益
     */
    @GET("api/user/levelRights/{type}")
    Observable<BaseResponse<List<BUserMemberBean>>> getLevelRightsByType(@Path("type") int type);



    /**
     * A GET with no arguments, returning a raw BaseResponse whose payload is untyped.
     */
    @GET("user/isOffAccount")//获取是否注销过账号
    Observable<BaseResponse> inspectAccount();

    /**
     * The account details to send travel in the caller-built body, and only the raw BaseResponse
     * comes back.
     */
    @POST("user/offAccount")   //注销账号
    Observable<BaseResponse> offAccount(@Body RequestBody body);

    @POST("api/auth/agree")  //用户同意协议
    Observable<BaseResponse> updateAgreement();


    //第三方登录
    @POST("api/auth/thirdPartyBindingAndLogin")
    Observable<BaseResponse<BUserLoginMsgBean>> otherThirdBindingLogin(@Body RequestBody body);

    /**
     * Both ids are substituted into separate path segments and URL-encoded, so a '/' inside
     * unionId becomes %2F rather than adding a segment. A null for either one throws
     * IllegalArgumentException.
     */
    @GET("api/auth/checkThirdPartyUser/{channelId}/{unionId}")
    Observable<BaseResponse<BUserLoginMsgBean>> loginOther(@Path("channelId") String channelId, @Path("unionId") String unionId);


    /**
     * page and pageSize are primitive ints, so both are always sent; pageSize goes out under the
     * name perPage. For example, type "inbox", page 2 and size 20 give
     * user/messages/inbox?page=2&perPage=20. The list arrives doubly wrapped, as BaseListResponse
     * inside BaseResponse.
     */
    @GET("user/messages/{type}")
    Observable<BaseResponse<BaseListResponse<EmailBean>>> getMessagesInBox(@Path("type") String type, @Query("page") int page, @Query("perPage") int pageSize);

    /**
     * Uses the same type segment as the inbox list, followed by the message id, to fetch one
     * message in full.
     */
    @GET("user/messages/{type}/{id}")
    Observable<BaseResponse<EmailDetailBean>> getEmailDetailMsg(@Path("type") String type, @Path("id") String id);

    //发送站内信
    @POST("user/messages/insert")
    Observable<BaseResponse> sendMsgs(@Body RequestBody body);

    //站内信全部标记已读
    @POST("user/messages/read/all")
    Observable<BaseResponse> updateReadState();

    /**
     * The payload is a boxed Double and can be null when the response omits it. Unboxing it into a
     * double without a check would throw NullPointerException.
     */
    @GET("api/user/logistic/queryKeepFee") //获取服务费用
    Observable<BaseResponse<Double>> getSupportMoney(@QueryMap Map<String, String> params);


    /**
     * The "3_3" segment is part of the literal path. The type parameter is a primitive int, so it
     * is always present in the query.
     */
    @GET("user/3_3/pay/getPaymentChannel")   //获取用户支付渠道
    Observable<BaseResponse<List<BUserPayChannelBean>>> getPaymentChanneslType(@Query("type") int type);


    /******************************************交易接口*****************************************/
    //获取竞拍流水数据
    @GET("{auctionId}")
    Observable<BaseListResponse<History>> getBiddingHistoryData(@Path("auctionId") String auctionId, @QueryMap Map<String, Integer> params);

    //获取加价规则
    @GET("price-step")
    Observable<List<AppBiddingBean>> getBiddingRuleData();


    //设置竞价提醒
    @POST("auctionBidRemind/addAuctionBidRemind")
    Observable<BTradeRemindBean> tradeUpdateBidRemind(@Body RequestBody requestBody);

    //设置竞价
    @PUT("{auctionId}")
    Observable<BiddAuction> buyBidding(@Path("auctionId") String auctionId, @Body RequestBody body);

    //关注拍品
    @POST("auction/{id}/@attention")
    Observable<BaseResponse> selfAddAttention(@Path("id") String id);

    //取消关注拍品
    @DELETE("auction/{id}/@attention")
    Observable<BaseResponse> selfSupportCancelAttention(@Path("id") String id);

    //交易角标
    @GET("user/tradeMark")
    Observable<BaseResponse<BTradeCornerMarkBean>> getTradeCornerMarkData();

    //上传图片
    @POST("upload/image")
    Observable<MainServerBaseBean> basUploadImgs(@Body RequestBody body);


    //申请委托
    @POST("entrust/apply/apply")
    Observable<MainServerBaseBean> applyCommissionSale(@Body RequestBody body);


////账户余额接口////

    //查询bankHeadList
    @GET("user/bank/@bank")
    Observable<BaseResponse<BUserBankCardListResponseBean>> getBankCardList();

    //设置默认银行卡
    @POST("user/bank/defBank/{id}")
    Observable<BaseResponse<String>> updateBankDefBank(@Path("id") String id);

    //充值
    @POST("user/3_3/pay/doPay")
    Observable<BaseResponse<UserToPayOrderResultBean>> allDoPay(@Body RequestBody body);

    //充值扣费
    @POST("3_3/pay/doPay")
    Observable<BaseResponse<String>> keepSF(@Body RequestBody body);

    //取消订单
    @GET("3_3/order/cancel")
    Observable<BaseResponse<String>> cancelOrder(@Query("orderId") String orderId);

    //自由充值/
    @PATCH("user/recharge/@finance")
    Observable<RechargeFree> getServiceChargeData(@Body RequestBody body);

    //确认退款
    @POST("user/@confirmRefund")
    Observable<BaseResponse> drawMoney(@Body RequestBody body);

    //提现
    @PUT("api/user/account/cashout")
    Observable<BaseResponse<String>> accountCashOut(@Body RequestBody body);

    //查询账户流水
    @GET("api/user/account/bills")
    Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getAccountBills(@QueryMap Map<String, String> params);

    //查询汇款银行列表
    @GET("api/user/account/remittance/bankcards")
    Observable<BaseResponse<List<BUserTransferBank>>> getTransferBankList();

    //查询现金支付详情
    @GET("api/user/payment/cash-pay/{id}")
    Observable<BaseResponse<BUserComePayDetailBean>> getGtxfData(@Path("id") String id);

    //删除现金支付记录
    @DELETE("api/user/payment/cash-pay/{id}")
    Observable<BaseResponse> deleteGtxfData(@Path("id") String id);


    //提交报价发货信息

    @POST("3_3/pay/doPay")
    Observable<BaseResponse<String>> onlySendBookingApply(@Body RequestBody body);

    //提交报价并付款
    @POST("user/booking/bookingApply")
    Observable<BaseResponse<String>> payGoBookingApply(@Body RequestBody body);

    /*我的-拍品物流-查询待发货拍品*/
    @GET("api/user/logistic/waitDelivers")
    Observable<BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>>> getWaitDeliverList(@QueryMap Map<String, String> params);

    /*我的-发货-查询运输类型*/
    @GET("api/user/logistic/delivery/query")
    Observable<BaseResponse<BUserDispatchInfoBean>> getDispatchTypes(@QueryMap Map<String, String> params);

    /*我的-发货-2-2查询物流信息挂款*/
    @GET("api/user/logistic/query")
    Observable<BaseResponse<BUserDispatchInfoBean>> getPayAndDispatchTypes(@QueryMap Map<String, String> params);

    /*我的-我的寄售申请列表*/
    @POST("entrust/apply/list")
    Observable<BaseApplyBean<BHomeSearchBaseBean<BUserApplyDetailBean>>> getApplyCommissionList(@Body RequestBody body);

    /*我的-我的寄售申请-寄售申请详情*/
    @POST("entrust/apply/detail/{id}")
    Observable<BaseApplyBean<BUserApplyDetailBean>> getApplyCommissionDetail(@Body RequestBody body, @Path("id") String id);

    /*我的-我的寄售申请-取消寄售申请*/
    @POST("entrust/apply/cancel/{id}")
    Observable<BaseApplyBean> getApplyCommissionCancel(@Body RequestBody body, @Path("id") String id);

    /*我的-实名认证*/
    @POST("api/user/certify/certifyId")
    Observable<BaseResponse<BUserIdentityBean>> identityAuth(@Body RequestBody body);

    /*我的-实名认证-图片OcrBankToken*/
    @POST("api/common/uploadImage")
    Observable<BaseResponse<BUserIdentityReportImageBean>> reportSingleImageFile(@Body RequestBody body);

    /*我的-实名认证-图片认证*/
    @POST("api/common/uploadImages")
    Observable<BaseResponse<List<BUserIdentityReportImageBean>>> reportIdentityImage(@Body RequestBody body);

    /*我的-实名认证-银行卡认证*/
    @GET("api/user/bank/identify")
    Observable<BaseResponse<BUserAuthBankCardRspBean>> identityBankCard(@QueryMap Map<String, String> params);

    /*我的-账户余额接口-查询竞拍首页*/
    @GET("api/user/account")
    Observable<BaseResponse<BUserAccountBalanceBean>> getAccountBalance();

    /*我的-账户信息-身份认证状态*/
    @GET("api/user/certify/detail")
    Observable<BaseResponse<BUserAuthStatusBean>> getBuserAuthStatus();

    /*我的-个人中心-店铺入驻情况*/
    @GET("useraccounts/market/usercenter")
    Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter();

    /*我的-个人中心-卡商*/
    @GET("useraccounts/card/usercenter")
    Observable<BaseResponse<CardAccountBean>> getCardAccount();

    /*我的-竞拍保证金-查询竞拍保证金*/
    @GET("api/user/quota")
    Observable<BaseResponse<BUserQuotaBean>> getBiddingQuota();

    /*我的-竞拍保证金-充值*/
    @POST("api/user/quota/recharge")
    Observable<BaseResponse<String>> rechargeQuota(@Body RequestBody body);

    /*我的-竞拍保证金-退还*/
    @POST("api/user/quota/refund")
    Observable<BaseResponse<String>> refundBiddingQuota(@Body RequestBody body);

    /*我的-竞拍保证金-冻结明细*/
    @GET("api/user/quota/frozens")
    Observable<BaseResponse<BaseListResponse<BUserBiddingQuotaFrozenBean>>> getBidingQuotaFrozens(@Query("page") String page);

    /*我的-拍品寄售-查询可寄售列表*/
    @GET("api/user/consign/search")
    Observable<BaseResponse<BaseListResponse<BUserBiddingCommissionBean>>> getBiddingCommissionData(@QueryMap Map<String, String> params);

    /*我的-拍品寄售-查询寄售筛选项*/
    @GET("api/user/consign/condition")
    Observable<BaseResponse<List<BUsserBiddingCommissionFilterBean>>> getConditionFilterData();

    /*我的-拍品寄售-重新上线*/
    @POST("api/user/consign/reOnline")
    Observable<BaseResponse> againReOnLine(@Body RequestBody body);

    /*我的-拍品寄售-取消预览竞拍*/
    @POST("api/user/consign/cancelPreview")
    Observable<BaseResponse<BUserBiddingCommissionBean>> canclePreview(@Body RequestBody body);

    /*我的-账户余额-查询账户资金流水*/
    @GET("api/user/quota/bills")
    Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getBiddingBills(@QueryMap Map<String, String> params);

    /*我的-拍品寄售-查询申请寄售后*/
    @POST("api/user/consign/preview")
    Observable<BaseResponse<BUserBiddingCommissionBean>> applyPreview(@Body RequestBody body);

    /*我的-拍品寄售-申请寄售*/
    @POST("api/user/consign/commission")
    Observable<BaseResponse<String>> requestOneKeyCommission(@Body RequestBody body);

    /*我的-拍品寄售-一键寄售查询预览返回数据*/
    @GET("api/user/consign/commission")
    Observable<BaseResponse<BaseListResponse<BUserOneKeyCommissionBean>>> getOneKeyCommissionList(@QueryMap Map<String, String> params);

    /*我的-拍品寄售-降低起拍价*/
    @POST("api/user/consign/lowerInitPrice")
    Observable<BaseResponse<BUserBiddingCommissionBean>> updateInitPrice(@Body RequestBody body);

    /*我的-拍品寄售-撤回*/
    @GET("api/user/consign/withdraw")
    Observable<BaseResponse> withdrawal(@Query("auctionId") Long auctionId);

    /*我的-拍品寄售-查询重新上线数量*/
    @GET("api/user/consign/reOnlineCount")
    Observable<BaseResponse<Integer>> againReOnLineCount(@Query("auctionStatus") String auctionStatus);

    /*我的-委托结算-结算列表*/
    @GET("api/user/settlement")
    Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementListData(@QueryMap Map<String, String> params);

    /*我的-委托结算-按类型查询结算列表*/
    @GET("api/user/settlement/list/{type}")
    Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementList(@Path("type") int type, @QueryMap Map<String, String> params);

    /*我的-委托结算-结算详情*/
    @GET("api/user/settlement/{id}")
    Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getEntrustedSettlementDetails(@Path("id") String id, @Query("sourceType") Integer sourceType);

    /*我的-委托结算-退费结算详情*/
    @GET("/api/user/settlement/returnFee/{id}")
    Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getEntrustedSettlementDetails(@Path("id") String id);

    /*我的-委托结算-结算拍品列表*/
    @GET("api/user/settlement/{id}/auctions")
    Observable<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>> getSettlementAuctions(@Path("id") String id, @QueryMap Map<String, String> params);

    /*我的-账户余额-结算明细*/
    @GET("api/user/account/settlement/{id}")
    Observable<BaseResponse<BUserSettlementDetailListBean>> getSettlementDetailById(@Path("id") String id);

    /*我的-账户信息-邮箱登陆状态*/
    @GET("user/{userId}/@validation")
    Observable<BUserEmailBean> getUserEmailStatus(@Path("userId") String userId);

    /*我的-拍品寄售-一键寄售-申请开票*/
    @POST("api/user/order/applyTax")
    Observable<BaseResponse<ZyAlreadyGetDataBean>> userOrderApplyTax(@Body RequestBody body);

    /*我的-支付-查询充值费率设置*/
    @GET("user/3_3/pay/getPayTip")
    Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip();

    /*订单详情-支付成功后&订单支付查询*/
    @GET("user/3_3/pay/getOrderStatus?type=APP")
    Observable<BaseResponse<UserPayResultStatusBean>> verifyPaymentResults(@Query("paymentId") String paymentId);

    /*我的-支付-筛选所有优惠券*/
    @GET("user/3_3/pay/getOtherCouponList")
    Observable<BaseResponse<List<InvestmentBean>>> getOtherCouponList(@QueryMap Map<String, String> params);

    /*我的-支付-查询用户优惠券*/
    @GET("user/3_3/pay/getUserCouponsHistory")
    Observable<BaseResponse<List<BUserCouponBean>>> getUserCouponsHistory(@QueryMap Map<String, String> params);

    /*我的-支付-查询用户订单优惠券*/
    @GET("user/3_3/pay/getUserCoupons")
    Observable<BaseResponse<List<InvestmentBean>>> getOrderCouponsData(@QueryMap Map<String, String> params);

    /*我的-活跃-寄售申请-查询寄售申请列表*/
    @GET("api/user/consign/processingContracts")
    Observable<BaseResponse<BaseListResponse<BUserProcessingContractBean>>> getProcessingContracts(@QueryMap Map<String, String> params);

    /*我的-收藏-查询流水*/
    @GET("api/user/consign/product")
    Observable<BaseResponse<BaseListResponse<BUserMallCollectionBean>>> getMallCollections(@QueryMap Map<String, String> params);

    /*我的-关注-竞拍关注*/
    @GET("user/auction/queryUserAttentions")
    Observable<BaseResponse<BUserCompeteFollowBean>> getUserCompeteAttentions(@QueryMap Map<String, String> params);

    /*我的-关注-商城关注*/
    @GET("user/auction/queryUserMallAttentions")
    Observable<BaseResponse<BUserMallFollowBean>> getUserMallAttentions(@QueryMap Map<String, String> params);

    /*我的-科币-查询科币首页*/
    @GET("api/user/scores")
    Observable<BaseResponse<BUserIntegalParentBean>> getUserScoresHome();

    /*我的-科币-查询科币明细*/
    @GET("api/user/scores/list")
    Observable<BaseResponse<BaseListResponse<BUserIntegalDetailedBean>>> getUserScoresData(@QueryMap Map<String, String> params);

    /*我的-科币-查询科币商品兑换列表*/
    @GET("api/user/scores/products")
    Observable<BaseResponse<List<BUserIntegalDetailBean>>> getScoresProducts(@Query("page") int page);

    /*我的-科币-人民币消费流水明细*/
    @GET("api/user/scores/types")
    Observable<BaseResponse<BUserIntegralFilterTypeBean>> getScoreTypes();

    /*我的-账户信息-查询收货地址*/
    @GET("user/address/{id}")
    Observable<BUserAddressBean> getUserAddressMsg(@Path("id") String id);

    /*我的-账户信息-修改收货地址*/
    @PATCH("user/address/{id}")
    Observable<ResponseBody> updateUserAddressMsg(@Body RequestBody body, @Path("id") String id);

    /*我的-账户信息-国家*/
    @GET("pub/@country")
    Observable<List<BUserAddressMapBean>> getCountry();

    /*我的-账户信息-省*/
    @GET("pub/@province")
    Observable<List<BUserAddressMapBean>> getProvince(@Query("countryId") String countryId);

    /*我的-账户信息-市*/
    @GET("pub/@city")
    Observable<List<BUserAddressMapBean>> getCity(@Query("provinceId") String provinceId);

    /*省列表*/
    @GET("@province")
    Observable<List<BUserProvinceBean>> getProvinces(@Query("countryId") String countryId);

    /*市列表*/
    @GET("@city")
    Observable<List<BUserCityBean>> getCityList(@Query("provinceId") String provinceId);

    /*我的-账户信息-新增收货地址*/
    @POST("user/address")
    Observable<Object> addUserAddressMsg(@Body RequestBody body);

    /*我的-登录-头像和昵称*/
    @GET("user/{userId}/@nickname")
    Observable<List<BUserNickNameBean>> getNickName(@Path("userId") String userId);

    /*我的-拍品物流-取消发货*/
    @GET("api/user/logistic/cancel")
    Observable<BaseResponse<String>> cancelTheDelivery(@Query("logisticId") String logisticId);

    /*我的-拍品物流-多维平台物流待收货查询*/
    @GET("bplus/logistic/logistics")
    Observable<BaseResponse<BUserLogisticItemResponse>> getOtherWaitReceiverList(@QueryMap Map<String, String> params);

    /*我的-拍品物流-待收货查询*/
    @GET("/api/user/logistic/nopage/delivers")
    Observable<BaseResponse<BUserLogisticItemResponse>> getSelfWaitReceiverList(@QueryMap Map<String, String> params);

    /*我的-拍品物流-查看物流详情*/
    @GET("api/user/logistic/detail")
    Observable<BaseResponse<BUserLogisticDetailBean>> getLogisticDetail(@QueryMap Map<String, String> params);

    /*我的-拍品物流-提醒发货*/
    @GET("api/user/logistic/remind")
    Observable<BaseResponse<String>> remindTheDelivery(@Query("logisticId") String logisticId);

    /*我的-拍品物流-确认收货*/
    @GET("api/user/logistic/receipt")
    Observable<BaseResponse<String>> confirmReceipt(@Query("logisticId") String logisticId);

    /*我的-订单详情-订单申请开票信息查询*/
    @GET("api/user/order/queryTax")
    Observable<BaseResponse<BUserInvoicingBean>> getOrderInvoicingByid(@Query("taxId") String taxId);

    /*我的-订单列表-修改订单商店*/
    @GET("mallorder/modifyShops")
    Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(@QueryMap Map<String, String> params);

    //上传到H5购物车
    @POST("mallorder/syncShopsByList")
    Observable<BaseResponse> upShoppingCar(@Body RequestBody body);


    /**
     * Takes no parameters, and its list payload sits inside BaseResponse.
     */
    @GET("api/deal/hotCategory")
    Observable<BaseResponse<List<BHomeTrasactionCategoryBean>>> getHotCategoryDatas();

    /**
     * The banner entries reuse BHomeSearchResultDetailBean, the same item type as search results,
     * rather than a banner-specific bean.
     */
    @GET("api/deal/banner")
    Observable<BaseResponse<List<BHomeSearchResultDetailBean>>> getTradeBannerDatas();

    @GET("api/deal/hotDeal")
    Observable<BaseResponse<List<BHomeTransactionPriceBean>>> getHotDealDatas(@QueryMap Map<String, String> body);

    /**
     * A null categoryEnum leaves out the query parameter, so the server sees no category filter at
     * all rather than an empty one.
     */
    @GET("api/deal/newDeal")
    Observable<BaseResponse<List<BHomeTrasactionBean>>> getNewDealDatas(@Query("categoryEnum") String categoryEnum);

    @GET("v2")
    Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBTradTouristListData(@QueryMap Map<String, String> body);

    /**
     * userId fills the path segment and each map entry is appended as a query parameter. This uses
     * the same BaseResponseSingleBean wrapper as the tourist list above.
     */
    @GET("user/{userId}/@trade")
    Observable<BaseResponseSingleBean<List<BTradeCollectionDetailBean>>> getBTradeUserListData(@Path("userId") String userId, @QueryMap Map<String, String> params);

    //新手专区
    @GET("api/newbie/index")
    Observable<BaseResponse<BHomeNoviceZoneBean>> getNewNoviceZoneData();

    //新手专区-商品
    @GET("api/newbie/products")
    Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneProducts(@QueryMap Map<String, Integer> params);

    //新手专区-竞拍
    @GET("api/newbie/bidpicker")
    Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneBidpicker(@QueryMap Map<String, Integer> params);

    //公告列表
    @GET("api/cms/announcements/online/all")
    Observable<BaseListResponse<BHomeHeadlinesBean>> getOnHeadlines(@QueryMap Map<String, String> params);

    //拍品预告
    @GET("special/V1")
    Observable<CalendarBaseBean> getCalendarListData(@QueryMap Map<String, String> params);

    //拍品预告-预告提醒数量
    @GET("special/V1/mark")
    Observable<BaseResponse<CalendarListSizeBean>> getCalendarListSize();

    //拍品预告-热门拍品
    @GET("special/V1/findNewSpecialList")
    Observable<BaseResponse<List<SpecialDetailBean>>> getCalendarSpecilalData();

    //手机app全站搜索
    @GET("api/search/v2")
    Observable<BaseResponse<BHomeSearchResultParentBean>> getSearchResultData(@QueryMap Map<String, String> params);

    //特规搜索
    @GET("api/search/searchSpecial/v2")
    Observable<BaseResponse<BHomeSearchResultParentBean>> getSpecialData(@QueryMap Map<String, String> params);

    //手机app关键词搜索
    @GET("api/search/suggests?source=0&size=30")
    Observable<BaseResponse<List<String>>> getSearchSuggests(@Query("q") String q);

    //手机app热搜关键词
    @GET("api/search/hotKeyWords")
    Observable<BaseResponse<List<String>>> getMallHotKeyWords();

    //用户自定义推荐分类
    @GET("subscribe/getCategories")
    Observable<Object> getSpecialData(@Query("categoryId") String categoryId);

    //客户端首页推荐关注类别获取
    @GET("subscribe/getUserCategories")
    Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories();

    //保存关注的分类
    @POST("subscribe/bath")
    Observable<BaseResponse> sendSubscribeData(@Body RequestBody body);

    //商城首页
    @GET("mall/index")
    Observable<BaseResponse<MallHomeBean>> getMallHomeIndex();

    //商城推荐
    @GET("mall/search")
    Observable<BaseResponse<MallHomeSearchResultBean>> getMallHomeRecommendData(@QueryMap Map<String, String> params);

    /**
     * 获取品铺关注
     */
    @GET("h5/category/getCategoryIcon")
    Observable<BSearchFilterCategoryTreeBean> getMallHomeRecommendFollowData();

    /**
     * 获取分类列表
     */
    @GET("h5/category/getCategoryList")
    Observable<BaseResponse<Map<String, String>>> getCategoryList();

    /**
     * 筛选商品关注
     */
    @GET("mall/follow")
    Observable<BaseResponse<MallHomeSearchResultBean>> getMallHomeRecommendFollowData(@QueryMap Map<String, String> params);

    /**
     * Fetches the message center summary with no parameters. The detail lists below take paging
     * and filter values through query maps.
     */
    @GET("api/user/msg")
    Observable<BaseResponse<BMessageCenterBean>> getMessageCenterData();

    //获取系统消息、交易提醒和活动提醒的详情列表
    @GET("api/user/msg/service")
    Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageSysMsgData(@QueryMap Map<String, String> params);

    //消息中心 之 查询新消息条数
    @GET("api/user/msg/unread")
    Observable<BaseResponse<BMessageCornerMarkerBean>> getMessageUnRead();

    //消息中心标记已读
    @POST("message/{msgId}/read")
    Observable<BaseResponse> toMsgReaded(@Path("msgId") String msgId);

  //消息中心 之 交易消息
    @GET("api/user/msg/activity")
    Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageCenterActivitys(@QueryMap Map<String, String> params);

    //清空消息
    @DELETE("user/messages/del")
    Observable<BaseResponse> deleteMsgs(@QueryMap Map<String, String> params);

    /**
     * The map named body is sent as query parameters on this GET. The same null-entry rule as the
     * other query maps applies.
     */
    @GET("user/3_3/pay/waitPayStatistics")   //获取支付订单
    Observable<BaseResponse<BUserPayFreeBean>> getOrderPayValue(@QueryMap Map<String, String> body);

    //待支付订单
    @GET("3_3/order/query?queryMall=true")
    Observable<BaseResponse<BUserWaitPayBean>> getWaitPayList();


    /**
     * 获取推送消息类型
     */
    @GET("api/user/popUpAd")
    Observable<BaseResponse<String>> getPushMsgType();

    /**
     * 忽略消息类型
     */
    @POST("api/user/popUpAd/{status}")
    Observable<BaseResponse<Object>> updateMsgType(@Path("status") String status);


    /**
     * The leading slash makes this path resolve from the host root, so any path in the base URL is
     * dropped; the same holds for the other leading-slash paths in this interface. The Integer
     * payload is boxed and may be null.
     */
    @GET("/api/cms/qimo/status")
    Observable<BaseResponse<Integer>> getCmsQimoStatus();

    /**
     * A wrapped count bean fetched with no parameters, from the userInfo/services prefix shared
     * with the home index call at the top.
     */
    @GET("userInfo/services/noticeNum")
    Observable<BaseResponse<UserServiceNumBean>> getServiceNum();

    //服务器时间
    @GET("pub/@time")
    Observable<AppServiceTimeBean> getServiceTime();

    /**
     * 我的
     */
    @GET("user/@accountSeting")  //账号设置信息
    Observable<BUserAccountBean> getUserAccountData();

    /**
     * Despite the refund label, this is a GET that only reads the account and balance data.
     */
    @GET("user/@applyRefund")  //申请退款
    Observable<BaseResponse<BUserAccountAndBalanceBean>> getUserAccountAndBalanceData();

    @DELETE("user/bank/{bankId}/@bank")
    Observable<BaseResponse<String>> deleteBankCard(@Path("bankId") String bankId);

    /**
     * A POST to the same path the card list reads with GET, so the verb alone decides between
     * adding and listing. The card details come in the caller-built body.
     */
    @POST("user/bank/@bank")
    Observable<BaseResponse<String>> addBankCard(@Body RequestBody body);

    /**
     * A wrapped certificate info bean fetched with no parameters.
     */
    @GET("api/user/certInfo")
    Observable<BaseResponse<CertInfoBean>> getCertInfo();

    //查询订单竞拍流水
    @GET("auction/{id}")
    Observable<CollectInfo> getAuctionDetail(@Path("id") String id, @Query("orderId") String orderId);

    //查询套餐信息
    @GET("logistic/waiting")
    Observable<BaseResponse<ToDispatchBean>> getDispatchList();

    //提交汇款信息
    @POST("api/user/account/remittance")
    Observable<BaseResponse<String>> sendTransferReport(@Body RequestBody body);

// 获取所有类型数据列表
    @GET("api/user/order/list")
    Observable<BaseResponse<ZyAlreadyGetDataBean>> getAllOrderList(@QueryMap Map<String, String> params);

    /**
     * Resolves under the base URL's path like the other relative paths. Its fund payload sits
     * inside BaseResponse.
     */
    @GET("accountFund")
    Observable<BaseResponse<BUserFundBean>> getFundData();

    //查询订单优惠券使用详情
    @GET("user/3_3/order/query")
    Observable<BaseResponse<AwaitPayBean>> getCouponUseDetail(@QueryMap Map<String, String> params);


}
