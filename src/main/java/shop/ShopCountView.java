/*
 * Single callback taking a boxed cart count that may be null.
 */
package shop;

public interface ShopCountView {
    void showCartCount(Integer count);
}
