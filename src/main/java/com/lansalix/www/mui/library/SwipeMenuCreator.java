/*
 * Callback interface whose single method is handed a SwipeMenu to build.
 */
package com.lansalix.www.mui.library;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
