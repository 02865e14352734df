/*
 * Supplies a ViewPager2 with pages taken from a caller-owned list of Fragment instances, using
 * each fragment's hashCode widened to long as the page id. getItemId and containsItem together let
 * FragmentStateAdapter tell which pages still exist after the list changes. The set of known ids
 * grows as createFragment hands out fragments and shrinks in setListFragments to the ids still
 * present in the new list.
 */
package com.online.module.mvp.ui.adapter.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 使用Fragments 适配器
 */
public class ScreenSlidePagerAdapter extends FragmentStateAdapter {

    /**
     * 包含所有的fragment
     */
    private List<Fragment> mListFragments;
    /**
     * 记录所有子fragment的hashcode值
     */
    private List<Long> mFragmentHashCodes;

    public ScreenSlidePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> listFragments) {
        super(fragmentActivity);
        this.mListFragments = listFragments;
        // Starts empty; ids are added only as pages are created.
        mFragmentHashCodes = new ArrayList<>();
    }

    /**
     * 清除所有子fragment
     */
    public void clearAllFragment() {
        // Clears the list that was passed in, so the caller's own list is emptied too.
        if (mListFragments != null) {
            mListFragments.clear();
            mFragmentHashCodes.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns false for pages never created or since dropped, letting FragmentStateAdapter discard
     * their stale fragments.
     */
    @Override
    public boolean containsItem(long itemId) {
        return mFragmentHashCodes.contains(itemId);
    }

    /**
     * 当FragmentStateAdapter为每个新页面创建Fragment时调用
     * @param position adapter position
     */
    @Override
    public Fragment createFragment(int position) {
        //记录已调用的fragment
        mFragmentHashCodes.add((long)mListFragments.get(position).hashCode());//这里使用的是 hashcode 值作为fragment 的唯一值（通俗理解为身份证）
        // Returns the same instance held in the list, so its id here matches what getItemId
        // reports for this position.
        return mListFragments.get(position);
    }

    /**
     * 此方法返回该适配器提供的页面/ Fragment的数量
     */
    @Override
    public int getItemCount() {
        if (mListFragments != null) {
            return mListFragments.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return mListFragments.get(position).hashCode();
    }

    public void setListFragments(List<Fragment> listFragments) {
        this.mListFragments = listFragments;
        List<Long> hashCodes = new ArrayList<>();
        if (listFragments != null) {
            for (Fragment fragment : listFragments) {
                hashCodes.add((long) fragment.hashCode());
            }
        }
        // Keeps only ids of fragments still in the new list; fragments new to the list are
        // recorded later, when createFragment is called for them.
        mFragmentHashCodes.retainAll(hashCodes);
        notifyDataSetChanged();//刷新
    }
}
