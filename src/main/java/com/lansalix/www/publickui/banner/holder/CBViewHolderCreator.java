/*
 * Supplies new holder instances on request; the single factory method takes no arguments, so each
 * holder is created independently of position or data.
 */
package com.lansalix.www.publickui.banner.holder;

public interface CBViewHolderCreator<Holder> {

    /**
     * 创建Holder
     */
    Holder createHolder();
}
