package listener;

import com.telsabex.bean.GMallProductSkuBean;

/** What the product SKU dialog reports: the chosen SKU, and buy-now / add-to-cart with the product number and count. */
public interface SkuSelectListener {
    void onSkuSelected(GMallProductSkuBean sku);

    void onBuyNow(String productNo, Integer count);

    void onAddCart(String productNo, Integer count);
}
