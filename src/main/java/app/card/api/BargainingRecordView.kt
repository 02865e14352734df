package app.card.api

import com.lansalix.ylxcommonlib.base.ListDataView

/**
 * View of a bargain's record list: a paged list.
 */
interface BargainingRecordView : ListDataView<Any?>
