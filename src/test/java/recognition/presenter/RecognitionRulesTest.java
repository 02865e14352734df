/*
 * Drives the recognition, price-channel and tag-list presenters directly, each attached to an
 * anonymous view that only records its callbacks, against a StandInBackend started before each
 * test and stopped after it. Callbacks land in the shared seen list or the shown field. await
 * pumps the main looper until a test's condition holds, so every assertion runs after the
 * presenter's answer has reached the view. The requests the presenters sent are then checked
 * through the backend's recorded calls, picked by path in lastCall.
 */
package recognition.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalvario.bean.ImageItem;
import com.dalvario.bean.PriceChannleBean;
import com.dalvario.bean.PriceDetailBean;
import com.dalvario.bean.PriceDetailDoneListModel;
import com.dalvario.bean.RecognitionResultBean;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.BackendSettingTest;
import app.recognition.PriceDetailView;
import app.recognition.ProductListView;
import app.recognition.RecognitionView;

/**
 * The rules the recognition screens rest on, through the presenters and models against the
 * stand-in: a coin's second side joins its first recognition, error answers show the empty page, a
 * cancelled recognition's answer is dropped, the price filters and detail, and the done-deal list's
 * tags, filters and paging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class RecognitionRulesTest {

    /**
     * A new one is started for each test; seen and shown are instance fields, and JUnit builds a
     * new test instance per test method, so they also start empty every time.
     */
    private StandInBackend backend;
    private final List<String> seen = new ArrayList<>();
    /**
     * The last bean handed to showResult; tests set it back to null before a second recognition so
     * that await can tell the new answer from the first.
     */
    private RecognitionResultBean shown;

    @Before
    public void start() {
        backend = StandInBackend.start();
    }

    @After
    public void stop() {
        StandInBackend.stop();
    }

    @Test
    public void aCoinAsksForItsOtherSideAndTheSecondPhotoJoinsTheFirstRecognition() throws Exception {
        backend.store.list("ai_skus").removeIf(sku -> !"coin".equals(sku.get("skuType").getAsString()));
        RecognitionPresenter presenter = attach(RecognitionPresenter.newInstance(), recognitionView());

        // An empty recognition id starts a new recognition; every call in this class passes false
        // as the last argument.
        presenter.recognize(context(), photos("front"), "", false);
        await(() -> shown != null);
        // The recorded order is loading off, loading on while the picture is sent, then page 0
        // with similar items shown; no empty page comes in between.
        assertEquals("[loading false, loading true, page 0 true]", seen.toString());
        assertTrue(shown.getNeedAnotherSide());
        assertEquals("1980年长城一元硬币", shown.getResult().get(0).getAuctionName());

        String firstId = shown.getId();
        shown = null;
        // Passing the first answer's id makes this photo the other side: the answer keeps that id,
        // the stored record in ai_recognitions counts two photos, and the multipart upload carries
        // a recognitionId field.
        presenter.recognize(context(), photos("back"), firstId, false);
        await(() -> shown != null);
        assertFalse(shown.getNeedAnotherSide());
        assertEquals(firstId, shown.getId());
        JsonObject record = backend.store.find("ai_recognitions", "id", firstId);
        assertEquals(2, record.get("photos").getAsInt());
        assertTrue(lastCall("images/recognize").body.contains("name=\"recognitionId\""));
    }

    @Test
    public void anErrorAnswerShowsTheEmptyPageAndACancelledAnswerIsDroppedOnce() throws Exception {
        RecognitionPresenter presenter = attach(RecognitionPresenter.newInstance(), recognitionView());

        // The id 404 is expected to draw an error answer, which must show page 1 and the empty
        // page and never reach showResult, so shown stays null.
        presenter.recognize(context(), photos("side"), "404", false);
        await(() -> seen.contains("empty"));
        assertTrue(seen.toString(), seen.contains("page 1 true"));
        assertEquals(null, shown);

        seen.clear();
        // With loading already set, the next recognition counts as cancelled: its answer is
        // dropped, so shown stays null, and only the call after it reaches showResult.
        presenter.setLoading(true);
        presenter.recognize(context(), photos("side"), "", false);
        await(() -> seen.contains("loading true"));
        assertEquals(null, shown);
        presenter.recognize(context(), photos("side"), "", false);
        await(() -> shown != null);
    }

    @Test
    public void aPictureThatCannotBeReadGivesTheShutterBack() throws Exception {
        RecognitionPresenter presenter = attach(RecognitionPresenter.newInstance(), recognitionView());
        ArrayList<ImageItem> gone = photos("gone");
        // Deleting the file first makes the picture unreadable; the expected order is loading off,
        // loading on, then the empty page, with no page call at all.
        new File(gone.get(0).path).delete();

        presenter.recognize(context(), gone, "", false);
        await(() -> seen.contains("empty"));
        assertEquals("[loading false, loading true, empty]", seen.toString());
    }

    @Test
    public void twoPicturesJoinTheirRecognitionOnce() throws Exception {
        RecognitionPresenter presenter = attach(RecognitionPresenter.newInstance(), recognitionView());
        presenter.recognize(context(), photos("front"), "", false);
        await(() -> shown != null);

        String firstId = shown.getId();
        ArrayList<ImageItem> two = photos("back");
        two.addAll(photos("edge"));
        shown = null;
        presenter.recognize(context(), two, firstId, false);
        await(() -> shown != null);
        // Splitting with limit -1 keeps trailing pieces, so the piece count is one more than the
        // number of matches; a length of 2 means that two pictures still sent the recognitionId
        // field exactly once.
        assertEquals(2, lastCall("images/recognize").body.split("name=\"recognitionId\"", -1).length);
    }

    @Test
    public void priceFiltersAndDetailOfASku() throws Exception {
        List<List<PriceChannleBean>> groups = new ArrayList<>();
        List<PriceDetailBean> details = new ArrayList<>();
        PriceChannelPresenter presenter = attach(PriceChannelPresenter.newInstance(), new PriceView() {
            @Override
            public void showPriceComparison(List sorts, List grades, List categories) {
                groups.add(sorts);
                groups.add(grades);
                groups.add(categories);
            }

            @Override
            public void showPriceDetail(PriceDetailBean bean) {
                details.add(bean);
            }

            @Override
            public void showNoResult() {
                seen.add("no result");
            }

            @Override
            public void showToast(String content) {
                seen.add("toast " + content);
            }
        });

        // Both requests are issued back to back, and await waits for both callbacks, because the
        // test makes no assumption about which answer arrives first.
        presenter.search("C1980");
        presenter.loadDetail("C1980");
        await(() -> groups.size() == 3 && details.size() == 1);
        // The first sort option arrives checked and the second unchecked; the grade and category
        // groups are compared through their shown texts.
        assertEquals("dealDate:desc", groups.get(0).get(0).getReportText());
        assertTrue(groups.get(0).get(0).isChecked());
        assertFalse(groups.get(0).get(1).isChecked());
        assertEquals("[美品, 极美品]", texts(groups.get(1)).toString());
        assertEquals("[流通纪念币]", texts(groups.get(2)).toString());
        assertEquals(Double.valueOf(98.0), details.get(0).getMinPrice());
        assertEquals(Double.valueOf(150.0), details.get(0).getMaxPrice());

        // An unknown SKU code gives two callbacks, no result and then a toast, so seen holds
        // exactly two entries.
        presenter.loadDetail("NOPE");
        await(() -> seen.size() == 2);
        assertEquals("[no result, toast 未找到该商品]", seen.toString());
    }

    @Test
    public void doneDealsFollowTheChosenTagsAndLoadMoreEndsWhenNothingIsLeft() throws Exception {
        List<List> lists = new ArrayList<>();
        List<String> totals = new ArrayList<>();
        TagListPresenter presenter = attach(TagListPresenter.newInstance(), new DealsView() {
            @Override
            public void showHistory(List tags) {
                lists.add(tags);
            }

            @Override
            public void showSuggestions(List deals, String total) {
                lists.add(deals);
                totals.add(total);
            }

            @Override
            public void onLoadingEnd() {
                seen.add("end");
            }

            @Override
            public void onEmptyView() {
                seen.add("empty");
            }
        });

        // fetchDetail hands the SKU's tags to showHistory, and each submitFeedback answer goes to
        // showSuggestions, so lists grows by one per call and totals keeps each answer's total in
        // order.
        presenter.fetchDetail("S1980");
        await(() -> lists.size() == 1);
        assertEquals("[带边, 带厂铭]", lists.get(0).toString());

        presenter.submitFeedback("S1980", "dealPrice:asc", "", "", "");
        await(() -> lists.size() == 2);
        assertEquals("2", totals.get(0));
        assertEquals("8600.00", ((PriceDetailDoneListModel) lists.get(1).get(0)).getPriceStr());

        // Choosing the 带边 tag narrows the two deals to one, whose auction number is checked.
        presenter.submitFeedback("S1980", "dealPrice:asc", "", "", "带边");
        await(() -> lists.size() == 3);
        assertEquals("1", totals.get(1));
        assertEquals("LOTS19801", ((PriceDetailDoneListModel) lists.get(2).get(0)).getAuctionNo());

        // After the filtered list, cancelRequest is expected to ask for the next page: the last
        // price request carries page 2, and with nothing left onLoadingEnd fires.
        presenter.cancelRequest();
        await(() -> seen.contains("end"));
        assertEquals("2", lastCall("price/S1980").query.get("page"));

        // A grade that matches no deal ends in onEmptyView instead of a list.
        presenter.submitFeedback("S1980", "", "下品", "", "");
        await(() -> seen.contains("empty"));
    }

    /**
     * Records loading, page and empty calls in seen as short strings and keeps the shown bean;
     * showResult also checks that the flag and id it receives agree with the bean's own.
     */
    private RecognitionView recognitionView() {
        return new RecognitionView() {
            @Override
            public void setLoadingVisible(boolean isVisible) {
                seen.add("loading " + isVisible);
            }

            @Override
            public void showResult(boolean needAnotherSide, String id, String imgUrl, RecognitionResultBean bean) {
                assertEquals(needAnotherSide, bean.getNeedAnotherSide());
                assertEquals(id, bean.getId());
                shown = bean;
            }

            @Override
            public void showPage(int pageIndex, boolean isSimilarShow) {
                seen.add("page " + pageIndex + " " + isSimilarShow);
            }

            @Override
            public void showEmpty() {
                seen.add("empty");
            }
        };
    }

    /**
     * Gives PriceDetailView's dialog and presenter hooks empty bodies, so a test's anonymous view
     * only writes the callbacks it checks.
     */
    private abstract static class PriceView implements PriceDetailView {
        public void hideProgressDialog() {
        }

        public void showProgressDialog(String content) {
        }

        public void hideWaitDialog() {
        }

        public void showWaitDialog(String content) {
        }

        public BasePresenter initPresenter() {
            return null;
        }
    }

    /**
     * Gives ProductListView's loading and list hooks empty bodies, for the same reason as
     * PriceView.
     */
    private abstract static class DealsView implements ProductListView {
        public void onLoadStart() {
        }

        public void showProducts(List products) {
        }

        public void updateData(List data) {
        }

        public void onRefreshBeforeClear() {
        }

        public void onLoadingFail() {
        }
    }

    @SuppressWarnings("unchecked")
    private static <P extends BasePresenter> P attach(P presenter, Object view) {
        // Wires the presenter to the model it creates and to the recording view, and returns it so
        // a test can attach and keep it in one statement.
        presenter.attachMV(presenter.getModel(), view);
        return presenter;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** One small picture file with the given content, as the camera screen hands it on. */
    private static ArrayList<ImageItem> photos(String content) throws Exception {
        // System.nanoTime in the name keeps files apart when one test writes several, such as back
        // and edge.
        File file = new File(context().getCacheDir(), content + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is plain text naming the side, so each upload body differs.
            out.write(("photo of the " + content).getBytes("UTF-8"));
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    private static List<String> texts(List<PriceChannleBean> beans) {
        List<String> out = new ArrayList<>();
        for (PriceChannleBean b : beans) {
            out.add(b.getShowText());
        }
        return out;
    }

    /**
     * Scans every recorded call and keeps the last one with exactly this path, failing the test
     * when no such request was sent.
     */
    private Call lastCall(String path) {
        Call last = null;
        for (Call c : backend.calls()) {
            if (c.path.equals(path)) {
                last = c;
            }
        }
        assertNotNull("no request to " + path, last);
        return last;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most ten seconds; each round idles the main looper so posted callbacks run,
        // then sleeps 10 ms for background work, and the final check fails with timed out if the
        // condition never held.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
