/*
 * Lists message categories, each carrying a display name and a string code kept in index.
 */
package com.lansalix.www.bean;

/**
 * 消息类型
 */
public enum  MessageEnum {


    EXERCISEMSG("活动消息","ACTIVITY"),
    MAILMSG("站内信","SYSTEM_MAIL"),
    SYSTEMMSG("系统公告","ANNOUNCEMENT"),
    LOGISTICSMSG("物流通知","NOTICE_LOGISTICS"),
    PAYMSG("支付通知","NOTICE_PAYMENT"),
    ONLINEMSG("在线咨询","CONSULTING"),
    SYSTEMNOTICE("系统通知","NOTICE_SYSTEM"),
    CUSTOM_SERVICE("示例客服","CUSTOM_SERVICE"),
    TOPICRECOMMEND("专场推荐","TOPIC_RECOMMEND"),
    HOTNEWS("热点资讯","HOT_NEWS");
    private String name;
    private String index;

    private MessageEnum(String name, String index) {
        this.name = name;
        this.index = index;
    }
    /**
     * valueOf matches constant names such as EXERCISEMSG, not these codes. Finding the constant
     * for a code like ACTIVITY means looping over values() and comparing getIndex.
     */
    public String getIndex() {
        return index;
    }

    /**
     * Each constant is a shared instance, so this changes the code for every holder of that
     * constant.
     */
    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
