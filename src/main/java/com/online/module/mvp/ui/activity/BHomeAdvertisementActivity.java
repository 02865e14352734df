/*
 * Shows a full-screen advertisement image taken from a Parcelable intent extra, with a skip label
 * that counts down from 5. Tapping the image sends the ad's link fields to DeepLinkHandler and
 * closes the page; tapping the countdown closes it at once. A static nested Handler holds the
 * activity weakly and gets message 1 once per second. Each message lowers the shared static
 * counter, updates the label and posts the next message until the counter reaches zero, which
 * closes the page. onDestroy drops any queued message so no tick runs after teardown.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.DeepLinkHandler;
import app.util2.StringUtils2;

import com.lansalix.www.R;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.databinding.ActivityBHomeAdvertisementBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import java.lang.ref.WeakReference;

/** B首页广告页 */
public class BHomeAdvertisementActivity
    extends BaseBindingCompatActivity<ActivityBHomeAdvertisementBinding> {

  /**
   * Extra key written by jumpBHomeAdvertisementActivity and read in initView; both sides must use
   * the same key.
   */
  private static final String BHOME_ADVERTISEMENT_BEAN = "BHOME_ADVERTISEMENT_BEAN";
  /**
   * Set first thing in initView and used as the Context for image loading, deep links and the
   * close animation, so every method that uses it must run after initView.
   */
  private BHomeAdvertisementActivity act;
  private Handler mHandler;
  /**
   * Seconds left on the skip countdown; static so the static TimeHandler can read and decrement
   * it.
   */
  public static Integer mTimeNum = 5;

  /**
   * Both listeners are bound even when the bean is null; a tap on the image then just closes the
   * page.
   */
  private void initListener(final AdvertisementBean mAdvertisement) {
    getBinding()
        .mBigGG
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                openGGView(mAdvertisement);
              }
            });
    getBinding()
        .mBackTime
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                closeActivity();
              }
            });
  }

  /**
   * Uses no enter animation (0) and plays the bottom-close animation on exit.
   */
  private void closeActivity() {
    BHomeAdvertisementActivity.this.finish();
    act.overridePendingTransition(0, R.anim.activity_bottom_close);
  }

  /**
   * Converts each ad field to an empty string when it is null, reloads the image by the same rule
   * as initView, and hands the fields to DeepLinkHandler with false as the last flag. The page
   * closes whether or not the bean was present.
   */
  private void openGGView(AdvertisementBean mAdvertisement) {
    if (mAdvertisement != null) {
      String imgUrl = StringUtils2.nullToEmpty(mAdvertisement.getImg_url());
      String link_type = StringUtils2.nullToEmpty(mAdvertisement.getLink_type());
      String link_url = StringUtils2.nullToEmpty(mAdvertisement.getLink_url());
      String title = StringUtils2.nullToEmpty(mAdvertisement.getTitle());
      String id = StringUtils2.nullToEmpty(mAdvertisement.getId());
      String headType = StringUtils2.nullToEmpty(mAdvertisement.getHeadType());
      String type = StringUtils2.nullToEmpty(mAdvertisement.getType());
      if (!CommonUtils.isEmptyOrNull(imgUrl)) {
        ImageLoader.loadImageNoFallback(act, getBinding().mBigImage, imgUrl);
      } else {
        ImageLoader.loadImageNoFallback(act, getBinding().mBigImage, R.drawable.loading_default);
      }

      /** 打开跳转页面 */
      DeepLinkHandler deepLinkHandler = new DeepLinkHandler(act);
      deepLinkHandler.handleLink(link_url, link_type, title, id, imgUrl, headType, type, false);
    }
    closeActivity();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    act = BHomeAdvertisementActivity.this;
    Intent intent = getIntent();
    AdvertisementBean mAdvertisement = intent.getParcelableExtra(BHOME_ADVERTISEMENT_BEAN);
    if (mAdvertisement != null) {
      String imgUrl = StringUtils2.nullToEmpty(mAdvertisement.getImg_url());
      if (!CommonUtils.isEmptyOrNull(imgUrl)) {
        ImageLoader.loadImageNoFallback(act, getBinding().mBigImage, imgUrl);
      } else {
        ImageLoader.loadImageNoFallback(act, getBinding().mBigImage, R.drawable.loading_default);
      }
    }
    initListener(mAdvertisement);
    // Reset before the first tick, because the static value may have been left at 0 by an earlier
    // instance.
    mTimeNum = 5;
    mHandler = new TimeHandler(act);
    // The first tick arrives one second later, so the label keeps its layout text until then.
    sendHandler();
  }

  @Override
  protected void onDestroy() {
    // Removing every queued message stops a pending tick from touching the binding or calling
    // closeActivity after destruction.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    super.onDestroy();
  }

  /**
   * Static and weakly referenced so that queued messages do not keep the activity reachable.
   */
  private static class TimeHandler extends Handler {
    private WeakReference<BHomeAdvertisementActivity> weakReference;

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      BHomeAdvertisementActivity activity = weakReference.get();
      if (activity == null || mTimeNum == null) {
        return;
      }
      if (activity.getBinding().mBackTime == null) {
        return;
      }
      // Only what == 1, the code that sendHandler posts, drives the countdown.
      if (msg.what == 1) {
        // Starting at 5, the ticks show 4, 3, 2, 1 and 0; at 0 nothing more is posted and the page
        // closes about five seconds after opening.
        mTimeNum--;
        activity.getBinding().mBackTime.setText("跳过 " + mTimeNum);
        if (mTimeNum > 0) {
          activity.sendHandler();
        }
        if (mTimeNum <= 0) {
          activity.closeActivity();
        }
      }
    }

    private TimeHandler(BHomeAdvertisementActivity activity) {
      weakReference = new WeakReference<>(activity);
    }
  }

  /**
   * Needs mHandler to be set, so it may only be called between initView and onDestroy.
   */
  public void sendHandler() {
    Message msg = mHandler.obtainMessage(1);
    mHandler.sendMessageDelayed(msg, 1000);
  }

  @Override
  protected ActivityBHomeAdvertisementBinding initBinding(LayoutInflater inflate) {
    return ActivityBHomeAdvertisementBinding.inflate(inflate);
  }

  /**
   * Uses plain startActivity with no result; the bean travels as a Parcelable under the private
   * key.
   */
  public static void jumpBHomeAdvertisementActivity(Activity from, AdvertisementBean mAdvertisement) {
    Intent intent = new Intent(from, BHomeAdvertisementActivity.class);
    intent.putExtra(BHOME_ADVERTISEMENT_BEAN, mAdvertisement);
    from.startActivity(intent);
  }
}
