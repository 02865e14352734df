package shop;


/**
 * Loads the count shown on the cart badge into a {@link ShopCountView}.
 */
public abstract class ShopCountPresenter extends CategoryPresenter {
    public abstract void loadCategories();
}
