package app.card.api

import com.lansalix.ylxcommonlib.base.BaseView

/**
 * View of the market search entry page: the base view's toasts and progress only.
 */
interface MarketSimpleView : BaseView
