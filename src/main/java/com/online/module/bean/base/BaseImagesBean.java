package com.online.module.bean.base;

import android.os.Parcel;

import com.online.module.bean.ImageBean;

/**
 * One picture of a lot or goods in list and detail responses ({src, url, width, height, ...}).
 * Same fields as ImageBean; it only adds its own CREATOR so lists of it can be unparceled.
 */
public class BaseImagesBean extends ImageBean {

    public BaseImagesBean() {
    }

    protected BaseImagesBean(Parcel parcel) {
        super(parcel);
    }

    public static final Creator<BaseImagesBean> CREATOR = new Creator<BaseImagesBean>() {
        public BaseImagesBean createFromParcel(Parcel parcel) {
            return new BaseImagesBean(parcel);
        }

        public BaseImagesBean[] newArray(int i) {
            return new BaseImagesBean[i];
        }
    };
}
