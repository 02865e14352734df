/*
 * Runs the nickname flows: the list NameActivity, the add screen AddNameActivity and the edit
 * screen UpNameActivity, each against the backend's demo user. Robolectric does not carry results
 * between activities, so each flow builds the child activity from the intent the list started and
 * waits for it to finish. It then passes RESULT_OK back to the list with receiveResult, after
 * which the list is expected to reload. Requests are checked in the backend's call log, and names
 * reads the tv_name texts of the lv_name rows.
 */
package com.lansalix.www.ui.setting;

import static com.online.module.OnlineSession.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nicknames: the signed-in user opens the nickname list (as the settings screen does), adds
 * a nickname on the add screen and sees it listed after the list reloads; the rules the add screen
 * checks and the stand-in's refusal of a name the user already has.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameJobTest extends SignedIn {

    @Test
    public void addANicknameAndSeeItListed() throws Exception {
        Activity list = Robolectric.buildActivity(NameActivity.class, new Intent(RuntimeEnvironment.getApplication(), NameActivity.class)).setup().get();
        // Waits for the single name the list shows at first.
        SignedIn.awaitMain(() -> names(list).size() == 1);
        assertEquals("[演示用户]", names(list).toString());

        OnlineSession.tap(list, "添加");
        // getNextStartedActivityForResult keeps the request, so receiveResult can answer it later.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AddNameActivity.class.getName(), next.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(AddNameActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_add)).setText("bidder88");
        OnlineSession.tap(add, "保存");
        // The screen finishes only once saving is done, so waiting on isFinishing also waits for
        // the request.
        SignedIn.awaitMain(add::isFinishing);

        Call call = backend.last("POST", "user/" + Store.DEMO_LOGIN + "/@nickname");
        assertNotNull(call);
        // The typed name is sent as the nickname parameter.
        assertEquals("bidder88", call.param("nickname"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands RESULT_OK to the list as though the add screen had returned to it.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        SignedIn.awaitMain(() -> names(list).size() == 2);
        // The new name is appended after the existing one.
        assertEquals("[演示用户, bidder88]", names(list).toString());
    }

    @Test
    public void renameANicknameAndSeeItListed() throws Exception {
        Activity list = Robolectric.buildActivity(NameActivity.class, new Intent(RuntimeEnvironment.getApplication(), NameActivity.class)).setup().get();
        SignedIn.awaitMain(() -> names(list).size() == 1);
        // Tapping a listed name opens the edit screen for that name.
        OnlineSession.tap(list, "演示用户");
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(UpNameActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("bidder99");
        OnlineSession.tap(edit, "保存");
        SignedIn.awaitMain(edit::isFinishing);

        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        SignedIn.awaitMain(() -> names(list).contains("bidder99"));
        // The renamed entry replaces the old one instead of adding a row.
        assertEquals("[bidder99]", names(list).toString());
    }

    @Test
    public void theDefaultNicknameIsTheOneSettingsReads() throws Exception {
        // Two records are seeded, and only the first has is_default 1.
        backend.store.add("nickname", Store.DEMO_LOGIN, json("nickname", "演示用户", "is_default", "1"));
        backend.store.add("nickname", Store.DEMO_LOGIN, json("nickname", "王芳", "is_default", "0"));
        Activity list = Robolectric.buildActivity(NameActivity.class, new Intent(RuntimeEnvironment.getApplication(), NameActivity.class)).setup().get();
        SignedIn.awaitMain(() -> names(list).size() == 2);
        OnlineSession.tap(list, "王芳");
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(UpNameActivity.class, next).setup().get();
        // The row is edited before 设为默认: that row is renamed and made the default.
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三");
        // 设为默认 also finishes the screen, just as saving does.
        OnlineSession.tap(edit, "设为默认");
        SignedIn.awaitMain(edit::isFinishing);
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        SignedIn.awaitMain(() -> names(list).contains("张三"));
        assertEquals("[演示用户, 张三]", names(list).toString());
        // The tv_type texts show that the default mark has moved to the second row, leaving the
        // first row blank.
        assertEquals("[, 默认]", OnlineSession.itemTexts(list.findViewById(R.id.lv_name), R.id.tv_type).toString());

        Activity settings = OnlineSession.open(SetActivity.class, a -> SetActivity.start(a, "AUTHORIZED"));
        // Waits until the row has any value, because the settings data arrives off the main
        // thread.
        SignedIn.awaitMain(() -> !SignedIn.rowValue(settings, R.id.m_nick_name_layout).isEmpty());
        assertEquals("张三", SignedIn.rowValue(settings, R.id.m_nick_name_layout));
    }

    @Test
    public void theAddScreenChecksTheNameAndShowsTheRefusal() throws Exception {
        // Built without an intent; the first checks below run on the screen itself, before any
        // request.
        Activity add = Robolectric.buildActivity(AddNameActivity.class).setup().get();
        EditText edit = add.findViewById(R.id.et_add);

        // Spaces alone count as empty.
        edit.setText("  ");
        add.findViewById(R.id.tv_name_add).performClick();
        assertEquals("昵称不能为空", SignedIn.latestDialogMessage());
        // Eight digits are refused even though the length is in range, so the rule checks more
        // than length.
        edit.setText("12345678");
        add.findViewById(R.id.tv_name_add).performClick();
        assertTrue(SignedIn.latestDialogMessage().startsWith("昵称需为6-15位"));
        // Three letters fall below the minimum of six.
        edit.setText("abc");
        add.findViewById(R.id.tv_name_add).performClick();
        assertTrue(SignedIn.latestDialogMessage().startsWith("昵称需为6-15位"));
        // A Chinese character counts 3: six are refused.
        edit.setText("欧阳春风明月");
        // Six characters at 3 each count 18, which is over 15.
        add.findViewById(R.id.tv_name_add).performClick();
        assertTrue(SignedIn.latestDialogMessage().startsWith("昵称需为6-15位"));
        // None of the refused names reached the backend.
        assertNull(backend.last("POST", "user/" + Store.DEMO_LOGIN + "/@nickname"));

        // A name the user already has: the stand-in refuses it and the screen stays open.
        JsonObject had = json("nickname", "bidder88");
        // Stored directly, so the backend sees this name as one the user already has.
        backend.store.add("nickname", Store.DEMO_LOGIN, had);
        edit.setText("bidder88");
        add.findViewById(R.id.tv_name_add).performClick();
        // The refusal comes back from the backend after a request, so the test waits for the
        // dialog.
        SignedIn.awaitMain(() -> "该昵称已存在".equals(SignedIn.latestDialogMessage()));
        assertEquals("该昵称已存在", SignedIn.latestDialogMessage());
        assertFalse(add.isFinishing());
        // The save button is enabled again after the refusal, so another name can be tried.
        assertTrue(add.findViewById(R.id.tv_name_add).isEnabled());
    }

    /** A Chinese character counts 3 against 6-15: 李华 (two) is sent. */
    @Test
    public void twoChineseCharactersPass() throws Exception {
        Activity add = Robolectric.buildActivity(AddNameActivity.class).setup().get();
        EditText edit = add.findViewById(R.id.et_add);
        edit.setText("李华");
        // Two characters count 6, exactly the lower bound, so the name passes.
        add.findViewById(R.id.tv_name_add).performClick();
        SignedIn.awaitMain(add::isFinishing);
        assertEquals("李华", backend.last("POST", "user/" + Store.DEMO_LOGIN + "/@nickname").param("nickname"));
    }

    private static List<String> names(Activity list) {
        // itemTexts collects the tv_name text of each row of lv_name.
        return OnlineSession.itemTexts(list.findViewById(R.id.lv_name), R.id.tv_name);
    }
}
