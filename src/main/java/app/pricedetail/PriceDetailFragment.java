/*
 * Shows a refreshable list of price items under a horizontal strip of selectable tags, and takes
 * presenter results through the ProductListView callbacks. initView calls initUI, which wires the
 * adapters, the empty view and the refresh listener, then starts a delayed auto refresh. Each
 * refresh clears the list and the tag selection, then asks the presenter for detail data and for
 * feedback with no tag ids. A change in the tag selection resends feedback with the selected ids
 * joined by commas. categoryId and selectedItems are shared by every request, and the host must be
 * a PriceDetailActivity, because sort order, filters and the done count go through it.
 */
package app.pricedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import recognition.presenter.TagListPresenter;

import app.recognition.list.HorizontalSelectAdapter;

import com.dalvario.bean.PriceDetailDoneListModel;
import com.dalvario.mvp.ui.activity.PriceDetailActivity;
import com.dalvario.mvp.ui.adapter.PriceDoneAdapter;
import com.dalvario.mvp.widgets.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.PriceDoneLayoutBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import app.recognition.PricePresenter;
import app.recognition.ProductApi;
import app.recognition.ProductListView;

public class PriceDetailFragment extends BaseBindingMVPCompatFragment<PriceDoneLayoutBinding, PricePresenter<?, ?>, ProductApi> implements ProductListView {
   /**
    * Adapter for the tag strip, replaced by onLoadStart and showHistory; each replacement needs
    * its own select listener.
    */
   private HorizontalSelectAdapter horiAdapter;
   /**
    * Tags currently selected, in selection order; they are joined with commas into the ids sent
    * with feedback and cleared on each refresh or loadData.
    */
   private List selectedItems = new ArrayList<>();
   private PriceDoneAdapter priceDoneAdapter;
   /**
    * Sent with every presenter request; it stays null until setCategoryId is called, so set it
    * before the first refresh fires.
    */
   private String categoryId;

   /**
    * Inflated once in initUI and reused by every onEmptyView call.
    */
   protected View emptyView;

   private TextView emptyMsgText;

   /**
    * Swaps in an empty tag strip; the new adapter has no select listener until showHistory
    * attaches one.
    */
   @Override
   public void onLoadStart() {
      horiAdapter = new HorizontalSelectAdapter(new ArrayList(), getActivity());
      getBinding().priceDoneHori.setAdapter(horiAdapter);
   }

   /**
    * Rebuilds the result list from scratch, resets the done count and the selection, then requests
    * detail data and feedback with no tag ids; it does nothing when there is no presenter.
    */
   public void loadData() {
      if (null != getMPresenter()) {
         priceDoneAdapter = new PriceDoneAdapter(R.layout.price_done_item_layout, new ArrayList(), getActivity());
         getBinding().mRecylerView.setAdapter(priceDoneAdapter);
         // orientation 1 = vertical
         WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);
         getBinding().mRecylerView.setLayoutManager(linearLayoutManager);
         ((PriceDetailActivity) getActivity()).setDoneCount("0");
         // Cleared so that later tag clicks build ids from a fresh selection, matching the empty
         // ids sent below.
         selectedItems.clear();
         getMPresenter().fetchDetail(categoryId);
         getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                 ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), "");
      }
   }


   public void setCategoryId(String categoryId){
      this.categoryId = categoryId;
   }

   /**
    * Appends to the current list adapter instead of replacing it, and ends the pull-to-refresh
    * animation.
    */
   @Override
   public void showProducts(List data) {
      getBinding().mRefresh.finishRefresh();
      priceDoneAdapter.addData(data);
   }

   /**
    * Builds a new tag strip from the history list, replacing the earlier adapter and its listener.
    */
   @Override
   public void showHistory(List history) {
      horiAdapter = new HorizontalSelectAdapter(history, getActivity());
      getBinding().priceDoneHori.setAdapter(horiAdapter);
      // The listener set in initUI belongs to the old adapter, so it is attached again here;
      // without it, clicks on this strip would send no feedback.
      horiAdapter.setOnSelectChangeListener(new HorizontalSelectAdapter.OnSelectChangeListener() {
         @Override
         public void onItemUnselected(String item) {
            // remove(Object) drops only the first equal entry, so a tag that was added twice is
            // still listed once.
            selectedItems.remove(item);
            // Rebuilds the comma-joined ids from what remains; for example ["a", "b"] gives "a,b",
            // and an empty selection gives "".
            String ids = "";
            for (int i = 0; i < selectedItems.size(); i++) {
               if (i == 0) {
                  ids = (String) selectedItems.get(i);
               } else {
                  ids = ids + "," + (String) selectedItems.get(i);
               }
            }
            if (null != getMPresenter())
               getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                       ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), ids);

         }

         @Override
         public void onItemSelected(String item) {
            // Appends the tag, so the ids list tags in the order they were selected.
            selectedItems.add(item);
            String ids = "";
            for (int i = 0; i < selectedItems.size(); i++) {
               if (i == 0) {
                  ids = (String) selectedItems.get(i);
               } else {
                  ids = ids + "," + (String) selectedItems.get(i);
               }
            }
            if (null != getMPresenter())
               getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                       ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), ids);

         }
      });

   }


   /**
    * Inflates without attaching, because the fragment framework adds the returned view to the
    * container.
    */
   @Override
   protected PriceDoneLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
      return PriceDoneLayoutBinding.inflate(inflater, container, false);
   }

   @Override
   public BasePresenter initPresenter() {
      return TagListPresenter.newInstance();
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      initUI(savedInstanceState);
   }


   /**
    * Order matters: the adapters and the layout manager exist before the listeners are set, and
    * the auto refresh is delayed so it fires after the refresh listener below is registered.
    */
   public void initUI(Bundle savedInstanceState) {
      horiAdapter = new HorizontalSelectAdapter(new ArrayList(), getActivity());

      getBinding().priceDoneHori.setAdapter(horiAdapter);
      priceDoneAdapter = new PriceDoneAdapter(R.layout.price_done_item_layout, new ArrayList(), getActivity());
      getBinding().mRecylerView.setAdapter(priceDoneAdapter);
      // Inflated with a null parent so it can be handed to the adapter later; emptyMsgText is
      // looked up only when inflation returned a view.
      emptyView = LayoutInflater.from(getContext()).inflate(com.lansalix.ylxcommonlib.R.layout.view_empty, null);
      if (emptyView != null) {
         emptyMsgText = (TextView) emptyView.findViewById(com.lansalix.ylxcommonlib.R.id.m_empty_msg_txt);
      }
      WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);
      getBinding().mRecylerView.setLayoutManager(linearLayoutManager);
      // Lets the header be pulled down to twice its height.
      getBinding().mRefresh.setHeaderMaxDragRate(2.0F);
      // Starts a refresh after 400 ms with a 200 ms animation; because it is not animation-only,
      // it triggers onRefresh below, which performs the first load.
      getBinding().mRefresh.autoRefresh(400, 200, 1.0F, false);

      getBinding().mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(RefreshLayout refreshLayout) {
            if (null != getMPresenter())
               getMPresenter().cancelRequest();

         }

         // Empties the list in place and resets the done count before requesting, so stale items
         // are not shown while new ones load.
         @Override
         public void onRefresh(RefreshLayout refreshLayout) {
            if (priceDoneAdapter != null) {
               priceDoneAdapter.getData().clear();
               priceDoneAdapter.notifyDataSetChanged();
               ((PriceDetailActivity) getActivity()).setDoneCount("0");
            }
            // The selection is dropped because the feedback below is sent with empty ids.
            selectedItems.clear();

            if (null != getMPresenter()) {
               getMPresenter().fetchDetail(categoryId);
               getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                       ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), "");
            }


         }
      });


      // The filter button opens the drawer of the host PriceDetailActivity.
      getBinding().priceDoneScreen.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            ((PriceDetailActivity) getActivity()).openDrawer();
         }
      });


      // Same selection handling as in showHistory, attached to the initial empty strip.
      horiAdapter.setOnSelectChangeListener(new HorizontalSelectAdapter.OnSelectChangeListener() {
         @Override
         public void onItemUnselected(String item) {
            selectedItems.remove(item);
            String ids = "";
            for (int i = 0; i < selectedItems.size(); i++) {
               if (i == 0) {
                  ids = (String) selectedItems.get(i);
               } else {
                  ids = ids + "," + (String) selectedItems.get(i);
               }
            }

            if (null != getMPresenter())
               getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                       ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), ids);

         }

         @Override
         public void onItemSelected(String item) {
            selectedItems.add(item);
            String ids = "";
            for (int i = 0; i < selectedItems.size(); i++) {
               if (i == 0) {
                  ids = (String) selectedItems.get(i);
               } else {
                  ids = ids + "," + (String) selectedItems.get(i);
               }
            }
            if (null != getMPresenter())
               getMPresenter().submitFeedback(categoryId, ((PriceDetailActivity) getActivity()).getSortOrder(),
                       ((PriceDetailActivity) getActivity()).getSelectedPhases(), ((PriceDetailActivity) getActivity()).getSelectedClassifications(), ids);

         }
      });

   }


   /**
    * Replaces the list adapter with one that holds products, instead of appending, then shows
    * doneCount in the host activity.
    */
   @Override
   public void showSuggestions(List products, String doneCount) {
      getBinding().mRefresh.finishRefresh();


      priceDoneAdapter = new PriceDoneAdapter(R.layout.price_done_item_layout, products, getActivity());
      // A tapped item opens CollectInfoActivity with its source id and auction number, each passed
      // through StringUtils2.toSafeString.
      priceDoneAdapter.setOnModelClickListener(new PriceDoneAdapter.OnModelClickListener() {
         @Override
         public void onModelClick(PriceDetailDoneListModel model) {
            Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
            intent.putExtra("id", StringUtils2.toSafeString(model.getSourceId()));
            intent.putExtra("auctionId", StringUtils2.toSafeString(model.getAuctionNo()));
            startActivityForResult(intent, 0);
         }
      });

      getBinding().mRecylerView.setAdapter(priceDoneAdapter);

      WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);

      getBinding().mRecylerView.setLayoutManager(linearLayoutManager);

      ((PriceDetailActivity) getActivity()).setDoneCount(doneCount);
   }

   /**
    * Ends both the refresh and load-more animations, clears the list, and shows the shared empty
    * view with its message and a done count of 0.
    */
   @Override
   public void onEmptyView() {
      getBinding().mRefresh.finishRefresh();
      getBinding().mRefresh.finishLoadMore();


      if (priceDoneAdapter != null) {
         priceDoneAdapter.getData().clear();
         priceDoneAdapter.notifyDataSetChanged();
      }
      // A view can have only one parent, so emptyView is detached from any container an earlier
      // call put it in; removeAllViews clears every child of that container, not only emptyView.
      ViewGroup parent = (ViewGroup) emptyView.getParent();
      if (parent != null) {
         parent.removeAllViews();
      }

      // Relies on priceDoneAdapter already existing, which initUI ensures.
      priceDoneAdapter.setEmptyView(emptyView);

      emptyMsgText.setText("暂无数据");
      ((PriceDetailActivity) getActivity()).setDoneCount("0");

   }


   /** TagListPresenter hands deals through showSuggestions and showProducts, never through these. */
   @Override
   public void updateData(List data) {
   }

   /**
    * No-op; onRefresh and loadData clear the list themselves.
    */
   @Override
   public void onRefreshBeforeClear() {
   }

   /**
    * No-op; a failed load changes nothing on screen here.
    */
   @Override
   public void onLoadingFail() {
   }

   /**
    * Ends both animations and marks that no more data exists, so the footer shows its no-more-data
    * state instead of loading again.
    */
   @Override
   public void onLoadingEnd() {

      getBinding().mRefresh.finishRefresh();
      getBinding().mRefresh.finishLoadMore();
      getBinding().mRefresh.finishLoadMoreWithNoMoreData();

   }
}
