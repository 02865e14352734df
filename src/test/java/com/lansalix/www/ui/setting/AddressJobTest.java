/*
 * Drives the address screens through Robolectric against a backend that holds, for the demo login,
 * the two addresses the @Before method seeds, with the first as the default. Replies arrive off
 * the main thread, so each test builds its activity and then polls SignedIn.awaitMain until the
 * list or the backend's call log reaches the expected state. The helpers row, id and rows read the
 * lv_address ListView only after idling the main looper, so they see the list as it is laid out.
 * Results are checked in three places: on screen, in logged calls through last, and in the store
 * through copy.
 */
package com.lansalix.www.ui.setting;

import static com.online.module.OnlineSession.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserAddAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shipping addresses: the user's saved addresses are listed under their header (with the
 * names of their region ids) and the default marked; the user makes another one the default,
 * deletes one after confirming, and the add button opens the add-address form; a web page's
 * address picker takes an address at home; 设置's 收货地址 row reads the default one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest extends SignedIn {

    /**
     * Runs before each test and gives every list here the same two rows in the same order: a
     * default address, then one that is not.
     */
    @Before
    public void signIn() {
        // is_default 1 makes this the default row, the one the list marks with [默认地址].
        backend.store.add("address", Store.DEMO_LOGIN, address("张三", "一路1号", 1));
        backend.store.add("address", Store.DEMO_LOGIN, address("李四", "二路2号", 0));
    }

    /**
     * Only the receiver, street and default flag vary; the country, province and city ids are the
     * same for every record, so each row's address line carries the same region names.
     */
    private static JsonObject address(String receiver, String street, int isDefault) {
        return json("receiver", receiver, "mobile", "13800000001", "country_id", "40", "province_id", "11", "city_id", "1101",
                "address", street, "is_default", isDefault);
    }

    @Test
    public void setADefaultDeleteOneAndOpenAdd() throws Exception {
        // setup() runs create, start and resume, so the list fetch is already under way when
        // polling starts.
        Activity screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup().get();
        // rows skips children of zero height, so this waits for layout as well as for the adapter
        // data.
        SignedIn.awaitMain(() -> rows(screen).size() == 2);
        // The whole screen text is passed as the failure message, so a mismatch shows what was
        // actually displayed.
        assertTrue(OnlineSession.screenText(screen), OnlineSession.screenText(screen).startsWith("返回\n收货地址\n"));
        // The default mark sits between the receiver and the address line, and rows joins the two
        // texts with a single space.
        assertEquals("[张三 [默认地址]中国示例省示例市一路1号, 李四 中国示例省示例市二路2号]", rows(screen).toString());

        // The tap is scoped to the second row's view, so the first row's button with the same
        // label cannot be hit.
        OnlineSession.tap(row(screen, 1), "设为默认");
        SignedIn.awaitMain(() -> rows(screen).toString().contains("李四 [默认地址]"));
        // id reads the Address bean at adapter position 1, so the PATCH path must name that
        // record's id.
        assertNotNull(backend.last("PATCH", "user/address/" + id(screen, 1)));
        // Only one default remains: the first row has lost its mark.
        assertEquals("[张三 中国示例省示例市一路1号, 李四 [默认地址]中国示例省示例市二路2号]", rows(screen).toString());

        OnlineSession.tap(row(screen, 0), "删除");
        // Deleting first raises an AlertDialog, which is fetched here as the latest dialog shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除地址？", SignedIn.latestDialogMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.awaitMain(() -> rows(screen).size() == 1);
        assertEquals("[李四 [默认地址]中国示例省示例市二路2号]", rows(screen).toString());
        // The store is checked as well as the screen, so the removal happened on the backend and
        // not only in the list.
        assertEquals(1, backend.store.copy("address", Store.DEMO_LOGIN).size());

        OnlineSession.tap(screen, "新增收货地址");
        // getNextStartedActivity pops the intent the tap started; Robolectric does not launch it,
        // so the form is built by hand from this same intent.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(BUserAddAddressActivity.class.getName(), add.getComponent().getClassName());
        // The form: its header, a hint on each field (on screen), then 保存, which asks for the phone first.
        Activity form = Robolectric.buildActivity(BUserAddAddressActivity.class, add).setup().get();
        assertTrue(OnlineSession.screenText(form).contains("添加地址"));
        List<String> hints = new ArrayList<>();
        // The order of this array fixes the order of the hint list compared below.
        for (int field : new int[] {R.id.address_edit_name, R.id.address_edit_phone, R.id.address_edit_country,
                R.id.address_edit_province, R.id.address_edit_city, R.id.address_edit_detail, R.id.address_edit_postcode}) {
            EditText edit = form.findViewById(field);
            OnlineSession.onScreen(edit, edit.getHint().toString());
            hints.add(edit.getHint().toString());
        }
        // Each hint is at its field's index in the id array above.
        assertEquals("[收货人姓名, 手机号码, 选择国家/地区, 选择省份, 选择城市, 详细地址（街道、门牌号）, 邮政编码]", hints.toString());
        OnlineSession.tap(form, "保存");
        // The reply comes as a toast, so it is read through ShadowToast and compared with the
        // app's string resource rather than fixed text.
        assertEquals(form.getString(R.string.dialog_login_phone_empty_txt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDefaultAddressShowsOnTheSettingsRow() throws Exception {
        Activity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup().get();
        SignedIn.awaitMain(() -> rows(list).size() == 2);
        // Makes the second address the default, waiting only until the PATCH is logged, so the
        // settings screen later reads the changed default from the backend.
        OnlineSession.tap(row(list, 1), "设为默认");
        SignedIn.awaitMain(() -> backend.last("PATCH", "user/address/" + id(list, 1)) != null);
        Activity screen = OnlineSession.open(SetActivity.class, a -> SetActivity.start(a, "AUTHORIZED"));
        // The nickname arriving shows that the settings data has loaded, and only then is the
        // address row read.
        SignedIn.awaitMain(() -> "演示用户".equals(OnlineSession.text(screen, R.id.m_setting_nick_name_txt)));
        // This row shows the receiver and the street only, without the region names the address
        // list adds.
        assertEquals("李四 二路2号", SignedIn.rowValue(screen, R.id.m_address_layout));
    }

    @Test
    public void aWebPagePicksAnAddressAtHome() throws Exception {
        // The web page's address picker (WebActivity's, for the coin shop): a home address is taken.
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        // With isInvestCoin set, a tap on a row is expected to return that address and finish the
        // screen.
        Intent pick = new Intent(web, SelectAddressActivity.class).putExtra("isInvestCoin", true);
        Activity screen = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        // tappable gives null until a view with that text exists, so this loop waits for the list
        // to load.
        SignedIn.awaitMain(() -> OnlineSession.tappable(screen.getWindow().getDecorView(), "张三") != null);
        assertTrue(OnlineSession.screenText(screen), OnlineSession.screenText(screen).startsWith("返回\n选择收货地址\n管理\n"));
        OnlineSession.tap(screen, "张三");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String picked = shadowOf(screen).getResultIntent().getStringExtra("mAddress");
        // The result is a JSON string under mAddress, and the receiver comes back under the key
        // trueName.
        assertTrue(picked, picked.contains("\"trueName\":\"张三\"") && picked.contains("一路1号"));
        assertTrue(screen.isFinishing());
    }

    /** A province picked after the city drops that city: 保存 asks for the city again, and nothing is saved. */
    @Test
    public void anotherProvinceAsksForTheCityAgain() throws Exception {
        // The form is built directly from an intent, without going through the list.
        Activity form = Robolectric.buildActivity(BUserAddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BUserAddAddressActivity.class)).setup().get();
        OnlineSession.type(form, R.id.address_edit_name, "王五");
        OnlineSession.type(form, R.id.address_edit_phone, "13900000003");
        OnlineSession.pick(form, R.id.address_edit_country, "中国");
        OnlineSession.pick(form, R.id.address_edit_province, "示例省");
        OnlineSession.pick(form, R.id.address_edit_city, "示例市");
        // The second province choice comes after the city, so the city picked before it no longer
        // counts.
        OnlineSession.pick(form, R.id.address_edit_province, "样板省");
        OnlineSession.type(form, R.id.address_edit_detail, "三路3号院");
        OnlineSession.type(form, R.id.address_edit_postcode, "200000");
        OnlineSession.tap(form, "保存");
        // idle lets the click handler and the dialog it raises run.
        SignedIn.idle();
        assertEquals("请填写城市", SignedIn.latestDialogMessage());
        // The count is still the two seeded addresses, so the failed check sent nothing.
        assertEquals(2, backend.store.copy("address", Store.DEMO_LOGIN).size());
    }

    /** The row of the list at this position, as the list shows it. */
    private static View row(Activity screen, int position) {
        // idle runs before getChildAt so that the children reflect the current layout.
        ListView list = screen.findViewById(R.id.lv_address);
        SignedIn.idle();
        // getChildAt counts only the children on screen, so the adapter position is offset by the
        // first visible one; for example, position 1 with nothing scrolled gives child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String id(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_address);
        // Reads the bean the adapter holds rather than any view, so the id is available even
        // though no row shows it.
        return ((com.lansalix.www.bean.Address) list.getAdapter().getItem(position)).getId();
    }

    /** Each row the list shows as "receiver address-line". */
    private static List<String> rows(Activity screen) {
        SignedIn.idle();
        ListView list = screen.findViewById(R.id.lv_address);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children of zero height are left out, so before layout the list reads as empty.
            if (row.getHeight() > 0) {
                out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_address)).getText());
            }
        }
        return out;
    }
}
