/*
 * Holds an id, image URLs, a code and message, a needAnotherSide flag, and two lists: result, with
 * RecognitionDetailsBean entries, and defaultAttrs, with DefaultAttrsBean entries. All access goes
 * through plain getters and setters, which store and return references unchanged, so the lists are
 * shared rather than copied.
 */
package com.dalvario.bean;

import com.dalvario.mvp.contract.DefaultAttrsBean;

import java.io.Serializable;
import java.util.List;

public class RecognitionResultBean implements Serializable {

    private String id;
    private String skuType;
    private String imgUrl;
    private String cutUrl;
    private String code;
    private String message;
    /**
     * Wrapper Boolean: null until set, and unboxing it while null throws NullPointerException.
     */
    private Boolean needAnotherSide;
    private String businessCode;
    /**
     * Either list is null when never set, so code looping over getResult() or getDefaultAttrs()
     * needs a null check first, and it must treat an empty list as a separate case from null.
     */
    private List<RecognitionDetailsBean> result;
    private List<DefaultAttrsBean> defaultAttrs;

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCode() {
        return code;
    }

    public String getCutUrl() {
        return cutUrl;
    }

    public List<DefaultAttrsBean> getDefaultAttrs() {
        return defaultAttrs;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getNeedAnotherSide() {
        return needAnotherSide;
    }

    public List<RecognitionDetailsBean> getResult() {
        return result;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCutUrl(String cutUrl) {
        this.cutUrl = cutUrl;
    }

    public void setDefaultAttrs(List<DefaultAttrsBean> defaultAttrs) {
        this.defaultAttrs = defaultAttrs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedAnotherSide(Boolean needAnotherSide) {
        this.needAnotherSide = needAnotherSide;
    }

    public void setResult(List<RecognitionDetailsBean> result) {
        this.result = result;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }


}
