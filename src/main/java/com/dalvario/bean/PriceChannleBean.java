/*
 * A plain holder with accessors for the two texts and a checked flag. Nothing here keeps only one
 * channel checked at a time, so code that selects a channel must clear the others itself.
 */
package com.dalvario.bean;

/**
 * 价格曲线选择渠道
 * 包括显示文本和上报文本
 */
public class PriceChannleBean {

    /**
     * showText : 全部成交
     * reportText : ALL
     * isChecked : true
     */

    private String showText;
    private String reportText;
    private boolean isChecked;

    public String getReportText() {
        return reportText;
    }

    public String getShowText() {
        return showText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }


}
