/*
 * Callbacks for following or unfollowing an item identified by MallId, with its list position so
 * the row can be updated.
 */
package com.online.module.mvp.contract.bhomeInterface;

public interface BHomeSpecialInterface {
    public void onAddAttentionClick(String MallId, int position);
    public void onCancelAttentionClick(String MallId,int position);
}
