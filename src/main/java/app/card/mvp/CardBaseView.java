/*
 * Empty extension of the raw ListDataView, giving a distinct view type with no extra callbacks.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.ListDataView;

public interface CardBaseView extends ListDataView {
}
