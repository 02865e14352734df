/*
 * Turns a link string into a screen launch: keyword matches open an in-app screen with an id or
 * image list, and anything else opens as a VIEW of the URI. Callers get the shared instance from
 * newInstance, then call jumpPager.
 */
package com.elveto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.other.widgets.bigImg.ShowBigImgActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;

import java.util.ArrayList;

public class OtherJumpUtils {
    private OtherJumpUtils() {
    }

    private static OtherJumpUtils mOtherJumpUtils;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static OtherJumpUtils newInstance() {
        if (mOtherJumpUtils == null) {
            synchronized (OtherJumpUtils.class) {
                if (mOtherJumpUtils == null) {
                    mOtherJumpUtils = new OtherJumpUtils();
                }
            }
        }
        return mOtherJumpUtils;
    }

    public void jumpPager(Context context, String linkContent) {
        try {
            Intent intent;
            if (TextUtils.isEmpty(linkContent)) {
                return;
            }
            // Branch order matters: a link containing both "auction-detail" and "product" opens
            // the auction screen.
            if (linkContent.contains("auction-detail")) {
                // For "auction-detail?id=42" the id is "42"; with no "=", lastIndexOf gives -1 and
                // the whole link becomes the id.
                String tempId = linkContent.substring(linkContent.lastIndexOf("=") + 1);
                int productCode = CollectInfoActivity.defaultCode;
                intent = new Intent(context, CollectInfoActivity.class);
                intent.putExtra("id", tempId);
            } else if (linkContent.contains("product")) {
                // For ".../product/77" the id is "77", the segment after the last slash.
                String tempId = linkContent.substring(linkContent.lastIndexOf("/") + 1);
                int productType = GMallDetailsActivity.defaultValue;
                intent = new Intent(context, GMallDetailsActivity.class);
                intent.putExtra("MALL_DETAIL_ID", tempId);
                intent.putExtra("MALL_DETAIL_TYPE", 1);
                //商品
            } else if (linkContent.contains("camera")) {
                ShowBigImgActivity.ImageLauncher launcher = ShowBigImgActivity.launcher;
                intent = new Intent(context, ShowBigImgActivity.class);
                ArrayList<String> images = new ArrayList<>();
                // Each comma-separated piece, including the one holding "camera", becomes one
                // image entry.
                if (linkContent.contains(",")) {
                    String[] temps = linkContent.split(",");
                    if (null != temps) {
                        for (String key : temps) {
                            images.add(key);
                        }
                    }
                } else {
                    images.add(linkContent);
                }
                intent.putStringArrayListExtra("SHOW_BIG_IMG_URLS_KEY", images);
            } else {
                // NEW_TASK is always set here, and the early return skips the shared start below.
                Intent webIntent = new Intent();
                webIntent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(linkContent);
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webIntent.setData(content_url);
                context.startActivity(webIntent);
                return;
            }
            // A non-Activity context has no task to launch into, so NEW_TASK is required.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
