/*
 * Callbacks for product actions, each with a product number and a count.
 */
package app.account;

public interface ProductActionListener {

    void onAddCart(String productNo, int productCount);

    void onBuyNow(String productNo, int productCount);

    void onSelectSpec(String productNo, int productCount);
}
