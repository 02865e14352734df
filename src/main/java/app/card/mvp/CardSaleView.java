/*
 * Sale view type extending raw ListDataView with no members of its own.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardSaleView extends ListDataView {
}
