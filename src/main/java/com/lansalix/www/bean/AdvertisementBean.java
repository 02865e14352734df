/*
 * Holds one advertisement record as 34 string fields and lets it move between Android components
 * as a Parcelable, for example inside an Intent or Bundle. Many values exist twice, once in
 * snake_case and once in camelCase (link_type and linkType, img_url and imgUrl, and so on). Each
 * spelling is its own field with its own getter and setter, and nothing copies one into the other,
 * so a reader must check whichever spelling was filled. writeToParcel writes every field in one
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order, so all three must change together.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisementBean implements Parcelable{

    /**
     * Every field is a String, including those whose names suggest times, counts or flags, so
     * callers parse values themselves. A field that is never set stays null and comes back as null
     * after a parcel round trip.
     */
    private String id;
    private String type;
    private String platform;
    private String status;
    private String title;
    /**
     * link_type and linkType are independent fields: setting one leaves the other unchanged. Both
     * are parceled, with link_type first.
     */
    private String link_type;
    private String linkType;
    private String link_url;
    private String linkUrl;
    private String img_url;
    private String imgUrl;
    private String start_at;
    private String startAt;
    private String end_at;
    private String endAt;
    private String show_type;
    private String showType;
    private String show_times;
    private String showTimes;
    private String created_user;
    private String createdUser;
    private String created_at;
    private String createdAt;
    private String updated_user;
    private String updatedUser;
    private String updated_at;
    private String updatedAt;
    private String remark;
    /**
     * headType has a single spelling, as do id, type, platform, status, title, remark and
     * repeat_type; the other 26 fields form 13 snake/camel pairs.
     */
    private String headType;
    private String is_share;
    private String isShare;
    private String repeat_type;
    /**
     * needLogin is parceled before need_login, the reverse of the snake-first order the other
     * pairs use. The constructor, readFromParcel and writeToParcel all keep this reversed order,
     * so it must stay consistent in all three.
     */
    private String needLogin;
    private String need_login;

    /**
     * Leaves every field null; values then arrive through the setters or readFromParcel.
     */
    public AdvertisementBean() {

    }

    /**
     * Rebuilds an instance by reading the 34 strings in exactly the order writeToParcel wrote
     * them. Reading a field out of turn does not fail; it shifts every later value into the wrong
     * field.
     */
    protected AdvertisementBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        platform = in.readString();
        status = in.readString();
        title = in.readString();
        link_type = in.readString();
        linkType = in.readString();
        link_url = in.readString();
        linkUrl = in.readString();
        img_url = in.readString();
        imgUrl = in.readString();
        start_at = in.readString();
        startAt = in.readString();
        end_at = in.readString();
        endAt = in.readString();
        show_type = in.readString();
        showType = in.readString();
        show_times = in.readString();
        showTimes = in.readString();
        created_user = in.readString();
        createdUser = in.readString();
        created_at = in.readString();
        createdAt = in.readString();
        updated_user = in.readString();
        updatedUser = in.readString();
        updated_at = in.readString();
        updatedAt = in.readString();
        remark = in.readString();
        headType = in.readString();
        is_share = in.readString();
        isShare = in.readString();
        repeat_type = in.readString();
        needLogin = in.readString();
        need_login = in.readString();

    }
    /**
     * Android looks up this public static field named CREATOR to unmarshal the class.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<AdvertisementBean> CREATOR = new Creator<AdvertisementBean>() {
        @Override
        public AdvertisementBean createFromParcel(Parcel in) {
            return new AdvertisementBean(in);
        }

        @Override
        public AdvertisementBean[] newArray(int size) {
            return new AdvertisementBean[size];
        }
    };

    /**
     * Each accessor reads or writes exactly one field, so the camelCase and snake_case getters of
     * a pair can return different values.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public String getNeed_login() {
        return need_login;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepeat_type() {
        return repeat_type;
    }

    public String getShowTimes() {
        return showTimes;
    }

    public String getShowType() {
        return showType;
    }

    public String getShow_times() {
        return show_times;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpdated_user() {
        return updated_user;
    }

    /**
     * Refills an existing instance using the same 34-read sequence as the Parcel constructor. It
     * overwrites every field, including any set earlier through setters. The parcel must be
     * positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        type = in.readString();
        platform = in.readString();
        status = in.readString();
        title = in.readString();
        link_type = in.readString();
        linkType = in.readString();
        link_url = in.readString();
        linkUrl = in.readString();
        img_url = in.readString();
        imgUrl = in.readString();
        start_at = in.readString();
        startAt = in.readString();
        end_at = in.readString();
        endAt = in.readString();
        show_type = in.readString();
        showType = in.readString();
        show_times = in.readString();
        showTimes = in.readString();
        created_user = in.readString();
        createdUser = in.readString();
        created_at = in.readString();
        createdAt = in.readString();
        updated_user = in.readString();
        updatedUser = in.readString();
        updated_at = in.readString();
        updatedAt = in.readString();
        remark = in.readString();
        headType = in.readString();
        is_share = in.readString();
        isShare = in.readString();
        repeat_type = in.readString();
        needLogin = in.readString();
        need_login = in.readString();

    }

    /**
     * A setter writes only its own field; to keep both spellings of a pair in step, call both
     * setters.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_user(String created_user) {
        this.created_user = created_user;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeat_type(String repeat_type) {
        this.repeat_type = repeat_type;
    }

    public void setShowTimes(String showTimes) {
        this.showTimes = showTimes;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setShow_times(String show_times) {
        this.show_times = show_times;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_user(String updated_user) {
        this.updated_user = updated_user;
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields as strings in declaration order, and both readers mirror that order;
     * the flags argument is not used. Adding a field means adding a write here and a read at the
     * same position in the constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(platform);
        parcel.writeString(status);
        parcel.writeString(title);
        parcel.writeString(link_type);
        parcel.writeString(linkType);
        parcel.writeString(link_url);
        parcel.writeString(linkUrl);
        parcel.writeString(img_url);
        parcel.writeString(imgUrl);
        parcel.writeString(start_at);
        parcel.writeString(startAt);
        parcel.writeString(end_at);
        parcel.writeString(endAt);
        parcel.writeString(show_type);
        parcel.writeString(showType);
        parcel.writeString(show_times);
        parcel.writeString(showTimes);
        parcel.writeString(created_user);
        parcel.writeString(createdUser);
        parcel.writeString(created_at);
        parcel.writeString(createdAt);
        parcel.writeString(updated_user);
        parcel.writeString(updatedUser);
        parcel.writeString(updated_at);
        parcel.writeString(updatedAt);
        parcel.writeString(remark);
        parcel.writeString(headType);
        parcel.writeString(is_share);
        parcel.writeString(isShare);
        parcel.writeString(repeat_type);
        parcel.writeString(needLogin);
        parcel.writeString(need_login);

    }
}
