package com.lansalix.www.ui.setting;

import static com.online.module.OnlineSession.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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

/**
 * Job 48, shipping addresses: the user's saved addresses are listed (with the names of their region
 * ids) and the default marked; the
 * user makes another one the default, deletes one after confirming, and the add button opens the
 * add-address screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest extends SignedIn {

    @Before
    public void signIn() {
        backend.store.add("address", Store.DEMO_LOGIN, address("张三", "一路1号", 1));
        backend.store.add("address", Store.DEMO_LOGIN, address("李四", "二路2号", 0));
    }

    private static JsonObject address(String receiver, String street, int isDefault) {
        return json("receiver", receiver, "mobile", "13800000001", "country_id", "40", "province_id", "11", "city_id", "1101",
                "address", street, "is_default", isDefault);
    }

    @Test
    public void setADefaultDeleteOneAndOpenAdd() throws Exception {
        Activity screen = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup().get();
        SignedIn.awaitMain(() -> rows(screen).size() == 2);
        assertEquals("[张三 [默认地址]中国示例省示例市一路1号, 李四 中国示例省示例市二路2号]", rows(screen).toString());

        OnlineSession.tap(row(screen, 1), "设为默认");
        SignedIn.awaitMain(() -> rows(screen).toString().contains("李四 [默认地址]"));
        assertNotNull(backend.last("PATCH", "user/address/" + id(screen, 1)));
        assertEquals("[张三 中国示例省示例市一路1号, 李四 [默认地址]中国示例省示例市二路2号]", rows(screen).toString());

        OnlineSession.tap(row(screen, 0), "删除");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除地址？", SignedIn.latestDialogMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.awaitMain(() -> rows(screen).size() == 1);
        assertEquals("[李四 [默认地址]中国示例省示例市二路2号]", rows(screen).toString());
        assertEquals(1, backend.store.copy("address", Store.DEMO_LOGIN).size());

        OnlineSession.tap(screen, "新增收货地址");
        assertEquals(BUserAddAddressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_address);
        return list.getAdapter().getView(position, null, list);
    }

    private static String id(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_address);
        return ((com.lansalix.www.bean.Address) list.getAdapter().getItem(position)).getId();
    }

    /** Each row as "receiver address-line". */
    private static List<String> rows(Activity screen) {
        SignedIn.idle();
        ListView list = screen.findViewById(R.id.lv_address);
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_address)).getText());
        }
        return out;
    }
}
