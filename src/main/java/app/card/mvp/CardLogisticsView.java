/*
 * View callbacks for logistics: plain lists, a list with its logistics id, one order with a
 * buy-order flag, and empty, retry and network-error states.
 */
package app.card.mvp;

import com.syvazo.bean.CardLogisticsOrderBean;

import java.util.ArrayList;
import java.util.List;

public interface CardLogisticsView {

    void showLogisticsList(List list);

    void showLogistics(ArrayList list,String logisticsId);

    void showLogisticsOrder(CardLogisticsOrderBean cardLogisticsOrderBean, boolean buyOrder);

    void showEmpty();

    void showRetry();

    void showNetworkError();
}
