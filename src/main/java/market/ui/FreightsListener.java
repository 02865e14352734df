/*
 * Callback that hands a loaded MarketFreightsBean to whoever implements it.
 */
package market.ui;

import com.ralmetro.bean.MarketFreightsBean;

public interface FreightsListener {
    void onFreightsLoaded(MarketFreightsBean marketFreightsBean);
}
