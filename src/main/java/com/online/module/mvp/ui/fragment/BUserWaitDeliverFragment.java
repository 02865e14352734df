/*
 * Lists the user's orders awaiting shipment as pages of groups with per-item checkboxes, a
 * floating group header and two select-all controls, and sends the checked items either to the
 * dispatch screen or to a one-key resale request. Pull-to-refresh and load-more call the
 * presenter's getWaitDeliverList with true or false, and the presenter answers through the view
 * callbacks at the bottom (onLoadDataSuccess, onEmptyView, onLoadingEnd, onLoadingFail), which
 * feed the adapter and re-enable the selection controls. Checkbox changes in the adapter come back
 * through onCheckBoxChange, which recomputes the select-all icons, the floating header and the
 * selected-count text. The fields isAllChecked, isClickLoad and isClickChecked are shared between
 * the select-all clicks and the load callbacks. mAuthorStataus, refreshed on each onResume, gates
 * the one-key resale flow.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.m7.elveto.chat.dialog.LoadingFragmentDialog;
import com.moor.imkf.utils.YKFUtils;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserWaitDeliverChildBean;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.online.module.mvp.contract.BUserWaitDeliverContract;
import com.online.module.mvp.presenter.BUserWaitDeliverPresenter;
import com.online.module.mvp.ui.activity.BUserChoseDispatchActivity;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserOneKeyCommissionActivity;
import com.online.module.mvp.ui.adapter.BUserWaitDeliverAdapter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.FragmentWaitDeliverLayoutBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.StringUtils2;
import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;
import onekeylogin.OneKeyLoginHelper;
import app.util.ChatManager;
import app.util.CommonUtils;
import app.util.Logger;

/**
 * description ：B 用户待发货列表
 */
public class BUserWaitDeliverFragment extends
    BaseBindingMVPCompatFragment<FragmentWaitDeliverLayoutBinding, BUserWaitDeliverContract.BUserWaitDeliverPresenter, BUserWaitDeliverContract.BUserWaitDeliverModel>
    implements BUserWaitDeliverContract.BUserWaitDeliverView {

  private LinearLayoutManager linearLayoutManager;
  private BUserWaitDeliverAdapter mAdapter;
  /**
   * Adapter position of the first visible row whose group the floating header shows; the header
   * click toggles this same group index.
   */
  private int mCurrentPosition = 0;
  /**
   * Whether every selectable loaded item is checked; it is passed to addGroups with each loaded
   * page and drives both select-all icons.
   */
  private boolean isAllChecked;//是否全部选中
  private MessageDialog mZDialogView;
  private MessageDialog mSecondDialogView;
  /**
   * Set when the user closes the tips bar and also by setShowEmptyView(false); while true,
   * refreshBottomLayout leaves the tips bar's visibility alone.
   */
  private boolean isClose = false;
  /**
   * Updated only by setUserVisibleHint; onLoadDataFailed shows its error dialog only while this is
   * true.
   */
  protected boolean isVisibleToUser;
  private LoadingFragmentDialog loadingFragmentDialog;
  /**
   * Read from the bar in onScrollStateChanged, so it stays 0 until the first scroll-state change
   * and no push-up offset is applied before then.
   */
  private int mSuspensionHeight;//悬浮view 的高

  /**
   * Written on every scroll event but only tested against -1 there.
   */
  private int mGroupCurrentPosition = 0;
  /**
   * Toggled by setAllAllChecked: true means a whole-list selection was requested, false means it
   * was cancelled; freshCheckStatus clears it when only part of the list is loaded.
   */
  private boolean isClickLoad = false;//全选按钮是否点击
  /**
   * True from a whole-list click until the next onLoadDataSuccess, which uses it to close the
   * loading dialog it opened.
   */
  private boolean isClickChecked = false;//是否已选中

  /**
   * Stays null until onBuserAuthStatus receives a non-null bean; null passes both authorization
   * checks in requestOneKeyCommit.
   */
  private String mAuthorStataus;//UNAUTHORIZED：未认证；AUTHORIZING：认证中

  @NonNull
  @Override
  public BasePresenter initPresenter() {
    return new BUserWaitDeliverPresenter();
  }

  /**
   * Left empty; list data reaches the adapter through onLoadDataSuccess instead.
   */
  @Override
  public void updateData(List<BUserWaitDeliverGroupBean> list) {

  }

  @Override
  protected FragmentWaitDeliverLayoutBinding initBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    // attachToRoot is false because the fragment framework adds the returned root to the container
    // itself.
    return FragmentWaitDeliverLayoutBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    linearLayoutManager = new LinearLayoutManager(getActivity());
    mAdapter = BUserWaitDeliverAdapter.getAdapter(getActivity(), new ArrayList<>());
    getBinding().groupList.setLayoutManager(linearLayoutManager);
    getBinding().groupList.setAdapter(mAdapter);
    // Turning off change animations stops DefaultItemAnimator from cross-fading a row each time
    // its checkbox state is rebound.
    DefaultItemAnimator itemAnimator = (DefaultItemAnimator) getBinding().groupList
        .getItemAnimator();
    itemAnimator.setSupportsChangeAnimations(false);

    initAdapterListener();

    // Starts the selected-count text at zero, in the same markup onCheckBoxChange uses later.
    getBinding().mSelectorAllCountTxt.setText(Html.fromHtml("已选择 <font color='#EE2B35'>" + 0 + "</font> 项"));
    getBinding().emptyView.setDesrTxt("您目前没有待发货的订单");
    getBinding().emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
    getBinding().mRefreshLayout.autoRefresh();
    getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshData();
      }
    });
    getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Selection controls stay disabled while a page is in flight and are re-enabled in every
        // load callback.
        setCheckedEnable(false);
        if (getMPresenter() != null) {
          // false asks for the next page; onRefreshData passes true for a reload from the first
          // page.
          getMPresenter().getWaitDeliverList(false);
        }
      }
    });
    setListener();
  }

  /**
   * Reloads from the first page: clears the no-more-data flag so load-more works again, then
   * disables selection and asks the presenter. Used by the refresh gesture, the adapter, the
   * cancel branch of setAllAllChecked and a successful one-key resale.
   */
  public void onRefreshData() {
    getBinding().mRefreshLayout.setNoMoreData(false);
    setCheckedEnable(false);
    if (getMPresenter() != null) {
      getMPresenter().getWaitDeliverList(true);
    }
  }

  private void initAdapterListener() {
    if (mAdapter != null) {
      mAdapter.setListener(new BUserWaitDeliverAdapter.OnDeliverListener() {
        @Override
        public void onCheckBoxChange() {
          // The adapter reports selectable and checked counts under two keys; a null map means
          // there is nothing to evaluate.
          Map<String, Integer> isCheckedAll = mAdapter.isCheckedAll();
          if (isCheckedAll == null) {
            return;
          }
          int canAllSelectorCount = isCheckedAll.get("canAllSelectorCount");
          int allSelectorCount = isCheckedAll.get("allSelectorCount");

          // Example: 5 selectable and 5 checked gives true; 0 and 0 gives false, so an empty list
          // never shows as all checked.
          isAllChecked = (canAllSelectorCount == allSelectorCount) && canAllSelectorCount > 0;
          freshCheckStatus(isAllChecked);
          // The group's own select-all flag may have changed, so the floating header is rebound
          // for the current position.
          updateSuspensionBar(mCurrentPosition);
          getBinding().mSelectorAllCountTxt.setText(
              Html.fromHtml("已选择 <font color='#EE2B35'>" + allSelectorCount + "</font> 项"));
        }

        @Override
        public void onRefreshData() {
          BUserWaitDeliverFragment.this.onRefreshData();
        }

        @Override
        public void onTopOneKeyClick() {
          BUserOneKeyCommissionActivity.jumpBUserOneKeyCommissionActivity(getActivity());
        }

        @Override
        public void onChildItemClick(int groupPosition, int chilPosition,
            BUserWaitDeliverChildBean mBean) {
          if (mBean != null) {
            String merchantName = mBean.getMerchantName();
            String auctionNo = mBean.getAuctionNo();
            // Items from one particular merchant open the collection detail screen; others open
            // the mall detail screen, and only when they carry an auction number.
            if ("赵涌在线".equals(merchantName)) {
              jumpZYCollection(mBean);
              return;
            }
            if (!CommonUtils.isEmptyOrNull(auctionNo)) {
              GMallDetailsActivity.startMallDetail(getActivity(), auctionNo, 1);
            }
          }
        }
      });
    }
  }

  /**
   * Opens CollectInfoActivity for an item; when the order id is empty, items whose status is
   * NONPAY, CANCEL or RETURN open nothing, and isDeal is true exactly when an order id is present.
   */
  private void jumpZYCollection(BUserWaitDeliverChildBean mBean) {
    String orderId = mBean.getOrderId();
    if (TextUtils.isEmpty(orderId)) {
      //订单ID 为空时，这些状态不跳转
      String auctionStatus = mBean.getAuctionStatus();
      auctionStatus = StringUtils2.safeString(auctionStatus);
      if ("NONPAY".equals(auctionStatus) || "CANCEL".equals(auctionStatus) || "RETURN".equals(auctionStatus)) {
        return;
      }
    }
    Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
    String auctionNo = mBean.getAuctionNo();
    String id = mBean.getId();
    String order_id = mBean.getOrderId();
    intent.putExtra("id", id);
    intent.putExtra("auctionId", auctionNo);
    intent.putExtra("order_id", order_id);
    intent.putExtra("deal_price", mBean.getPrice());
    if (!TextUtils.isEmpty(orderId)) {
      intent.putExtra("isDeal", true);
    } else {
      intent.putExtra("isDeal", false);
    }
    intent.putExtra("dealTime", mBean.getOrderEndDate());
    startActivity(intent);
  }

  private void setListener() {
    // Keeps the floating header in step with the list: hidden while the first visible row is view
    // type 0, shown once that row's top reaches the list top, pushed up as the next row arrives,
    // and rebound whenever the first visible position changes.
    getBinding().groupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(getBinding().groupList, dx, dy);

        if (getBinding().suspensionBar == null) {
          return;
        }
        if (mAdapter == null) {
          return;
        }
        //获取当前显示第一项
        int mFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // Same value as mFirstVisibleItem; either being -1 (no rows laid out) ends the handler.
        mGroupCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (mFirstVisibleItem == -1 || mGroupCurrentPosition == -1) {
          return;
        }

        int itemViewType = mAdapter.getItemViewType(mFirstVisibleItem);

        //根据view 类型处理悬浮栏，类型为 0 时隐藏
        if (itemViewType == 0) {
          getBinding().suspensionBar.setVisibility(View.GONE);
        } else {

          // The bar appears only after the first visible row's top has scrolled to or above the
          // list's top edge.
          if (getBinding().suspensionBar.getVisibility() != View.VISIBLE) {//如果没有显示悬浮抬
            View view = linearLayoutManager.findViewByPosition(mFirstVisibleItem);
            //判断view 是否为空
            if (view != null) {
              //判断view 顶部坐标是否小于等于0 ，
              if (view.getTop() <= 0) {
                getBinding().suspensionBar.setVisibility(View.VISIBLE);
                mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (mCurrentPosition == -1) {
                  return;
                }
                updateSuspensionBar(mCurrentPosition);
              }
            }
          } else {//如果已经显示，
            //判断view 顶部坐标是否大于等于0
            View view = linearLayoutManager.findViewByPosition(mFirstVisibleItem);
            // Scrolling back until the first row sits at or below the top hides the bar again.
            if (view != null && view.getTop() >= 0) {
              getBinding().suspensionBar.setVisibility(View.GONE);
            } else {
              // Push-up effect: if the bar is 120 px tall and the next row's top is at 80 px, y =
              // 120 - 80 = 40 and the bar moves to -40; once that row is further down than the bar
              // height, the bar returns to 0.
              View topChildAtPosition = linearLayoutManager
                  .findViewByPosition(mCurrentPosition + 1);
              if (topChildAtPosition != null) {
                if (topChildAtPosition.getTop() <= mSuspensionHeight) {
                  float y = mSuspensionHeight - topChildAtPosition.getTop();
                  getBinding().suspensionBar.setY(-y);
                } else {
                  getBinding().suspensionBar.setY(0);
                }
              }
            }
          }

          // At position 0 the header is rebound on every scroll event rather than only on a
          // position change.
          if (mFirstVisibleItem == 0) {
            mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (mCurrentPosition == -1) {
              return;
            }
            updateSuspensionBar(mCurrentPosition);
            return;
          }

          // A new first-visible position resets the push-up offset and rebinds the header to the
          // new group.
          if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
            mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (mCurrentPosition == -1) {
              return;
            }
            getBinding().suspensionBar.setY(0);
            updateSuspensionBar(mCurrentPosition);
          }
        }
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(getBinding().groupList, newState);

        if (getBinding().suspensionBar == null) {
          return;
        }

        // The height is read here because the bar has been laid out by the time scrolling starts.
        mSuspensionHeight = getBinding().suspensionBar.getHeight();
      }
    });

    // Tapping the floating header flips select-all for the group at mCurrentPosition, guarded
    // against an index beyond the loaded groups.
    getBinding().suspensionBar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mAdapter != null && mAdapter.getGroupItems() != null &&
            mAdapter.getGroupItems().size() > mCurrentPosition) {

          BUserWaitDeliverGroupBean mItem = (BUserWaitDeliverGroupBean) mAdapter
              .getGroupItem(mCurrentPosition);

          if (mItem == null) {
            return;
          }

          boolean selectAll = StringUtils2.toBoolean(mItem.getSelectAll());

          mAdapter.selectAll(mCurrentPosition, !selectAll);
        }
      }
    });

    // mSelectorIv and mSelectorDesrTitleTxt toggle only the loaded items; mAllIv and
    // mSelectorAllTxt below trigger the whole-list selection.
    getBinding().mSelectorIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setIsAllChecked();
      }
    });
    getBinding().mAllIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setAllAllChecked();
      }
    });
    getBinding().mSelectorDesrTitleTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setIsAllChecked();
      }
    });
    getBinding().mSelectorAllTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setAllAllChecked();
      }
    });
    getBinding().tvPay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sendGoods();
      }
    });

    // Marking isClose keeps refreshBottomLayout from showing the tips bar again.
    getBinding().imgTipsClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isClose = true;
        getBinding().rlTips.setVisibility(View.GONE);
      }
    });

    getBinding().tvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestOneKeyCommit();
      }
    });
  }

  /**
   * 全选按钮
   */
  private void setAllAllChecked() {
    //如果不是全选按钮状态下，则重置按钮
    if (!isAllChecked) {
      // Unless everything is already checked, the flag is reset so the toggle below starts a
      // whole-list selection. Example: isAllChecked false with a stale isClickLoad true ends as
      // isClickLoad true and loads all items.
      isClickLoad = false;
    }

    isClickLoad = !isClickLoad;//true 开始全选；false 全部取消选中
    // The loading dialog opens on both branches; onLoadDataSuccess closes it via isClickChecked,
    // and onLoadingEnd, onEmptyView and onLoadingFail close it too.
    autoLoadStatus(true);
    isClickChecked = true;
    if (isClickLoad) {
      isAllChecked = true;
      setAutoAllChecked();
      getBinding().mAllIv.setImageResource(R.drawable.selected);
      getBinding().mSelectorIv.setImageResource(R.drawable.selected);
    } else {
      isAllChecked = false;
      //重新刷新
      onRefreshData();
      getBinding().mAllIv.setImageResource(R.drawable.unselected);
      getBinding().mSelectorIv.setImageResource(R.drawable.unselected);
    }
  }

  /**
   * Shows or hides one reused loading dialog on the activity that YKFUtils reports as current.
   */
  public void autoLoadStatus(boolean isAutoLoad) {
    if (loadingFragmentDialog == null) {
      loadingFragmentDialog = new LoadingFragmentDialog();
      loadingFragmentDialog.setCanceledOnTouchOutside(false);
    }
    if (isAutoLoad) {
      // The instance is dismissed before show because adding a DialogFragment that is already
      // added throws IllegalStateException.
      if (loadingFragmentDialog.isAdded()) {
        loadingFragmentDialog.dismiss();
      }
      loadingFragmentDialog.show(
          YKFUtils.getInstance().getCurrentActivity().getFragmentManager(),
          "loadingFragmentDialog");
    } else if (loadingFragmentDialog.isAdded()) {
      loadingFragmentDialog.dismiss();
    }
  }

  /**
   * Disables selection and asks the presenter for the full list from the start, so every item can
   * be loaded and checked.
   */
  private void setAutoAllChecked() {
    setCheckedEnable(false);
    if (getMPresenter() != null) {
      getMPresenter().getAllWaitDeliverList(true);
    }
  }

  //设置是否选中
  private void setIsAllChecked() {

    if (mAdapter != null) {
      isAllChecked = !isAllChecked;
      mAdapter.setSelectAll(isAllChecked);
    }
  }

  /**
   * Sets both select-all icons. The whole-list icon is selected only when all loaded items are
   * checked and the loaded count equals the presenter's total. Example: 20 of 50 loaded and all 20
   * checked gives a selected page icon, an unselected whole-list icon and isClickLoad reset to
   * false.
   */
  private void freshCheckStatus(boolean selectAll) {
    this.isAllChecked = selectAll;

    //是否已加载全部数据
    boolean isAllSelectedAll = mAdapter != null
        && mAdapter.getCurrentTotal().intValue() == (getMPresenter().getTotal());
    if (selectAll) {
      getBinding().mSelectorIv.setImageResource(R.drawable.selected);
      if (isAllSelectedAll) {
        getBinding().mAllIv.setImageResource(R.drawable.selected);
      } else {
        isClickLoad = false;
        getBinding().mAllIv.setImageResource(R.drawable.unselected);
      }
    } else {
      getBinding().mSelectorIv.setImageResource(R.drawable.unselected);
      if (isAllSelectedAll) {
        getBinding().mAllIv.setImageResource(R.drawable.unselected);
      } else {
        // With only part of the list loaded, unchecking resets the whole-list icon only if a
        // whole-list selection had been requested; otherwise it is left as it is.
        if (isClickLoad) {
          getBinding().mAllIv.setImageResource(R.drawable.unselected);
        }
      }
    }
    refreshBottomLayout();
  }

  /**
   * The position parameter shadows the field and is used directly as an index into the adapter's
   * group list; positions at or beyond the group count are ignored.
   */
  private void updateSuspensionBar(int mCurrentPosition) {

    if (mAdapter.getGroupItems() == null || mAdapter.getGroupItems().size() <= mCurrentPosition) {
      return;
    }

    BUserWaitDeliverGroupBean mItem = (BUserWaitDeliverGroupBean) mAdapter
        .getGroupItem(mCurrentPosition);

    if (mItem == null) {
      return;
    }

    boolean selectAll = StringUtils2.toBoolean(mItem.getSelectAll());
    if (selectAll) {
      getBinding().ivParentcheck.setImageResource(R.drawable.selected);
    } else {
      getBinding().ivParentcheck.setImageResource(R.drawable.unselected);
    }
    String groupName = mItem.getName();
    groupName = StringUtils2.safeString(groupName);

    // A group whose name contains this keyword is shown under a fixed label instead of its own
    // name.
    if (groupName.contains("购物")) {
      groupName = "一口价";
      getBinding().tvMerchant.setText(groupName);
    } else {
      getBinding().tvMerchant.setText(groupName);
    }

    getBinding().tvAccount.setText(Html.fromHtml("共 " + mItem.getTotal() + " 项"));
  }

  /**
   * Hides both bottom bars and the tips bar when nothing is loaded, and also when the only group's
   * name contains the one-key keyword; otherwise both bars are shown and the tips bar follows
   * isClose.
   */
  private void refreshBottomLayout() {

    if (getBinding().llPayBottom == null || getBinding().rlTips == null) {
      return;
    }
    if (mAdapter == null || mAdapter.isEmpty()) {
      getBinding().llPayBottom.setVisibility(View.GONE);
      getBinding().llSelectorBottom.setVisibility(View.GONE);
      if (!isClose) {
        getBinding().rlTips.setVisibility(View.GONE);
      }
    } else {
      if (!isClose) {
        getBinding().rlTips.setVisibility(View.VISIBLE);
      }
      List<Object> groupItems = mAdapter.getGroupItems();
      // The keyword check applies only when there is exactly one group; two or more groups always
      // show the bars.
      if (groupItems != null && groupItems.size() == 1) {
        Object o = groupItems.get(0);
        if (o != null) {
          BUserWaitDeliverGroupBean group = (BUserWaitDeliverGroupBean) o;
          String name = StringUtils2.safeString(group.getName());
          if (name.contains("一键")) {
            getBinding().llPayBottom.setVisibility(View.GONE);
            getBinding().llSelectorBottom.setVisibility(View.GONE);
            getBinding().rlTips.setVisibility(View.GONE);
          } else {
            getBinding().llPayBottom.setVisibility(View.VISIBLE);
            getBinding().llSelectorBottom.setVisibility(View.VISIBLE);
          }
        } else {
          getBinding().llPayBottom.setVisibility(View.VISIBLE);
          getBinding().llSelectorBottom.setVisibility(View.VISIBLE);
        }

      } else {
        getBinding().llPayBottom.setVisibility(View.VISIBLE);
        getBinding().llSelectorBottom.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Both pairs of select-all controls are switched together so selection can't change while a
   * request is in flight.
   */
  private void setCheckedEnable(boolean enabled) {
    getBinding().mSelectorIv.setEnabled(enabled);
    getBinding().mSelectorDesrTitleTxt.setEnabled(enabled);
    getBinding().mAllIv.setEnabled(enabled);
    getBinding().mSelectorAllTxt.setEnabled(enabled);
  }

  /**
   * 请求一键寄售
   */
  private void requestOneKeyCommit() {

    // Collects, each followed by a comma, the ids of checked items from the one merchant that
    // already have an order id.
    StringBuffer stringBuffer = new StringBuffer();

    if (mAdapter != null) {
      List<Object> groupItems = mAdapter.getGroupItems();
      if (groupItems != null) {
        int bPlus = 0;//商城
        int consignment = 0;//退委
        int count = 0;//可一键转卖的数量

        for (Object groupItem : groupItems) {
          BUserWaitDeliverGroupBean item = (BUserWaitDeliverGroupBean) groupItem;
          int groupId = item.getGroupId();

          // Groups with id 0 are skipped here and in sendGoods.
          if (groupId == 0) {// groupid 等于0 则不处理
            continue;
          }

          List<BUserWaitDeliverChildBean> auctions = item.getAuctions();

          if (auctions != null) {

            for (BUserWaitDeliverChildBean child : auctions) {
              boolean checked = StringUtils2.toBoolean(child.getChecked());
              if (checked) {
                // Groups 2 and 3 break at their first checked item, so bPlus and consignment count
                // groups with a checked item, not items, and that group's remaining items are not
                // looked at.
                if (2 == groupId) {//商城商品不能一键转卖
                  bPlus++;//统计商城的个数
                  break;
                } else if (3 == groupId) {//退委商品不能一键转卖
                  consignment++;
                  break;
                } else {
                  count++;

                  String merchantName = StringUtils2.safeString(child.getMerchantName());
                  if ("赵涌在线".equals(merchantName)) {
                    String orderId = child.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                      stringBuffer.append(StringUtils2.safeString(child.getId()))
                          .append(",");
                    }
                  }
                }
              }
            }
          }
        }

        // Checks run in a fixed order: any checked group-2 item, then group 3, then authorization
        // status, then whether anything resellable was checked; the first that fails shows its
        // dialog and returns.
        if (bPlus > 0) {
          mZDialogView = new MessageDialog.Builder(getActivity(), 1)
              .setTitle("提示")
              .setContent("商城的商品无法一键转卖")
              .setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  dialog.dismiss();
                }
              })
              .create();
          mZDialogView.show();
          return;
        }
        if (consignment > 0) {
          mZDialogView = new MessageDialog.Builder(getActivity(), 1)
              .setTitle("提示")
              .setContent("退委的商品无法一键转卖")
              .setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  dialog.dismiss();
                }
              })
              .create();
          mZDialogView.show();
          return;
        }

        //判断是否是认证
        if ("AUTHORIZING".equals(mAuthorStataus)) {
          DialogManager.getInstance().showPrompt(getActivity(), "身份认证审核中，请等待审核结果");
          return;
        }

        if ("UNAUTHORIZED".equals(mAuthorStataus)) {
          // The negative button opens customer chat; the positive button opens identity
          // authentication.
          new MessageDialog.Builder(getActivity(), 6)
              .setTitle("提示")
              .setContent("未完成实名认证，无法操作一键转卖！")
              .setOkText("去认证")
              .setCancelText("联系客服")
              .setShowCloseIcon(true)
              .setNegativeListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  ChatManager.getInstance().startChatByType(1);
                  dialog.dismiss();
                }
              })
              .setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  BUserIdentityAuthActivity.jumpActivity(requireContext());
                }
              }).create().show();
          return;
        }

        //判断是否有选中可转卖的商品
        if (count > 0) {
          String content;
          // Wording changes with the count: 1 gives a single-item question, 3 gives a question
          // naming 3 items.
          if (count == 1) {
            content = "您确认该件藏品一键转卖？";
          } else {
            content = "您确认 " + count + " 件藏品一键转卖？";
          }

          new MessageDialog.Builder(getActivity(), 6)
              .setTitle("提示")
              .setContent(content)
              .setNegativeListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  dialog.dismiss();
                }
              }).setPositiveListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              dialog.dismiss();
              String auctionIds;
              // Drops the trailing comma: "12,34," becomes "12,34"; if no checked item qualified,
              // an empty string is sent.
              String substring = stringBuffer.toString();
              if (TextUtils.isEmpty(substring) || substring.length() <= 0) {
                auctionIds = "";
              } else {
                auctionIds = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
              }

              if (getMPresenter() != null) {
                // The outcome arrives in onRequestOneKeyCommissionResult.
                getMPresenter().requestOneKeyCommission(auctionIds, getActivity());
              }
            }
          }).create().show();

        } else {
          DialogManager.getInstance().showPrompt(getActivity(), "请先选择发货藏品");
        }
      }
    }
  }

  /**
   * Builds the PayAndExpressBean for the dispatch screen from checked items: group-2 items go to
   * the mall order list; other items go to the order list if they have an order id, otherwise to
   * the consignment list by id, and their ids also go to auctionIds.
   */
  public void sendGoods() {
    StringBuffer orderIds = new StringBuffer();
    String auctionNos;
    String auctionIds;
    String bplusOrderIds;
    String selectedOrderIds;
    StringBuffer bPlusIds = new StringBuffer();
    StringBuffer mallOrderIds = new StringBuffer();
    double totalprice = 0;
    // Counts checked items whose exitBan value is "1"; any such item makes setExitBan false.
    int exitBan = 0;
    // Number of checked group-2 items whose category path starts with 102/, with totalprice
    // summing their price times quantity.
    int needPostfage = 0;
    int tempTotal = 0;

    StringBuffer sb = new StringBuffer();

    if (mAdapter != null) {
      List<Object> groupItems = mAdapter.getGroupItems();
      StringBuffer stringBuffer = new StringBuffer();
      if (groupItems != null) {
        for (Object groupItem : groupItems) {
          BUserWaitDeliverGroupBean item = (BUserWaitDeliverGroupBean) groupItem;
          int groupId = item.getGroupId();

          if (groupId == 0) {// groupid 等于0 则不处理
            continue;
          }

          List<BUserWaitDeliverChildBean> auctions = item.getAuctions();

          if (auctions != null) {

            for (BUserWaitDeliverChildBean child : auctions) {

              boolean checked = StringUtils2.toBoolean(child.getChecked());
              if (checked) {

                // Counts every checked item in a nonzero group, whatever its group.
                tempTotal++;
                String orderId0 = StringUtils2.safeString(child.getOrderId());
                String auctionNo0 = StringUtils2.safeString(child.getId());
                String categoryPath = StringUtils2.safeString(child.getCategoryPath());

                if (2 == groupId) {// groupid = 2 是商城的
                  mallOrderIds.append(orderId0).append(",");
                  if (categoryPath.startsWith("102/")) {//102/ 分类的商品
                    needPostfage += 1;
                    // Example: price 30 with quantity 3 adds 90 to totalprice.
                    totalprice += StringUtils2.toDouble(child.getPrice()) * StringUtils2.toInteger(child.getAuctionNumber());
                  }
                } else {
                  // Items flagged for a certificate add their order id to sb, which becomes the
                  // certificate value.
                  if (StringUtils2.toBoolean(child.getAddCertificate())) {
                    String orderId = StringUtils2.safeString(child.getOrderId());
                    sb.append(orderId + ",");
                  }

                  if (!TextUtils.isEmpty(orderId0)) {
                    orderIds.append(orderId0).append(",");
                  } else {
                    stringBuffer.append(auctionNo0).append(",");
                  }
                  bPlusIds.append(auctionNo0).append(",");
                }

                String exitBanStatus = StringUtils2.safeString(child.getExitBan());
                if ("1".equals(exitBanStatus)) {
                  exitBan++;
                }
              }
            }
          }
        }

        if (tempTotal > 0) {
          // Each list has its trailing comma removed, for example "5,6," becomes "5,6"; empty
          // lists become empty strings.
          if (CommonUtils.isEmptyOrNull(stringBuffer.toString())) {
            auctionNos = "";
          } else {
            auctionNos = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
          }
          if (CommonUtils.isEmptyOrNull(orderIds.toString())) {
            selectedOrderIds = "";
          } else {
            selectedOrderIds = orderIds.toString().substring(0, orderIds.length() - 1);
          }
          if (CommonUtils.isEmptyOrNull(bPlusIds.toString())) {
            auctionIds = "";
          } else {
            auctionIds = bPlusIds.toString().substring(0, bPlusIds.length() - 1);
          }
          if (CommonUtils.isEmptyOrNull(mallOrderIds.toString())) {
            bplusOrderIds = "";
          } else {
            bplusOrderIds = mallOrderIds.toString().substring(0, mallOrderIds.length() - 1);
          }
          // sb is non-empty only when it ends in a comma, so removing the last comma trims exactly
          // that one.
          sb = sb.length() > 0 ? sb.deleteCharAt(sb.lastIndexOf(",")) : sb;

          boolean isExitBan;
          if (exitBan > 0) {
            isExitBan = false;
          } else {
            isExitBan = true;
          }

          Logger.d("=====orderIds==订单id===:" + selectedOrderIds);
          Logger.d("=====auctionNos==退委id===:" + auctionNos);
          Logger.d("=====auctionIds==所有auctionId===:" + auctionIds);
          Logger.d("====商城=orderIds==订单id===:" + bplusOrderIds);

          PayAndExpressBean mBean = new PayAndExpressBean();
          mBean.setIdsType(3);
          mBean.setOrderIds(selectedOrderIds);
          mBean.setConsignSelectedId(auctionNos);
          mBean.setBplusOrderIds(bplusOrderIds);
          mBean.setTotal(tempTotal);
          mBean.setAuctionIds(auctionIds);
          mBean.setExitBan(isExitBan);
          mBean.setCertificateValue(sb.toString());

          // Example: 3 checked items, one in 102/ at 50 x 2 gives needPostfage 1, tempTotal 3 and
          // totalprice 100, so the confirmation dialog is shown first; if all three were 102/
          // items, it goes straight to dispatch.
          if (needPostfage > 0 && needPostfage != tempTotal && totalprice >= 88) {//部分为 102/ 分类商品且金额满 88 时给予提示
            showSecondDialogView(mBean);//第二次确认提示
            return;
          }

          BUserChoseDispatchActivity.startActivity(getActivity(), mBean);

        } else {
          new MessageDialog.Builder(getActivity(), 1)
              .setTitle("提示")
              .setContent("请先选择发货藏品")
              .setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                  dialog.dismiss();
                }
              })
              .create().show();
        }
      }
    }
  }

  /**
   * 灯塔商品与其他商品一起发货时无法享受包邮的提示
   */
  private void showSecondDialogView(final PayAndExpressBean bean) {
    requireContext();

    // Any earlier instance is dismissed and dropped so only one confirmation is on screen.
    if (mSecondDialogView != null) {
      if (mSecondDialogView.isShowing()) {
        mSecondDialogView.dismiss();
      }
      mSecondDialogView = null;
    }

    mSecondDialogView = new MessageDialog.Builder(requireContext(), 6)
        .setTitle("提示")
        .setContent("灯塔商品与其他商品一起发货时无法享受包邮")
        .setOkText("确定")
        .setCancelText("取消")
        .setCancelable2(false)
        .setPositiveListener(new MessageDialog.ClickListener() {
          @Override
          public void onClick(Dialog dialog) {
            // Confirming continues to the dispatch screen with the same bean that sendGoods built.
            BUserChoseDispatchActivity.startActivity(getActivity(), bean);
            mSecondDialogView.dismiss();
          }
        }).setNegativeListener(new MessageDialog.ClickListener() {
          @Override
          public void onClick(Dialog dialog) {
            mSecondDialogView.dismiss();
          }
        })
        .create();
    mSecondDialogView.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Authorization status is fetched again each time the fragment resumes, so a status change
    // made on another screen is seen before the next one-key resale.
    if (getMPresenter() != null) {
      getMPresenter().getBuserAuthStatus();
    }
  }

  /**
   * Before a reload clears the list, the whole-list icon is reset, the adapter is cleared through
   * its onDestroy and notified, and the tips bar is shown.
   */
  @Override
  public void onRefreshBeforeClear() {
    getBinding().mAllIv.setImageResource(R.drawable.unselected);
    if (mAdapter != null) {
      mAdapter.onDestroy();
      mAdapter.notifyDataChanged();
    }
    getBinding().rlTips.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadDataSuccess(List<BUserWaitDeliverGroupBean> data, int total) {

    // Only a whole-list selection click opens the dialog that is closed here; normal pages leave
    // it alone.
    if (isClickChecked) {//如果是点击全选按钮则关闭加载框
      isClickChecked = false;
      autoLoadStatus(false);
    }
    setCheckedEnable(true);
    getBinding().mRefreshLayout.finishRefresh();
    getBinding().mRefreshLayout.finishLoadMore();

    setShowEmptyView(false);
    // New groups are added together with the current all-checked state.
    mAdapter.addGroups(data, isAllChecked);
  }

  @Override
  public void onLoadDataFailed(String error) {
    setCheckedEnable(true);
    getBinding().mRefreshLayout.finishRefresh();
    getBinding().mRefreshLayout.finishLoadMore();
    // Errors are shown only while the fragment is marked visible, so a hidden tab does not pop
    // dialogs.
    if (!TextUtils.isEmpty(error) && isVisibleToUser) {
      new MessageDialog.Builder(getActivity(), 1)
          .setTitle("操作失败")
          .setContent(error)
          .setPositiveListener(new MessageDialog.ClickListener() {
            @Override
            public void onClick(Dialog dialog) {
              dialog.dismiss();
            }
          })
          .create().show();
    }
  }

  /**
   * Marks the list as complete so load-more stops until onRefreshData clears the no-more-data
   * flag.
   */
  @Override
  public void onLoadingEnd() {
    autoLoadStatus(false);
    setCheckedEnable(true);
    getBinding().mRefreshLayout.finishRefresh();
    getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  /**
   * The empty state hides the list, bottom bars and tips and also marks no more data.
   */
  @Override
  public void onEmptyView() {
    setCheckedEnable(true);
    getBinding().mRefreshLayout.finishRefresh();
    getBinding().mRefreshLayout.finishLoadMore();
    autoLoadStatus(false);
    setShowEmptyView(true);
  }

  @Override
  public void onLoadingFail() {
    setCheckedEnable(true);
    autoLoadStatus(false);
    getBinding().mRefreshLayout.finishRefresh();
    getBinding().mRefreshLayout.finishLoadMore();
  }

  @Override
  public void onToLoginPageView() {
    OneKeyLoginHelper.resetAuthTheme(getActivity());
  }

  /**
   * Showing the list also sets isClose, so after the first loaded page refreshBottomLayout leaves
   * the tips bar's visibility to onRefreshBeforeClear and the close button.
   */
  private void setShowEmptyView(boolean show) {
    if (show) {
      getBinding().groupList.setVisibility(View.GONE);
      getBinding().llPayBottom.setVisibility(View.GONE);
      getBinding().llSelectorBottom.setVisibility(View.GONE);
      getBinding().rlTips.setVisibility(View.GONE);
      getBinding().emptyView.setVisibility(View.VISIBLE);
      getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      getBinding().groupList.setVisibility(View.VISIBLE);
      getBinding().llPayBottom.setVisibility(View.VISIBLE);
      getBinding().llSelectorBottom.setVisibility(View.VISIBLE);
      getBinding().emptyView.setVisibility(View.INVISIBLE);
      isClose = true;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Closes whatever prompt the shared DialogManager is showing, since its prompts were opened on
    // this fragment's activity.
    DialogManager.getInstance().dismiss();
  }

  /**
   * Releases the adapter, both message dialogs and the static progress dialog before the base
   * class tears down.
   */
  @Override
  public void onDestroy() {
    if (mAdapter != null) {
      mAdapter.onDestroy();
    }
    if (mZDialogView != null) {
      if (mZDialogView.isShowing()) {
        mZDialogView.dismiss();
      }
      mZDialogView = null;
    }
    if (mSecondDialogView != null) {
      if (mSecondDialogView.isShowing()) {
        mSecondDialogView.dismiss();
      }
      mSecondDialogView = null;
    }
    ZProgressDialog.stop();
    super.onDestroy();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
  }

  /**
   * A successful resale reloads from the first page; a failure shows the message only when it is
   * non-empty.
   */
  @Override
  public void onRequestOneKeyCommissionResult(boolean isSuccess, String msg) {
    if (isSuccess) {
      onRefreshData();
    } else {
      if (!TextUtils.isEmpty(msg)) {
        DialogManager.getInstance().showPrompt(getActivity(), msg);
      }
    }
  }

  @Override
  public void onBuserAuthStatus(boolean isSuccess, BUserAuthStatusBean buserAuthStatusBean) {
    // Only a non-null bean updates the status; isSuccess is not consulted.
    if (buserAuthStatusBean != null) {
      mAuthorStataus = StringUtils2.safeString(buserAuthStatusBean.getAuthStatus());
    }
  }
}
