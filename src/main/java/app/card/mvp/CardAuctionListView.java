package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

/**
 * Declares no members of its own; only the ListDataView contract applies.
 */
public interface CardAuctionListView extends ListDataView {

}
