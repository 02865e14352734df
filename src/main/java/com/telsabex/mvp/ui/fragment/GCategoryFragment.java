/*
 * Shows a pull-to-refresh list of categories. The presenter is asked for data when the view is
 * built and on each pull. It answers through showCategoryParents, which stops the refresh
 * indicator and replaces the rows with the child categories it received. Load-more is off, so
 * pulling down is the only way to fetch again.
 */
package com.telsabex.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.CategoryPresenter;

import com.telsabex.bean.GCategoryParentBean;
import com.telsabex.mvp.ui.adapter.GCategoryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentGCategoryBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;

import shop.CategoryView;
import shop.MallHotKeyApi;
import shop.ShopEmptyPresenter;

public class GCategoryFragment extends BaseBindingMVPCompatFragment<FragmentGCategoryBinding, ShopEmptyPresenter, MallHotKeyApi> implements CategoryView {

    /**
     * Created in initView with an empty list; showCategoryParents fills it, so that callback
     * depends on initView having run first.
     */
    private GCategoryAdapter categoryAdapter;
    @Override
    protected FragmentGCategoryBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGCategoryBinding.inflate(inflater, container, false);
    }
    @Override
    public BasePresenter initPresenter() {
        return CategoryPresenter.create();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // With load-more disabled, the layout only ever fires onRefresh.
        getBinding().mSmartRefresLayout.setEnableLoadMore(false);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new GCategoryAdapter(getActivity(), R.layout.g_category_adapter_item_layout,new ArrayList<>());
        getBinding().mRecyclerView.setAdapter(categoryAdapter);
        // With no presenter, the list stays empty and pulls do nothing.
        if (getMPresenter()!=null){
            getMPresenter().onRefresh2();
        }
        getBinding().mSmartRefresLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getMPresenter()!=null){
                    getMPresenter().onRefresh2();
                }
            }
        });
    }
    @Override
    public void showCategoryParents(GCategoryParentBean entity) {
        // The indicator stops before any check, so a null entity or a null child list still ends
        // the refresh.
        getBinding().mSmartRefresLayout.finishRefresh();
        if (entity!=null){
            if(entity.getChildCategorys()!=null){
                if(categoryAdapter!=null&&categoryAdapter.getData()!=null){
                    // Clearing and notifying before addData makes each response replace the rows
                    // rather than append to them; a null child list leaves the old rows in place.
                    categoryAdapter.getData().clear();//清空适配器内容
                    categoryAdapter.notifyDataSetChanged();
                }
                categoryAdapter.addData(entity.getChildCategorys());
            }
        }
    }
}
