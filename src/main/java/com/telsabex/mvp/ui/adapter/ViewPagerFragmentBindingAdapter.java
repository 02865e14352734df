package com.telsabex.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a {@link ViewPager2}: page i shows fragments.get(i).
 */
public class ViewPagerFragmentBindingAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public ViewPagerFragmentBindingAdapter(@NonNull FragmentActivity activity, @NonNull List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    /** Pages kept in the fragment's child fragment manager, so they go with the fragment. */
    public ViewPagerFragmentBindingAdapter(@NonNull Fragment fragment, @NonNull List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
