package com.online.module.bean;

/**
 *
 *  账单类型，它究竟代表了什么资金变动
 *
 */
public enum BUserBillType {
    /**
     *   充值到余额
     */
    RECHARGE,
    /**
     余额提现
     */
    CASH_OUT,
    /**
     余额结算
     */
    SETTLEMENT,
    /**
     结算取消
     */
    FINANCE_CANCEL,
    /**
     奖励余额
     */
    REWARD_CASH,

    /**
     余额转保证金
     */
    BALANCE_2_BAILS,
    /**
     保证金 转余额
     */
    BAILS_2_BALANCE,
    /**
     订单支付
     */
    ORDER_PAYMENT,
    /**
     订单退款
     */
    ORDER_REFUND,
    /**
     服务费支付
     */
    SERVICE_FEE_PAYMENT,
    /**
     其他类型支付
     */
    OTHER_PAYMENT,
    /**
     其他类型退款
     */
    OTHER_REFUND,
    /**
     名额充值
     */
    QUOTA_RECHARGE,
    /**
     名额退款
     */
    QUOTA_REFUND,
    /**
     未支付扣款
     */
    NOTPAY_DEDUCE,
    /**
     * getType in BUserBillTypeBean maps names with valueOf. Every constant must be spelled exactly
     * like the incoming name string, or the lookup throws.
     */
    QUOTA_REWARD,
    QUOTA_EXPIRE,
    QUOTA_GIVE;


}
