package callback;

import com.telsabex.bean.GSearchParamsBean;

/** The search filter panel was confirmed with these parameters. */
public interface FilterCallback {

    void onFilterApplied(GSearchParamsBean params);

    default void onFilter(GSearchParamsBean params) {
        onFilterApplied(params);
    }
}
