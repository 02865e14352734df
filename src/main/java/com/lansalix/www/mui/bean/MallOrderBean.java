package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

/** The answer to placing the cart's selected lines as orders: a code, a message and the orders made. */
public class MallOrderBean implements Serializable {

    private String code;
    private String message;
    private List<MallCartOrderBean> result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MallCartOrderBean> getResult() {
        return result;
    }

    /** One order made from the cart. */
    public static class MallCartOrderBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
