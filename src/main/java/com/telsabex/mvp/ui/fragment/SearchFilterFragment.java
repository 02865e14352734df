/*
 * Drives a search filter panel with a multi-select category grid, a grid of preset price ranges
 * and two typed min/max price fields. setCategories loads categories and resets the panel. Typed
 * prices and a checked preset range exclude each other: typing clears the checked range, and
 * picking a range clears the typed text. On submit, the prices and the adapter-built category
 * values are gathered into params and passed to the FilterCallback. initView must run before
 * setCategories, since both use the bindings and adapters it creates.
 */
package com.telsabex.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.telsabex.bean.GSearchFilterBean;
import com.telsabex.bean.GSearchParamsBean;
import com.lansalix.www.databinding.FragmentGSearchFilterBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;

import adapter.history.SearchFilterAdapter;

import app.util.GsonUtil;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import callback.FilterCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import keyboard.KeyboardUtils;

public class SearchFilterFragment extends BaseBindingCompatFragment<FragmentGSearchFilterBinding> {


    private SearchFilterAdapter categoryAdapter;//分类


    /**
     * Receives the assembled params on submit; if it was never set, submit builds params but
     * notifies nobody.
     */
    private FilterCallback filterListener;
    private SearchFilterAdapter priceAdapter;
    private List<GSearchFilterBean> priceRanges;



    /**
     * Reused by each submit, which overwrites its price and category fields; setCategories swaps
     * in a fresh instance.
     */
    private GSearchParamsBean params = new GSearchParamsBean();
    private List<GSearchFilterBean> categories;//分类





    /**
     * A price field watcher sets this to true after it has cleared the checked ranges once, so
     * further typing does not clear them again; a click on a price range sets it back to false.
     */
    private boolean suppressTextWatch;



    /**
     * Parsed by loadPriceRanges into the price range items; each has an id, a display name and a
     * minPrice, a maxPrice or both.
     */
    private final String priceRangesJson = "[{\"id\":\"1001\",\"name\":\"100以下\",\"maxPrice\":100},{\"id\":\"&minPrice=100&maxPrice=200\",\"name\":\"100-200\",\"minPrice\":100,\"maxPrice\":200},{\"id\":\"&minPrice=200&maxPrice=500\",\"name\":\"200-500\",\"minPrice\":200,\"maxPrice\":500},{\"id\":\"&minPrice=500&maxPrice=1000\",\"name\":\"500-1000\",\"minPrice\":500,\"maxPrice\":1000},{\"id\":\"&minPrice=200&maxPrice=500\",\"name\":\"1000-2000\",\"minPrice\":1000,\"maxPrice\":2000},{\"id\":\"&minPrice=2000\",\"name\":\"2000以上\",\"minPrice\":2000}]";

    /**
     * Parses a new list on every call, so any earlier checked state is dropped; it needs
     * priceAdapter, so it can only run after initView has created it.
     */
    private void loadPriceRanges(){
        Type t = new TypeToken<List<GSearchFilterBean>>() {}.getType();
        priceRanges = GsonUtil.gson.fromJson(priceRangesJson, t);
        // Every item is forced unchecked so the grid starts with no range selected.
        for (int i = 0; i <priceRanges.size() ; i++) {
            priceRanges.get(i).setChecked(false);
        }
        priceAdapter.setItems(priceRanges);
    }
    public static SearchFilterFragment newInstance() {
        return new SearchFilterFragment();
    }

    @Override
    protected FragmentGSearchFilterBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGSearchFilterBinding.inflate(inflater, container, false);
    }

    /**
     * 刷新选项
     */
    public void setCategories(List<GSearchFilterBean> strings, boolean isLevelFirst){
        // Categories are replaced only on the first load (null or empty list) or when isLevelFirst
        // is true; otherwise the call is ignored and current selections stay.
        if(categories == null || categories.size() <= 0 || isLevelFirst){
            this.categories = strings;
            getBinding().mMinpriceTxt.setText("");
            getBinding().mMaxpriceTxt.setText("");

            loadPriceRanges();

            // A fresh params object drops the prices and categories from earlier submits.
            params = new GSearchParamsBean();
            categoryAdapter.setItems(strings);
            // strings must be non-null; each of its positions is unchecked in the multi-choice
            // grid.
            for (int i = 0; i < strings.size(); i++) {
                getBinding().mCategoryGridView.setItemChecked(i,false);
            }
        }
    }

    /**
     * 回调刷新
     */
    public void setFilterListener(FilterCallback listener){
        this.filterListener = listener;
    }

    /**
     * 取消选中
     */
    private void resetFilters(){
        // Clearing the text also fires the price field watchers, which uncheck ranges only while
        // suppressTextWatch is false; the loop below unchecks them regardless.
        getBinding().mMinpriceTxt.setText("");
        getBinding().mMaxpriceTxt.setText("");
        if(priceRanges != null){
            for (int i = 0; i < priceRanges.size(); i++) {
                priceRanges.get(i).setChecked(false);
            }
        }
        priceAdapter.notifyDataSetChanged();
        if(categories != null){
            for (int i = 0; i < categories.size(); i++) {
                getBinding().mCategoryGridView.setItemChecked(i,false);
            }
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener(){
        getBinding().mMinpriceTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on any edit, including setText("") from code. The first edit unchecks every
                // preset range so a typed price and a range are not both selected;
                // suppressTextWatch then blocks repeats until a range is clicked.
                if(priceRanges != null && priceAdapter != null && !suppressTextWatch){
                    suppressTextWatch = true;
                    for (int i = 0; i < priceRanges.size(); i++) {
                        priceRanges.get(i).setChecked(false);
                    }
                    priceAdapter.notifyDataSetChanged();

                }
            }
        });
        getBinding().mMaxpriceTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the min field; both watchers share one flag, so whichever fires
                // first does the clearing.
                if(priceRanges != null && priceRanges.size() > 0 && !suppressTextWatch){
                    suppressTextWatch = true;
                    for (int i = 0; i < priceRanges.size(); i++) {
                        priceRanges.get(i).setChecked(false);
                    }
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });

        getBinding().mPriceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //先判断是否点击的是同一个
                GSearchFilterBean bean = (GSearchFilterBean) priceAdapter.getItem(position);
                // Tapping the already checked range unchecks it, leaving no range selected.
                if(bean != null && StringUtils2.isTrue(bean.getChecked())){
                    bean.setChecked(false);
                    priceAdapter.notifyDataSetChanged();
                    return;
                }

                String minPrice = getBinding().mMinpriceTxt.getText().toString().trim();
                String maxPrice = getBinding().mMaxpriceTxt.getText().toString().trim();

                // Any typed value is wiped and the keyboard closed. The watchers this triggers run
                // before the tapped range is checked below, so they cannot undo that choice.
                if(!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice)){
                    getBinding().mMinpriceTxt.setText("");
                    getBinding().mMaxpriceTxt.setText("");

                    getBinding().mPriceGridView.setItemChecked(position,true);
                    getBinding().mPriceGridView.setFocusable(true);
                    getBinding().mPriceGridView.setFocusableInTouchMode(true);
                    getBinding().mPriceGridView.requestFocus();
                    //强制键盘消失
                    KeyboardUtils.hideKeyboard(getBinding().mMaxpriceTxt);
                }

                suppressTextWatch = false;
                // Unchecks every range, then checks the tapped one, so at most one range is
                // checked; positions past the list are ignored.
                if(priceRanges != null && priceRanges.size() > position){
                    for (GSearchFilterBean range : priceRanges) {
                        range.setChecked(false);
                    }
                    ((GSearchFilterBean) priceAdapter.getItem(position)).setChecked(true);
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });


        getBinding().mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GSearchParamsBean priceParams = priceAdapter.buildPriceParams();
                String minPrice = getBinding().mMinpriceTxt.getText().toString().trim();
                String maxPrice = getBinding().mMaxpriceTxt.getText().toString().trim();

                Double min = 0d;
                Double max = 0d;
                // Typed values go into params as soon as they parse. Text that does not parse,
                // such as "1.2.3", ends the submit silently with no callback, and a min parsed
                // before a failing max stays in params.
                try {
                    if(!TextUtils.isEmpty(minPrice)){
                        min = Double.parseDouble(minPrice);
                        params.setMinPrice(min);
                    }

                    if(!TextUtils.isEmpty(maxPrice)){
                        max = Double.parseDouble(maxPrice);
                        params.setMaxPrice(max);
                    }
                } catch (NumberFormatException e) {
                    return;
                }

                // Checked only when both fields are filled. Min 300 with max 200 shows the toast
                // and stops; min 300 with max empty passes, leaving max at 0.
                if(!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && min >= max){
                    ToastUtils.show("最高价应大于最低价");
                    return;
                }
                // A chosen range replaces the typed values in params; with none chosen the typed
                // ones stay (0, no bound, where a field is empty).
                boolean rangeChosen = priceParams.getMinPrice() != null || priceParams.getMaxPrice() != null;
                // When the adapter-built params carry only one bound, the other goes through
                // safeDouble instead of being stored as null.
                params.setMinPrice(rangeChosen ? StringUtils2.safeDouble(priceParams.getMinPrice()) : min);
                params.setMaxPrice(rangeChosen ? StringUtils2.safeDouble(priceParams.getMaxPrice()) : max);

                //分类 参数多选
                GSearchParamsBean filterParams = categoryAdapter.buildFilterParams();
                params.setCategoriesStr(StringUtils2.safeString(filterParams.getCategoriesStr()));
                params.setCharactersStr(StringUtils2.safeString(filterParams.getCharactersStr()));

                if(filterListener != null){
                    filterListener.onFilter(params);
                }

            }
        });


        getBinding().mResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Multiple choice lets several categories stay checked; the price grid keeps its default
        // mode and tracks its choice through each item's checked flag.
        getBinding().mCategoryGridView.setSelector(android.R.color.transparent);
        getBinding().mCategoryGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        categoryAdapter = new SearchFilterAdapter(requireContext(), new ArrayList<>(), 1);
        getBinding().mCategoryGridView.setAdapter(categoryAdapter);

        getBinding().mPriceGridView.setSelector(android.R.color.transparent);
        priceAdapter = new SearchFilterAdapter(requireContext(), new ArrayList<>(), 0);
        getBinding().mPriceGridView.setAdapter(priceAdapter);

        // Order matters: loadPriceRanges needs priceAdapter, and the listeners use both adapters.
        loadPriceRanges();
        initListener();

    }



}
