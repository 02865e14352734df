/*
 * Shows a list of nicknames in a PopupWindow placed just above an anchor TextView, leaving out the
 * name the anchor currently displays. Calls must run in order: setFromCardPage if needed, then
 * initPopup, then setAdapter and showPopup, since the list view, popup and adapter are created in
 * those steps and the flag is read when they are. The anchor is both the source of the current
 * name and the view whose background changes on show and, outside card mode, is reset on dismiss.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.online.module.bean.BUserNickNameBean;
import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class PopupName {
  private LinearLayout view;
  private ListView lv_nickName;
  private PopupWindow popup;
  private Context context;
  private View parent;
  private NameAdapter adapter;
  private LayoutInflater inflater;
  private OnItemClickListener listener;
  private boolean isFromCardPage = false;

  public PopupName(Context context, View parent, OnItemClickListener listener) {
    this.context = context;
    this.parent = parent;
    this.listener = listener;

  }

  /**
   * 当前昵称需要去掉
   */
  private void cutNickName(List<BUserNickNameBean> nicklist) {
    if (parent != null) {
      // parent must be a TextView, or this cast throws ClassCastException.
      String nickName = ((TextView) parent).getText().toString();
      if (nicklist != null) {
        List<BUserNickNameBean> temDate = new ArrayList<BUserNickNameBean>();
        for (BUserNickNameBean bUserNickNameBean : nicklist) {
          if (bUserNickNameBean != null) {
            String lstName = StringUtils2.safeString(bUserNickNameBean.getNickname());
            // Example: the anchor shows A and the list holds A, B and null; the null entry is
            // skipped, A is dropped, and the adapter receives only B.
            if (!lstName.equals(nickName)) {
              temDate.add(bUserNickNameBean);
            }
          }
        }
        // The adapter is created once with the card-page flag set at that time; later
        // setFromCardPage calls do not change its text color.
        if (adapter == null) {
          adapter = new NameAdapter(isFromCardPage);
          lv_nickName.setAdapter(adapter);
        }
        adapter.setList(temDate);
      }
    }

  }

  public void dimPopup() {
    if (popup.isShowing()) {
      popup.dismiss();
    }
  }

  /**
   * 初始化popupview
   */
  public void initPopup() {
    inflater = LayoutInflater.from(context);
    view = (LinearLayout) inflater.inflate(R.layout.popup_nickname_list, null);
    lv_nickName = (ListView) view.findViewById(R.id.lv_nickname);
    lv_nickName.setOnItemClickListener(listener);

    // The width copies the anchor's current width, so initPopup must run after the anchor is laid
    // out; before that the width is 0.
    popup = new PopupWindow(view, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // 为了实现在popup区域外点击，popup消失，需要设置如下环境
    popup.setFocusable(true);
    popup.setOutsideTouchable(true);
    popup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
    if (isFromCardPage) {
      lv_nickName.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_lab_red_border_four_bg);
    }

    popup.setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        if (!isFromCardPage) {
          // Outside card mode the anchor's background is restored on dismiss, undoing the color
          // showPopup set.
          parent.setBackground(context.getResources().getDrawable(R.drawable.btn_selector));
        }
      }
    });
  }

  public void setAdapter(List<BUserNickNameBean> nicklist) {
    cutNickName(nicklist);

  }

  private class NameAdapter extends BaseAdapter {
    private List<BUserNickNameBean> list;
    private boolean isCardPage = false;

    public NameAdapter(boolean isCardPage) {
      this.isCardPage = isCardPage;
    }

    @Override
    public int getCount() {
      if (list != null) {
        return list.size();
      }
      return 0;
    }

    @Override
    public Object getItem(int position) {
      return list.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A new TextView is built for every row, and convertView is never reused.
      TextView nickNametxt = new TextView(context);
      nickNametxt.setSingleLine(true);
      int w = (int) context.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10);

      nickNametxt.setPadding(w, w, w, w);
      nickNametxt.setText(list.get(position).getNickname());
      if (isCardPage) {
        nickNametxt.setTextColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));

      } else {
        //普通版用灰色
        nickNametxt.setTextColor(Color.parseColor("#cccccc"));

      }
      nickNametxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
      return nickNametxt;
    }


    public void setList(List<BUserNickNameBean> list) {
      this.list = list;
      notifyDataSetChanged();
    }

  }

  public void setFromCardPage(boolean isFromCardPage) {
    this.isFromCardPage = isFromCardPage;
  }

  /**
   * 根据listview中的adapter计算listview的高度，最高1000
   *
   * @param lv_nickName
   */
  public int setListViewHeightBasedOnChildren(ListView lv_nickName) {
    // 获取listview的适配器
    Adapter adapter = lv_nickName.getAdapter();
    if (adapter == null) {
      return 0;
    }
    int totalHeight = 0;
    // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
    for (int j = 0; j < adapter.getCount(); j++) {// listAdapter.getCount()返回数据项的数目
      View listItem = adapter.getView(j, null, lv_nickName);
      listItem.measure(0, 0); // 计算子项View 的宽高
      totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
    }
    // Example: three rows of 60 px with a 2 px divider give 180 + 4 = 184; above 1000 the list's
    // layout height is fixed at 1000 and that value is returned.
    int temHeight = totalHeight + (lv_nickName.getDividerHeight() * (adapter.getCount() - 1));
    if (temHeight > 1000) {
      lv_nickName.getLayoutParams().height = 1000;
      temHeight = 1000;
    }

    return temHeight;
  }

  /**
   * 显示popup
   */
  public void showPopup() {
    // // 获取需要在其上方显示的控件的位置信息
    int[] location = new int[2];
    // // 获取在整个屏幕内的绝对坐标
    parent.getLocationOnScreen(location);
    // // 设置popupwindow显示的位置
    int temHeight = setListViewHeightBasedOnChildren(lv_nickName);
    // Subtracting the list height from the anchor's screen top places the popup's top that far
    // above the anchor; for example, an anchor at 800 and a height of 184 put it at 616.
    popup.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - temHeight);
    if (isFromCardPage) {
      parent.setBackgroundResource(com.lansalix.ylxcommonlib.R.color.flag_color_00000000);
    } else {
      parent.setBackgroundResource(R.color.blue_bg);
    }

  }

}
