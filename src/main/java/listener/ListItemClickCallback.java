package listener;

/** "Add to cart" pressed on a list item: product number and the quantity/position the list passes. */
public interface ListItemClickCallback {

    void onAddToCart(String productId, int value);

    default void onAddShoppingCarClick(String productId, int value) {
        onAddToCart(productId, value);
    }
}
