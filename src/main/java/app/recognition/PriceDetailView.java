/*
 * View contract for a price screen: it shows one detail bean, or three comparison lists (same
 * products, recommendations and same-price items), or a no-result state.
 */
package app.recognition;

import com.dalvario.bean.PriceDetailBean;

import java.util.List;

import com.lansalix.ylxcommonlib.base.BaseView;

public interface PriceDetailView extends BaseView {
    public void showPriceDetail(PriceDetailBean priceDetailBean);
    public void showPriceComparison(List sameProductList, List recommendProductList,
                                    List samePriceList);
    public void showNoResult();
}
