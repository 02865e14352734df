package com.lansalix.ylxcommonlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.telsabex.bean.GHomeShopCartBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.SearchResultPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import shop.ShopCouponView;
import shop.ShopOrderApi;

/**
 * A presenter of the tree (adding a search result to the cart) run through BasePresenter: attached
 * to a view and a model, the request's success and the server's refusal reach the view; a network
 * error does not block it; once detached, a late answer reaches nobody and nothing new is sent.
 * A lazy page (BaseLazyFragment) added hidden, as a tab, loads when it is first shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    private static class CartView implements ShopCouponView {
        final List<String> shown = new ArrayList<>();

        @Override
        public void addShoppingToCarStatus(boolean s, String msg) {
            shown.add(s + ":" + msg);
        }

        @Override public void showCouponList(List couponList) { }
        @Override public void showCouponCount(Integer count) { }
        @Override public void updateData(List data) { }
        @Override public void onRefreshBeforeClear() { }
        @Override public void onLoadingFail() { }
        @Override public void onLoadingEnd() { }
        @Override public void onEmptyView() { }
    }

    private static class CartModel implements ShopOrderApi {
        final List<Map> sent = new ArrayList<>();
        PublishSubject<BaseResponse<GHomeShopCartBean>> reply;

        @Override
        public Observable addShoppingToCar(Map params) {
            sent.add(params);
            reply = PublishSubject.create();
            return reply;
        }

        @Override public Observable getOrderList(Map params) { return Observable.never(); }
        @Override public Observable getOrderStatus() { return Observable.never(); }
    }

    private static BaseResponse<GHomeShopCartBean> response(String status, String detail, String cartCode) {
        BaseResponse<GHomeShopCartBean> r = new BaseResponse<>();
        r.setStatus(status);
        r.setDetail(detail);
        GHomeShopCartBean cart = new GHomeShopCartBean();
        cart.setCode(cartCode);
        r.setData(cart);
        return r;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestResultsReachTheViewUntilDetached() {
        CartView view = new CartView();
        CartModel model = new CartModel();
        BasePresenter presenter = SearchResultPresenter.create();
        SearchResultPresenter cart = (SearchResultPresenter) presenter;

        assertTrue(presenter.isNullViewOrModel());
        cart.requestSearch("P100", 1);
        assertEquals("no request before attach", 0, model.sent.size());

        presenter.attachMV(model, view);
        assertFalse(presenter.isNullViewOrModel());

        cart.requestSearch("P100", 1);
        assertEquals("P100", model.sent.get(0).get("productNo"));
        model.reply.onNext(response("success", "", "SUCCESS"));

        // The server's refusal reaches the view with its detail; a network error is toasted and
        // leaves the view as it was.
        cart.requestSearch("P100", 1);
        model.reply.onNext(response("FAIL", "库存不足", null));
        cart.requestSearch("P100", 1);
        model.reply.onError(new IOException("offline"));
        assertEquals("[true:, false:库存不足]", view.shown.toString());

        // Detached: the pending answer is dropped and no new request goes out.
        cart.requestSearch("P100", 1);
        PublishSubject<BaseResponse<GHomeShopCartBean>> pending = model.reply;
        presenter.detachMV();
        assertTrue(presenter.isNullViewOrModel());
        assertFalse(pending.hasObservers());
        pending.onNext(response("SUCCESS", "", "SUCCESS"));
        cart.requestSearch("P100", 1);
        assertEquals(2, view.shown.size());
        assertEquals(4, model.sent.size());
    }

    public static class TabPage extends BaseLazyFragment {
        int loads;

        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public void initUI(View view, Bundle savedInstanceState) { }
        @Override protected void lazyLoad() { loads++; }
    }

    @Test
    public void aTabPageAddedHiddenLoadsWhenShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPage page = new TabPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
        assertEquals(0, page.loads);
        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        assertEquals(1, page.loads);
    }
}
