/*
 * Callbacks a list screen implements to receive loaded items and loading outcomes.
 */
package com.lansalix.ylxcommonlib.base;

import java.util.List;

public interface ListDataView<T> {

    void updateData(List<T> data);

    void onRefreshBeforeClear();

    void onLoadingFail();

    void onLoadingEnd();

    void onEmptyView();

}
