package app.card.api

import com.ralmetro.bean.MarketHelpMsgBean
import com.ralmetro.bean.MarketUserCenterBean

/**
 * The market "My" page: the user's market account and the help list of the chosen type.
 */
interface MarketUserCenterView {
    fun responseMarketUserCenter(marketUserCenterBean: MarketUserCenterBean?)
    fun showTabData(helpMsgList: ArrayList<MarketHelpMsgBean>?)
}
