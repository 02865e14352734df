/*
 * Runs a keyword search through a presenter and shows the results in an expandable list whose
 * sections live in the shared `groups` list. onCreateView builds the adapter over `groups`, wires
 * the click listeners and calls requestSearchData, so setSearchParams must be called before the
 * view is created for a request to go out. The presenter answers through showSearchResults or
 * showMallResults; each clears `groups`, adds the sections that have data, pushes the list to the
 * adapter and expands every group. For keyword results, per-code counts from the server are added
 * into a fixed set of plates by following alias chains stored in the "tree" preferences, where a
 * key holds '#'-separated child codes. A child click opens a different screen depending on the
 * runtime type of the item.
 */
package app.search;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.lansalix.www.R;
import com.lansalix.www.bean.Plate;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.Type;
import com.lansalix.www.mui.activity.MallSearchResultActivity;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.ui.SearchPresenter;
import com.lansalix.www.ui.SearchResultActivity;
import com.lansalix.www.ui.SearchView;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import app.adapter.SearchSuggestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util.StringUtil;

public class SearchDataFragment<E> extends BaseFragment implements SearchView {
    ExpandableListView resultList;
    private ArrayList groups;
    EmptyPageView emptyView;
    private SearchSuggestAdapter adapter;
    private String keyword;
    private SearchPresenter loader;
    private String label;
    private ItemClickListener clickListener;
    private int searchType = 0;
    private SearchData categoryGroup;
    protected SearchData numberGroup;
    protected SearchData favoriteGroup;
    private View rootView;
    private HashMap plateMap;
    private SharedPreferences preferences;

    private void initListener() {
        // Returning true consumes the group click, so tapping a header never collapses it; the
        // handler instead expands every group again.
        resultList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                if (resultList != null) {
                    for (int counter = 0; counter < resultList.getExpandableListAdapter().getGroupCount(); counter++)
                        resultList.expandGroup(counter);
                }
                return true;
            }
        });
        resultList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long childId) {
                // The listener returns false on every path, including when there is nothing to open.
                if (StringUtil.isEmptyList(groups) || StringUtil.isEmptyList(((SearchData)groups.get(groupPosition)).getList()))
                    return false;
                // The listener is told before the activity check, so it fires even when no screen
                // is opened afterwards.
                if (clickListener != null)
                    clickListener.onItemSelected();
                if (activity == null)
                    return false;
                // The class of the clicked item picks the target: a Plate opens keyword search
                // results filtered by that plate's value, a Search opens the detail screen for its
                // id, and a MallSearchBean opens mall search results.
                Object curr = ((SearchData)groups.get(groupPosition)).getList().get(childPosition);
                if (curr instanceof Plate) {
                    // 分类
                    Intent intent = new Intent(activity, SearchResultActivity.class);
                    if (!Objects.nonNull(activity))
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("search", keyword);
                    intent.putExtra("category", ((Plate)curr).getValue());
                    intent.putExtra("isMallSearch", false);
                    intent.putExtra("isFromSearch", true);
                    startActivity(intent);
                } else if (curr instanceof Search) {
                    Search number = (Search)curr;
                    Intent intent = new Intent(activity, CollectInfoActivity.class);
                    if (!Objects.nonNull(activity))
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String id = number.getId();
                    intent.putExtra("isFromSearch", true);
                    intent.putExtra("id", id);
                    intent.putExtra("auctionId", number.getAuctionId());
                    intent.putExtra("status", number.getStatus());
                    startActivity(intent);
                } else if (curr instanceof MallSearchBean) {
                    String id = ((MallSearchBean)curr).getId();
                    MallSearchResultActivity.startSearchResult(activity, keyword, id, false);
                }
                return false;
            }
        });
    }

    public static interface ItemClickListener {
        public void onItemSelected();
    }

    private void initView() {
        // Must be set before any presenter callback, because applyPlateCounts reads these
        // preferences through mapAliases.
        preferences = activity.getSharedPreferences("tree", Activity.MODE_PRIVATE);
        groups = new ArrayList();
        // The adapter is given the same `groups` list that the show methods later clear and
        // refill.
        adapter = new SearchSuggestAdapter(activity, groups, resultList);
        resultList.setAdapter(adapter);
    }

    private void expandAllGroups() {
        if (adapter != null && resultList != null && groups != null) {
            for (int counter = 0; counter < groups.size(); counter++) {
                resultList.expandGroup(counter);
            }
        }
    }

    /**
     * Maps padreVal and every code reachable from it through the '#'-separated preference lists
     * onto childVal. Example: if the preferences hold "100" -> "101#102", the call for "100"
     * stores 101->100 and 102->100, then walks the entries for 101 and 102 the same way. The
     * starting code itself is not stored, because it equals childVal. If one code sits under two
     * plates, the later plate overwrites the earlier mapping.
     */
    private void mapAliases(String padreVal, String childVal) {
        if (StringUtil.isEmpty(padreVal))
            return;

        if (!padreVal.equals(childVal))
            plateMap.put(padreVal, childVal);

        String indicaciones = preferences.getString(padreVal, null);
        if (!StringUtil.isEmpty(indicaciones)) {
            String[] indiArr = indicaciones.split("#");
            for (String ind : indiArr)
                mapAliases(ind, childVal);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Type 0 runs a keyword search and type 1 runs a mall search; requestSearchData does nothing
     * for any other value.
     */
    public void setSearchParams(String keyword, int type) {
        this.keyword = keyword;
        searchType = type;
    }

    @Override
    public void showMallResults(List results) {
        showList();
        if (favoriteGroup != null)
            favoriteGroup = null;
        groups.clear();
        if (adapter != null)
            adapter.setItems(groups);

        if (favoriteGroup == null)
            favoriteGroup = new SearchData();

        favoriteGroup.setTitle("藏品");
        favoriteGroup.setList(results);

        if (results != null && results.size() > 0) {
            if (!groups.contains(favoriteGroup))
                groups.add(favoriteGroup);
            if (adapter == null) {
                adapter = new SearchSuggestAdapter(activity, groups, resultList);
                resultList.setAdapter(adapter);
            } else {
                adapter.setItems(groups);
            }
            expandAllGroups();
        } else {
            if (groups != null)
                groups.remove(numberGroup);
            showSearchFailed();
        }
    }

    public void showList() {
        if (emptyView != null && resultList != null) {
            resultList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchFailed() {
        if (emptyView != null && resultList != null) {
            emptyView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResults(List results, SerizableMap counts, boolean isExact) {
        showList();

        groups.clear();
        applyPlateCounts(counts);

        if (isExact && !StringUtil.isEmptyList(results) && results.size() == 1) {
            // 处理编号
            if (numberGroup == null)
                numberGroup = new SearchData();

            numberGroup.setTitle("编号");
            numberGroup.setList(results);

            if (!groups.contains(numberGroup))
                groups.add(numberGroup);
        } else {
            if (groups != null)
                groups.remove(numberGroup);
        }

        if (adapter == null) {
            adapter = new SearchSuggestAdapter(activity, groups, resultList);
            resultList.setAdapter(adapter);
        } else {
            adapter.setItems(groups);
        }
        expandAllGroups();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_data_item, null);
        resultList = (ExpandableListView) rootView.findViewById(R.id.m_search_list_view);
        emptyView = (EmptyPageView) rootView.findViewById(R.id.m_empty_view);

        // The presenter and the adapter are set up before requestSearchData, so a callback always
        // has a loader and a list to fill.
        loader = new SearchPresenter(activity, this);
        initView();
        initListener();
        requestSearchData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Asks the presenter to cancel outstanding requests before the fragment goes away.
        if (loader != null)
            loader.cancelRequests();
        super.onDestroy();
    }

    public void requestSearchData() {
        // With no keyword nothing is requested, and the list keeps whatever it showed before.
        if (StringUtil.isEmpty(keyword))
            return;
        switch (searchType) {
            case 0:
                loader.searchByKeyword(keyword);
                break;
            case 1:
                loader.searchMall(keyword);
                break;
        }
    }

    /**
     * Builds the category section from the server's counts map, whose keys are codes and whose
     * values are numeric strings. Each call starts from a fresh list from buildPlates, so counts
     * from an earlier search are not carried over. plateMap is rebuilt here from the preference
     * aliases before any count is read.
     */
    protected void applyPlateCounts(SerizableMap serMap) {
        if (serMap == null)
            return;
        List<? extends Type> plates = buildPlates();
        if (StringUtil.isEmptyList(plates))
            return;
        plateMap = new HashMap();
        for (Type plate : plates) {
            String plateVal = ((Plate) plate).getValue();
            mapAliases(plateVal, plateVal);
        }

        Map<String, String> counts = serMap.getMap();
        if (counts == null)
            return;
        Iterator<Map.Entry<String, String>> iter = counts.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> item = iter.next();
            String key = item.getKey();
            // Integer.parseInt throws NumberFormatException if a count is not a plain integer.
            int val = Integer.parseInt(item.getValue());
            Iterator<Type> piter = (Iterator<Type>) plates.iterator();
            while (piter.hasNext()) {
                Plate pl = (Plate) piter.next();
                // A key with no alias entry is skipped. Example: counts {"101":"3","102":"2"} with
                // both codes mapped to "100" add 3 and then 2 to the count of plate "100".
                String smalVal = (String) plateMap.get(key);
                if (StringUtil.isEmpty(smalVal))
                    continue;
                if (smalVal.equals(pl.getValue())) {
                    pl.setCount(pl.getCount() + val);
                }
            }
        }

        // Plates with a zero count are removed through the iterator itself, which avoids a
        // ConcurrentModificationException while walking the list.
        Iterator<Type> diter = (Iterator<Type>) plates.iterator();
        while (diter.hasNext()) {
            Plate pl = (Plate) diter.next();
            if (pl.getCount() == 0) {
                diter.remove();
            }
        }

        // The section is added only if at least one plate still has a count; otherwise any earlier
        // instance is taken out of `groups`.
        if (!StringUtil.isEmptyList(plates)) {
            if (categoryGroup == null)
                categoryGroup = new SearchData();

            categoryGroup.setTitle("藏品");
            categoryGroup.setList(plates);
            if (!groups.contains(categoryGroup))
                groups.add(categoryGroup);
        } else {
            if (groups != null)
                groups.remove(categoryGroup);
        }
    }

    // 构建所有分类
    protected List buildPlates() {
        // The two arrays are parallel: index i pairs a display name with its code, and the plate
        // id is that index as a string.
        String[] plateStr = {"邮品", "钱币", "艺术", "书画 ", "文献", "文玩", "文房", "茗茶", "饰品", "其他"};
        String[] plates = {"100", "157", "520", "400", "600", "700", "201", "301", "260", "900"};

        List<Plate> results = new ArrayList<>();
        for (int i = 0; i < plates.length; i ++) {
            Plate pl = new Plate();
            pl.setId(String.valueOf(i));
            pl.setName(plateStr[i]);
            pl.setValue(plates[i]);
            results.add(pl);
        }
        return results;
    }

    /**
     * Becomes true once onCreateView has created the presenter.
     */
    public boolean hasLoader() {
        return loader != null;
    }
}
