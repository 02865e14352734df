/*
 * Keeps this package's TabLayout and a ViewPager2 in step. attach registers three hooks: a page
 * callback that selects the matching tab, a tab listener that smooth-scrolls the pager, and an
 * adapter observer that rebuilds every tab on any data change. Each tab is created by the layout,
 * passed to the strategy to set its text, then added unselected. attach may be called only once,
 * and only after the pager has an adapter.
 */
package com.lansalix.ylxcommonlib.widgets.tablayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a TabLayout and a ViewPager2 in step: one tab per page, each configured by the strategy,
 * rebuilt when the adapter's data changes.
 */
public class TabLayoutMediator {

    public interface TabConfigurationStrategy {
        void configureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Set once attach succeeds, so a second attach throws rather than registering the hooks twice.
     */
    private boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * The pager's adapter must be set before this call.
     */
    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is captured once; the observer is registered on this instance only.
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Same guard as the ViewPager listener: it skips a page that already has its tab
                // selected and any page without a tab.
                if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the tab's position; when a page swipe caused the selection,
                // the pager is already on that page.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Every kind of change, including single-item ranges, triggers a full rebuild of all tabs.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populateTabsFromPagerAdapter();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populateTabsFromPagerAdapter();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populateTabsFromPagerAdapter();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                populateTabsFromPagerAdapter();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populateTabsFromPagerAdapter();
            }
        });
        populateTabsFromPagerAdapter();
    }

    /**
     * The strategy configures each tab before addTab, so the tab view already shows the strategy's
     * text when it joins the strip.
     */
    private void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.configureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // Clamps to the last tab: with a current item of 5 and only 3 pages, tab 2 is
            // selected, which through the tab listener scrolls the pager to page 2.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
