/*
 * Groups the message-center data: one mall message, one service message and a list of activity
 * messages. All three use BMessageCenterActivityBean, so each can feed the same multi-type list.
 * Its accessors only store and return them.
 */
package com.online.module.bean;

import java.util.List;

public class BMessageCenterBean {

    private BMessageCenterActivityBean mallMsg;
    private BMessageCenterActivityBean serviceMsg;
    /**
     * Stays null until set; this class creates no empty list.
     */
    private List<BMessageCenterActivityBean> activityMsg;

    public List<BMessageCenterActivityBean> getActivityMsg() {
        return activityMsg;
    }

    public BMessageCenterActivityBean getMallMsg() {
        return mallMsg;
    }

    public BMessageCenterActivityBean getServiceMsg() {
        return serviceMsg;
    }

    public void setActivityMsg(List<BMessageCenterActivityBean> activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setMallMsg(BMessageCenterActivityBean mallMsg) {
        this.mallMsg = mallMsg;
    }

    public void setServiceMsg(BMessageCenterActivityBean serviceMsg) {
        this.serviceMsg = serviceMsg;
    }
}
