/*
 * Holds the strings that describe a jump target, and being Serializable it can travel whole in an
 * Intent extra. Every field is kept as unparsed text, including yes/no ones such as needLogin,
 * share and fromJpush. Comparing them with expected values is left to the callers, and a field
 * absent from the source stays null. No serialVersionUID is declared, so renaming or adding a
 * field makes bytes serialized before the change fail to deserialize.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** Where a banner, advert or push leads (DeepLinkHandler.handleAdvert): link and its kind (WEB_VIEW, NATIVE_APP), title, picture, message id, header style, whether it needs a login, may be shared, came from a push. */
public class AdventJumpParamBean implements Serializable {

    /**
     * Used as given: nothing here parses or checks the URL.
     */
    private String linkUrl;
    private String linkType;
    private String title;
    private String msgId;
    private String imgUrl;
    private String headerType;
    private String type;
    private String fromJpush;
    private String needLogin;
    private String share;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHeaderType() {
        return headerType;
    }

    public void setHeaderType(String headerType) {
        this.headerType = headerType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromJpush() {
        return fromJpush;
    }

    public void setFromJpush(String fromJpush) {
        this.fromJpush = fromJpush;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }


}
