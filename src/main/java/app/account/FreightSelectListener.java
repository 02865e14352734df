/*
 * A single callback that receives the freight option the user selected.
 */
package app.account;

import com.syvazo.bean.CardFreightsBean;

public interface FreightSelectListener {

    void onFreightSelected(CardFreightsBean selected);
}
