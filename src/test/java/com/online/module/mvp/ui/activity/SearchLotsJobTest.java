/*
 * Drives lot search against the stub backend. The first test starts signed in on the main screen's
 * subscribe tab and goes to the search screen, then through suggestions for 银 to the results. It
 * then checks the filter sheet's requests, its background and group layout, and its start-time
 * picker; after that it follows the first result and switches to the preview stage. The other
 * tests open the search or results screen directly: a stored past search is handed back as the
 * result, the price-high sort sends orderBy desc and reverses the order, and clearing the to-price
 * leaves the from-price and the row's mark in place. Each check reads the screen, the backend's
 * call log or its store.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;
import com.online.module.bean.BSearchFilterBean;
import com.online.module.mvp.ui.adapter.BSearchFilterRightAdapter;
import com.online.module.mvp.ui.adapter.BHomeSearchResultAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Search lots: the search screen shows the hot words; typing a word brings suggestions;
 * searching opens the results, the lots whose title has the word; a result is followed from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLotsJobTest extends OnlineSession.BackendTest {

    @Test
    public void searchLotsByKeyword() {
        // The class extends BackendTest rather than SignedInTest, so the demo user is signed in
        // here; following a lot later needs that session.
        OnlineSession.signInDemo();
        // From the subscribe tab: the search icon by its word 搜索.
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_SUBSCRIBE);
        // startMainTab only records an intent, and the main screen is built from it so that it
        // opens on the subscribe tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OnlineSession.tap(main.findViewById(R.id.m_find_toolbar), "搜索");
        BHomeSearchActivity search = OnlineSession.next(main, BHomeSearchActivity.class);
        // Hot words come from the backend after the screen opens, so the test waits for one of
        // them before checking the rest.
        await(() -> screenText(search).contains("紫砂壶"));
        assertEquals("搜索拍品、商品", ((EditText) search.findViewById(R.id.m_searcch_et)).getHint().toString());
        assertTrue(screenText(search), OnlineSession.tappable(search.getWindow().getDecorView(), "返回") != null);
        assertTrue(screenText(search).contains("银元"));

        EditText field = search.findViewById(R.id.m_searcch_et);
        field.setText("银");
        ListView suggestions = search.findViewById(R.id.m_result_list_view);
        // Waits for both the suggest request and the list filled from its answer; the stub answers
        // this one-character prefix with three suggestions.
        await(() -> backend.last("GET", "api/search/suggests") != null && suggestions.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals("银", backend.last("GET", "api/search/suggests").param("q"));
        assertEquals(3, suggestions.getAdapter().getCount());

        // Sends the keyboard's search action to the field directly; this is the path that opens
        // the results screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BHomeSearchResultActivity results = OnlineSession.next(search, BHomeSearchResultActivity.class);
        await(() -> screenText(results).contains("民国银元一枚"));
        assertEquals("银", backend.last("GET", "api/search/v2").param("q"));
        String shown = screenText(results);
        assertTrue(shown, shown.contains("民国银元一枚") && shown.contains("老银手镯"));
        // A lot whose title lacks the word stays out of the results.
        assertFalse(shown.contains("宋代铜镜"));
        // One back and one filter: the header the code hides takes its controls with it.
        assertEquals(shown, shown.indexOf("返回"), shown.lastIndexOf("返回"));
        // When indexOf equals lastIndexOf, the label occurs at most once on screen; a second copy
        // left in the hidden header would break this.
        assertEquals(shown, shown.indexOf("筛选"), shown.lastIndexOf("筛选"));

        // The filter sheet asks once for the category tree and once for the facets of the search.
        OnlineSession.tap(results, "筛选");
        // Waits a fixed 1.5 seconds of wall time, because the check is that no further requests
        // arrive, and no condition can signal that.
        long until = System.currentTimeMillis() + 1500;
        OnlineSession.settle(() -> System.currentTimeMillis() > until);
        // The category tree is counted by its path; the facet request is counted as any call that
        // carries facetStr, whatever its path.
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("h5/category/getCategoryIcon")).count());
        assertEquals(1, backend.calls().stream().filter(c -> c.param("facetStr") != null).count());
        // The sheet, full screen over the results, has its own opaque white ground.
        View sheet = results.getSupportFragmentManager().findFragmentByTag("BSearchFilterBottomFragment").getView();
        assertTrue(sheet.getBackground() instanceof ColorDrawable && ((ColorDrawable) sheet.getBackground()).getColor() == Color.WHITE);
        // A group's title heads its chips.
        RecyclerView rows = sheet.findViewById(R.id.mRightRecyclerView);
        ViewGroup group = (ViewGroup) OnlineSession.row(rows, 0);
        // Child index 0 means the title comes before the group's chips.
        assertEquals(0, group.indexOfChild(group.findViewById(R.id.mRightTitleTxt)));
        // 开始时间 opens its picker above the sheet: a day on, then 确定, and the sheet shows that day.
        List<BSearchFilterBean> beans = ((BSearchFilterRightAdapter) rows.getAdapter()).getData();
        // Scans for the row whose bean id is 90006; if that bean were missing, get would throw
        // once the index ran past the list.
        int endTime = 0;
        while (!"90006".equals(beans.get(endTime).getId())) endTime++;
        TextView start = OnlineSession.row(rows, endTime).findViewById(R.id.mStartDateTxt);
        // A touch at a point inside the text, rather than performClick, so the view gets a real
        // touch event.
        OnlineSession.touchAt(start, 10, 10);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View day = picker.findViewById(com.bigkoo.pickerview.R.id.day);
        // Touches a fifteenth of the wheel's height below the middle of the day wheel, which the
        // assertion below expects to move the selection one day on.
        OnlineSession.touchAt(day, day.getWidth() / 2f, day.getHeight() / 2f + day.getHeight() / 15f);
        OnlineSession.tap(picker, "确定");
        Calendar next = Calendar.getInstance();
        // The next day of the month, wrapping within it: on the 15th of a 30-day month, 15 % 30 +
        // 1 = 16; on the 30th, 30 % 30 + 1 = 1. Month and year are left as they are.
        next.set(Calendar.DAY_OF_MONTH, next.get(Calendar.DAY_OF_MONTH) % next.getActualMaximum(Calendar.DAY_OF_MONTH) + 1);
        assertEquals(DateUtil.formatDate(next.getTime(), "yy/MM/dd HH:00"), start.getText().toString());

        // Following the first result (the user is signed in).
        RecyclerView list = OnlineSession.list(results.getWindow().getDecorView(), BHomeSearchResultAdapter.class);
        // The lot id is read from the adapter's first item before the tap, so that the attention
        // record written for the demo login can be looked up by it.
        String lot = ((BHomeSearchResultAdapter) list.getAdapter()).getData().get(0).getId();
        OnlineSession.tap(OnlineSession.row(list, 0), "关注");
        await(() -> backend.store.find("attention", Store.DEMO_LOGIN, "id", lot) != null);
        assertEquals("9002", lot);

        // 预展 lists the lots whose bidding has not begun: the preview special's.
        OnlineSession.tap(results, "预展");
        await(() -> screenText(results).contains("银币纪念邮票"));
        // The preview tab sends stage 1 on the search request, and the lot listed before drops
        // out.
        assertEquals("1", backend.last("GET", "api/search/v2").param("stage"));
        assertFalse(screenText(results).contains("民国银元一枚"));
    }

    /** Opened from the results for a new word, a past search tapped goes back to them as the word. */
    @Test
    public void aPastSearchTappedGoesBackToTheResults() {
        // The history is stored in shared preferences as a JSON array before the screen opens and
        // reads it.
        util.SpUtils.put(RuntimeEnvironment.getApplication(), "BHOME_SEARCH_HISTORY_DATA", "[\"铜镜\"]");
        // Opened the way the results screen opens it, with 4 and the current word; tapping a past
        // search then ends this screen with the word as its result.
        BHomeSearchActivity search = OnlineSession.open(BHomeSearchActivity.class,
                a -> BHomeSearchActivity.jumpBHomeSearchActivity(a, 4, "银"));
        OnlineSession.tap(search, "铜镜");
        assertTrue(search.isFinishing());
        assertEquals("铜镜", shadowOf(search).getResultIntent().getStringExtra("RESPONSE_KEYWORD"));
    }

    @Test
    public void theFilterSortsByPrice() {
        com.online.module.bean.params.BHomeJumpSearchResultParamsBean word = new com.online.module.bean.params.BHomeJumpSearchResultParamsBean();
        word.setSearchWord("银");
        // Builds the results screen straight from an intent that carries the word bean under
        // BHOME_JUMP_SEARCHRESULT_KEY, skipping the search screen.
        BHomeSearchResultActivity results = Robolectric.buildActivity(BHomeSearchResultActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), BHomeSearchResultActivity.class)
                        .putExtra("BHOME_JUMP_SEARCHRESULT_KEY", word)).setup().get();
        await(() -> screenText(results).contains("老银手镯"));
        // The default order puts 民国银元一枚 before 老银手镯, and the sort must reverse it.
        assertTrue(screenText(results).indexOf("民国银元一枚") < screenText(results).indexOf("老银手镯"));
        // 价格高的: the dearest first.
        OnlineSession.tap(results, "筛选");
        View sheet = results.getSupportFragmentManager().findFragmentByTag("BSearchFilterBottomFragment").getView();
        // The sheet fills its options after it opens, so the test waits for the sort choice to
        // appear.
        await(() -> OnlineSession.findText(sheet, "价格高的") != null);
        OnlineSession.tap(sheet, "价格高的");
        OnlineSession.tap(sheet, "确定");
        // Kept as a supplier so the same condition serves both the wait and the final assertion,
        // which reports the screen text if it fails.
        java.util.function.BooleanSupplier dearFirst = () -> screenText(results).contains("民国银元一枚")
                && screenText(results).indexOf("老银手镯") < screenText(results).indexOf("民国银元一枚");
        await(dearFirst);
        assertEquals("desc", backend.last("GET", "api/search/v2").param("orderBy"));
        assertTrue(screenText(results), dearFirst.getAsBoolean());
    }

    @Test
    public void clearingTheToPriceKeepsTheFromPriceMarked() {
        com.online.module.bean.params.BHomeJumpSearchResultParamsBean word = new com.online.module.bean.params.BHomeJumpSearchResultParamsBean();
        word.setSearchWord("银");
        BHomeSearchResultActivity results = Robolectric.buildActivity(BHomeSearchResultActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), BHomeSearchResultActivity.class)
                        .putExtra("BHOME_JUMP_SEARCHRESULT_KEY", word)).setup().get();
        await(() -> screenText(results).contains("老银手镯"));
        // 商城's filter has the typed price range.
        OnlineSession.tap(results, "商城");
        OnlineSession.tap(results, "筛选");
        View sheet = results.getSupportFragmentManager().findFragmentByTag("BSearchFilterBottomFragment").getView();
        RecyclerView rows = sheet.findViewById(R.id.mRightRecyclerView);
        List<BSearchFilterBean> beans = ((BSearchFilterRightAdapter) rows.getAdapter()).getData();
        // The price row, id 90003, appears once the sheet's data has loaded, so the scan below
        // waits on it.
        await(() -> beans.stream().anyMatch(b -> "90003".equals(b.getId())));
        int price = 0;
        while (!"90003".equals(beans.get(price).getId())) price++;
        View row = OnlineSession.row(rows, price);
        ((EditText) row.findViewById(R.id.m_from_price_txt)).setText("100");
        ((EditText) row.findViewById(R.id.m_to_price_txt)).setText("500");
        // The price row, selected, loses its to-price: the from-price still filters, and the row stays marked.
        beans.get(price).setSelector(true);
        ((EditText) row.findViewById(R.id.m_to_price_txt)).setText("");
        // The from-price typed earlier is kept after the to-price is cleared, and the row's
        // selection survives the edit.
        assertEquals("100", beans.get(price).getMinPrice());
        assertTrue(beans.get(price).getHasSelector());
    }
}
