/*
 * Shows a paged list of the user's score records with three filters: type and subtype, date range,
 * and time order. On creation it requests the filter options and the first page from the
 * presenter, and results come back through the view callbacks. onResponseScoreTypes builds the two
 * option pickers, updateData appends rows, and onEmptyView, onLoadingEnd and onLoadingFail close
 * the refresh layout. All filter state lives in one parameter bean that the picker and button
 * handlers change. onRefreshData then passes that bean to the presenter after calling the
 * presenter's onRefresh, while load-more sends the same bean without that call.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BUserIntegalDetailedBean;
import com.online.module.bean.BUserIntegralFilterBean;
import com.online.module.bean.BUserIntegralFilterTypeBean;
import com.online.module.bean.params.BUserIntegralDetailedParamBean;
import com.online.module.mvp.contract.BUserIntegralDetailsContract;
import com.online.module.mvp.presenter.BUserIntegralDetailsPresenter;
import com.online.module.mvp.ui.adapter.BUserIntegralDetailsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBUserIntegralDetailsBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;

import builder.OptionPickerBuilder;

import picker.callback.OptionsSelectListener;

import picker.OptionPicker;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import font.FontManager;

/**
 * Binds the generated layout binding to the score-details contract's presenter and model types,
 * and implements that contract's view callbacks.
 */
public class BUserIntegralDetailsActivity
        extends  BaseBindingMVPCompatActivity<ActivityBUserIntegralDetailsBinding, BUserIntegralDetailsContract.BUserIntegralDetailsPresenter, BUserIntegralDetailsContract.BUserIntegralDetailsModel>
        implements BUserIntegralDetailsContract.BUserIntegralDetailsView
{
    /**
     * The single query object for every request; it is created once in initView and then only
     * mutated, so pickers, the order button, refresh and load-more all read the same filter
     * values.
     */
    private BUserIntegralDetailedParamBean mDetailedParamBean;
    private BUserIntegralDetailsAdapter mBUserIntegralDetailsAdapter;
    private EmptyPageView mEmptyPageView;
    /**
     * Self reference used as the Context for the empty view, the layout manager, the pickers and
     * drawable lookups.
     */
    private BUserIntegralDetailsActivity act;
    /**
     * Both lists stay null until onResponseScoreTypes arrives; picker indexes are resolved against
     * them, so their order must match the labels the pickers were built from.
     */
    private List<BUserIntegralFilterBean> listTypes;
    private List<BUserIntegralFilterBean> rangeIns;
    /**
     * Each picker is built only from a non-empty list; while it is null, its filter button click
     * does nothing.
     */
    private OptionPicker pvOptions;
    private OptionPicker mRangeInOptions;


    /**
     * The order matters: the parameter bean must exist before the first getUserScoresData call,
     * because that call receives it. The adapter starts with an empty list that later pages are
     * appended to.
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        act = this;
        mEmptyPageView = new EmptyPageView(act);
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        mDetailedParamBean = new BUserIntegralDetailedParamBean();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        mBUserIntegralDetailsAdapter = new BUserIntegralDetailsAdapter(R.layout.buser_integral_details_adapter_item_layout,new ArrayList<>());
        getBinding().mRecyclerView.setAdapter(mBUserIntegralDetailsAdapter);

        // Without a presenter, no filter options or data are requested, so the list and both
        // pickers stay empty.
        if(getMPresenter()!=null)
        {
            getMPresenter().getScoreTypes();
            getMPresenter().getUserScoresData(mDetailedParamBean);
        }

        initListener();
    }


    @Override
    @NonNull
    public BasePresenter initPresenter()
    {
        return BUserIntegralDetailsPresenter.newInstance();
    }

    private void initListener()
    {
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {

            // Unlike onRefreshData, this sends the current bean without calling the presenter's
            // onRefresh first, so the request continues from whatever the presenter kept from
            // earlier loads.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                if(getMPresenter()!=null)
                {
                    getMPresenter().getUserScoresData(mDetailedParamBean);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                onRefreshData();
            }
        });


        //所有类型过滤
        getBinding().mAllTypeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(
                        pvOptions!=null
                )
                {
                    pvOptions.show();
                }
            }
        });

        //日期范围过滤
        getBinding().mByYearBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(
                        mRangeInOptions!=null
                )
                {
                    mRangeInOptions.show();
                }
            }
        });

        //时间序
        getBinding().mByTimeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The order cycles from empty to "desc" to "asc" to "desc". For example, a fresh
                // bean gives "desc" with the up icon on the first tap, "asc" with the down icon on
                // the second, and "desc" again on the third, so it never returns to empty.
                String _order = mDetailedParamBean.getOrderBy();

                if(
                        TextUtils.isEmpty(
                                _order
                        )
                )
                {
                    setTextRightImg(getBinding().mByTimeBtn,R.mipmap.app_filter_group_up);
                    mDetailedParamBean.setOrderBy("desc");
                }
                else if(
                       _order.equals("desc")
                )
                {
                    setTextRightImg(getBinding().mByTimeBtn,R.mipmap.app_filter_group_down);
                    mDetailedParamBean.setOrderBy("asc");
                }
                else
                {
                    setTextRightImg(getBinding().mByTimeBtn,R.mipmap.app_filter_group_up);
                    mDetailedParamBean.setOrderBy("desc");
                }
                // A new order invalidates the rows already shown, so the list is reloaded from a
                // refresh.
                onRefreshData();

            }
        });
    }


    //初始化日期范围
    private void initRangeFilter()
    {
        // On an empty list this returns without touching mRangeInOptions, so a picker built from
        // an earlier non-empty list stays in use.
        if(
                rangeIns==null
                        ||
                        rangeIns.size()==0
        )
        {
            return;
        }

        // Labels are added in the same order as rangeIns, so the picker's selected index options1
        // addresses the matching bean.
        List<String>_types =  new ArrayList<String>();

        for (BUserIntegralFilterBean _o:rangeIns)
        {
            _types.add(StringUtils2.toDisplayText(_o.getDescr()));
        }

        mRangeInOptions = new OptionPickerBuilder(
                act,
                new OptionsSelectListener()
                {
                    @Override
                    public void onOptionsSelect(int options1,
                                                int options2,
                                                int options3,
                                                View v)
                    {
                        // The bound check keeps a stale index from reading past the list. The
                        // bean's value goes into the query, while its description is only shown on
                        // the button.
                        if (rangeIns.size()
                                >options1
                        )
                        {
                            String _type = rangeIns.get(options1).getValue();

                            mDetailedParamBean.setRangeIn(_type);
                            getBinding().mByYearBtn.setText(
                                    StringUtils2.toDisplayText(
                                            rangeIns.get(options1).getDescr()
                                    )
                            );
                            onRefreshData();
                        }
                    }
                }
        )
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FBFBFB))
                .isCenterLabel(false)
                .isDialog(false)
                .setContentTextSize(16)
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setTitleBgColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF))
                .setTypeface(FontManager.getInstance().getTypeface())
                .setTextColorCenter(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f)
                .build();
        // Only one column is used, so the second and third levels are passed as null.
        mRangeInOptions.setPicker(_types,null,null);
    }

    //初始化类型过滤
    private void initAllTypeFilter()
    {
        if(
                listTypes==null
                        ||
                        listTypes.size()==0
        )
        {
            // With no types yet, pvOptions stays null, so the type button does nothing until a
            // non-empty list arrives.
            return;
        }

        // Builds a two-level picker: parent descriptions in the first column, and for each parent
        // the descriptions of its children in the second.
        List<String>_types =  new ArrayList<String>();
        List<List<String>> _childrenTypes =  new ArrayList<List<String>>();

        for (BUserIntegralFilterBean _o:listTypes)
        {
            _types.add(StringUtils2.toDisplayText(_o.getDescr()));

            List<BUserIntegralFilterBean>_ChildTypes = _o.getChildren();
            List<String> _item =  new ArrayList<String>();
            if(_ChildTypes!=null)
            {
                for (BUserIntegralFilterBean _c:_ChildTypes)
                {
                    _item.add(StringUtils2.toDisplayText(_c.getDescr()));
                }
            }
            // An entry is added even when a parent has no children, so _childrenTypes keeps one
            // list per parent and index i still lines up with listTypes.get(i).
            _childrenTypes.add(_item);
        }


        pvOptions = new OptionPickerBuilder(
                act,
                new OptionsSelectListener()
                {
                    @Override
                    public void onOptionsSelect(int options1,
                                                int options2,
                                                int options3,
                                                View v)
                    {
                        // Both start empty. If options1 is out of range they are still written to
                        // the bean below, which clears the type filter while the button text stays
                        // as it was.
                        String _type = "";
                        String _subType = "";
                        if (listTypes.size()
                                >options1
                        )
                        {
                            _type = listTypes.get(options1).getValue();

                            List<BUserIntegralFilterBean> _ChildTypes = listTypes.get(options1).getChildren();
                            if(_ChildTypes!=null
                                    &&
                                    _ChildTypes.size()
                                    >options2
                            )
                            {
                                // Example: a parent whose children are [A with value "", B with
                                // value "x"]. Picking (parent, 0) sets the parent's value as type
                                // and "" as subtype, and the button shows the parent's
                                // description. Picking (parent, 1) sets subtype "x", and the
                                // button shows B's description.
                                _subType = listTypes.get(options1).getChildren().get(options2).getValue();
                                if(
                                        TextUtils.isEmpty(_subType)
                                )
                                {
                                    getBinding().mAllTypeBtn.setText(
                                            StringUtils2.toDisplayText(
                                                    listTypes.get(options1).getDescr()
                                            )
                                    );
                                }
                                else
                                {
                                    getBinding().mAllTypeBtn.setText(
                                            StringUtils2.toDisplayText(
                                                    listTypes.get(options1).getChildren().get(options2).getDescr()
                                            )
                                    );
                                }

                            }
                            else
                            {
                                // When the parent has no children or options2 is past them, the
                                // subtype stays empty and the parent's own description is shown.
                                getBinding().mAllTypeBtn.setText(
                                        StringUtils2.toDisplayText(
                                                listTypes.get(options1).getDescr()
                                        )
                                );
                            }

                        }
                        // Type and subtype are always set together, so choosing a new parent
                        // clears any subtype left from an earlier selection.
                        mDetailedParamBean.setType(_type);
                        mDetailedParamBean.setSubType(_subType);

                        onRefreshData();

                    }
                })
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FBFBFB))
                .isCenterLabel(false)
                .isDialog(false)
                .setContentTextSize(16)
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setCancelColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FA5555))
                .setTitleBgColor(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF))
                .setTypeface(FontManager.getInstance().getTypeface())
                .setTextColorCenter(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(act,com.lansalix.ylxcommonlib.R.color.flag_color_999999))
                .setLineSpacingMultiplier(2.5f)
                .build();
        // The children list has exactly one entry per parent, which is the shape the picker's
        // second column is filled from.
        pvOptions.setPicker(_types, _childrenTypes, null);

    }

    @Override
    protected ActivityBUserIntegralDetailsBinding initBinding(LayoutInflater inflater)
    {
        // The status bar is configured before the layout is inflated, and the returned binding is
        // what getBinding later returns.
        StatusBarUtils.setStatusBar(
                this,
                true
        );

        return ActivityBUserIntegralDetailsBinding.inflate(inflater);
    }

    //list data load complete
    private void loadFinish()
    {

        getBinding().mSmartRefreshLayout.finishRefresh();
        getBinding().mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Every filter change goes through here: the presenter's onRefresh runs first, then the first
     * request with the updated bean.
     */
    private void onRefreshData()
    {
        if(getMPresenter()!=null)
        {
            getMPresenter().onRefresh();
            getMPresenter().getUserScoresData(mDetailedParamBean);
        }
    }

    private void setTextRightImg(ZTextView tv, int intDrawable)
    {
        // setCompoundDrawables does not size the drawable itself, so bounds are set from its
        // minimum width and height. Without them it would draw with empty bounds.
        Drawable m = act.getDrawable(intDrawable);
        m.setBounds(0, 0, m.getMinimumWidth(), m.getMinimumHeight());

        tv.setCompoundDrawables(null, null, m, null);
    }

    //Clear data before refreshing Adapter
    @Override
    public void onRefreshBeforeClear()
    {
        // The adapter's own list is cleared in place and then notified, so later addData calls
        // append to the same list.
        if(
                mBUserIntegralDetailsAdapter!=null
                        &&
                        mBUserIntegralDetailsAdapter.getData()!=null
        )
        {
            mBUserIntegralDetailsAdapter.getData().clear();
            mBUserIntegralDetailsAdapter.notifyDataSetChanged();
        }
    }

    //list empty data view
    @Override
    public void onEmptyView()
    {
        // Existing rows are cleared before the empty view is attached, because the adapter shows
        // its empty view only when it holds no data.
        loadFinish();
        onRefreshBeforeClear();
        if(
                mBUserIntegralDetailsAdapter!=null
        )
        {
            mBUserIntegralDetailsAdapter.setEmptyView(mEmptyPageView);
        }
    }

    //list load all data
    @Override
    public void onLoadingEnd()
    {
        // After closing both states, this marks that no more pages exist, so pulling up no longer
        // starts another load.
        loadFinish();
        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    //list loading failed or abnormal process
    @Override
    public void onLoadingFail() {
        loadFinish();
    }


    @Override
    public void updateData(List<BUserIntegalDetailedBean> list)
    {
        // Rows are only appended here. Clearing for a refresh happens separately in
        // onRefreshBeforeClear.
        loadFinish();
        mBUserIntegralDetailsAdapter.addData(list);
    }


    @Override
    public void onResponseScoreTypes(BUserIntegralFilterTypeBean data)
    {
        // Both lists are replaced and then both pickers are rebuilt from them. An empty list
        // leaves its previous picker in place.
        listTypes = data.getTypes();
        rangeIns = data.getRangeIns();
        initAllTypeFilter();
        initRangeFilter();
    }









    public static void jumpBUserIntegralDetailsActivity(Context ctx)
    {
        // A non-Activity Context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added in
        // that case only.
        Intent i = new Intent(
                ctx,
                BUserIntegralDetailsActivity.class
        );
        if(!(ctx instanceof Activity))
        {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(i);
    }


    /**
     * These view callbacks from the contract have empty bodies here, so progress, toast and
     * keyboard requests have no visible effect on this screen.
     */
    @Override
    public void showProgressDialog(String msg)
    {

    }

    @Override
    public void hideProgressDialog()
    {

    }

    @Override
    public void showToast(String msg)
    {

    }

    @Override
    public void hideKeybord()
    {

    }
}
