package listener;

/**
 * What a tab fragment tells the main screen about its bottom tab bar. The host overrides
 * {@link #hideTabLayout()} and {@link #showTabLayout()}; the other names the fragments call go to
 * one of the two.
 */
public interface HiddenTabLayoutListener {

    default void hideTabLayout() {
    }

    default void showTabLayout() {
    }

    default void onHiddenTabLayout() { hideTabLayout(); }
    default void onClickHiddenTabLayout() { hideTabLayout(); }
    default void hiddenTabLayoutView() { hideTabLayout(); }
    default void onClickHidden() { hideTabLayout(); }
    default void onStart() { hideTabLayout(); }

    default void onShown() { showTabLayout(); }
    default void onTabShown() { showTabLayout(); }
    default void onPageShown() { showTabLayout(); }
    default void refresh() { showTabLayout(); }
    default void onEnd() { showTabLayout(); }
}
