/*
 * Callbacks a search-result list raises for adding a product to the cart, following or unfollowing
 * an item at a list position, and a VIP open click.
 */
package com.online.module.mvp.contract.bhomeInterface;

public interface BHomeSearchResultInterface {
    public void onAddCatShoppingClick(String productId);
    public void onAddAttentionClick(String productId,int position);
    public void onCancelAttentionClick(String mallId,int position);
    public void onVipOpenClick();
}
