package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

/**
 * Empty extension, so only the ListDataView callbacks are required.
 */
public interface CardTabView extends ListDataView {
}
