package com.online.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.engine.JparseResource;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;
import com.online.module.mvp.ui.activity.BUserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.net.BackendHost;
import app.net.HttpResource;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import onekeylogin.OneKeyLoginHelper;

/**
 * Test support: signs the seeded account in through the app's login model (the request the sign-in
 * screen sends) and keeps the session the way the sign-in screen's loginSuccess does, for the jobs
 * whose screens need a signed-in user; waits for answers that come back on the main thread.
 */
public final class OnlineSession {

    private OnlineSession() {
    }

    /**
     * Base of the tests whose every case starts on the stand-in with its served config
     * (startBackend), no one signed in; after each case the stand-in stops and the session ends.
     */
    public abstract static class BackendTest {

        protected StandInBackend backend;
        /** The seeded user's record in the stand-in's store. */
        protected Store.User demo;

        @Before
        public final void startStandIn() throws Exception {
            backend = startWith();
            demo = backend.store.userByLogin(Store.DEMO_LOGIN);
        }

        /** How each case starts (a subclass may sign in as well). */
        protected StandInBackend startWith() throws Exception {
            return startBackend();
        }

        @After
        public final void stopStandIn() {
            StandInBackend.stop();
            signOut();
        }
    }

    /** Base of the tests whose every case starts with the seeded account signed in (startSignedIn). */
    public abstract static class SignedInTest extends BackendTest {

        @Override
        protected StandInBackend startWith() {
            return startSignedIn();
        }
    }

    /** Starts the stand-in with the app's root host saved, and signs the seeded account in (see signInDemo for the other hosts). */
    public static StandInBackend startSignedIn() {
        dropLateWork();
        StandInBackend backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", android.content.Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").commit();
        HttpResource.loadConfig();
        signInDemo();
        return backend;
    }

    /**
     * Starts the stand-in and saves the config it serves as SplashActivity saves what it loads
     * (the hosts of every service).
     */
    public static StandInBackend startBackend() {
        dropLateWork();
        StandInBackend backend = StandInBackend.start();
        loadServedConfig();
        return backend;
    }

    /**
     * Drops what an earlier case left on RxJava's shared schedulers (a debounced search, a timer): run
     * late, it would ask this case's stand-in, and its refusal (401) would sign this case's user out.
     */
    private static void dropLateWork() {
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
    }

    /** Saves the running stand-in's served config as SplashActivity saves what it loads, and loads it. */
    private static void loadServedConfig() {
        try {
            String url = BackendHost.map("https://resource.app-vendor.example/issue_ssl_index.json");
            String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
            new JparseResource().getHttpResource((MyApp) RuntimeEnvironment.getApplication(), json);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        HttpResource.loadConfig();
    }

    /**
     * A JSON object of the keys and values given in turn (numbers, booleans, JSON, else text), as
     * the tests seed the stand-in's store with.
     */
    public static JsonObject json(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else {
                o.addProperty(key, value == null ? null : value.toString());
            }
        }
        return o;
    }

    /** What reached the stand-in so far (verb and path, oldest first), for failure messages. */
    public static String calls(StandInBackend backend) {
        StringBuilder out = new StringBuilder();
        for (com.lansalix.stub.backend.Call c : backend.calls()) {
            out.append(c.method).append(' ').append(c.path).append('\n');
        }
        return out.toString();
    }

    /** Forgets the screens started so far (Robolectric keeps one list for the app). */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /**
     * Forgets the roots FileProvider read for the first case that handed it a file: it keeps them in a static
     * cache (a phone's dirs never change), while Robolectric gives each case a new data dir.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Signs the seeded account in through the login model once the hosts the app loads at start are in
     * (the app's own application saves the served ones here if the case saved fewer): while this waits,
     * work left by an earlier case runs on the main looper, and on a missing host it fails ("no scheme").
     */
    public static void signInDemo() {
        if (RuntimeEnvironment.getApplication() instanceof MyApp && !RuntimeEnvironment.getApplication()
                .getSharedPreferences("HTTP", android.content.Context.MODE_PRIVATE).contains("user")) {
            loadServedConfig();
        }
        AtomicReference<BaseResponse<BUserLoginMsgBean>> answer = new AtomicReference<>();
        BUserLoginModel.newInstance().loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"" + Store.DEMO_USER + "\",\"password\":\"" + PwdEncryptor.encrypt(Store.DEMO_PASSWORD) + "\"}"))
                .subscribe(answer::set, e -> {
                    throw new AssertionError(e);
                });
        await(() -> answer.get() != null);
        BUserLoginMsgBean bean = answer.get().getData();
        BaseApplication.appId = bean.getId();
        BaseApplication.appKey = bean.getKey();
        BaseApplication.userId = bean.getLogin();
        BaseApplication.displayName = bean.getDisplay();
        BaseApplication.isLogin = true;
    }

    /**
     * Opens the sign-in screen as the program does (the login gate, no one-key login here, gives
     * the phone form; its "account login" link reopens the screen on the account form).
     */
    public static Activity openSignIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OneKeyLoginHelper.startLogin(host);
        Activity phoneForm = Robolectric.buildActivity(BUserLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        phoneForm.findViewById(R.id.m_to_other_btn).performClick();
        idle();
        return Robolectric.buildActivity(BUserLoginActivity.class, shadowOf(phoneForm).getNextStartedActivity())
                .setup().get();
    }

    /** Signs in on the sign-in screen with account and password (agreement ticked); the screen. */
    public static Activity signInOnScreen(String account, String password) {
        BaseApplication.isLogin = false;
        Activity login = openSignIn();
        ((EditText) login.findViewById(R.id.m_login_account_et)).setText(account);
        ((EditText) login.findViewById(R.id.m_login_pwd_et)).setText(password);
        login.findViewById(R.id.m_checked_btn).performClick();
        login.findViewById(R.id.m_login_btn).performClick();
        await(() -> BaseApplication.isLogin);
        return login;
    }

    /** The texts the latest dialog shows, joined by newlines (null when none was shown). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Like await, but the main looper's clock moves on too (for pull-to-refresh's autoRefresh). */
    public static void settle(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The name picked from the list the form's field opens (tapped again until the list has come). */
    public static void pick(Activity form, int field, String name) {
        settle(() -> {
            touchAt(form.findViewById(field), 10, 10);
            PopupWindow list = shadowOf(form.getApplication()).getLatestPopupWindow();
            return list != null && list.isShowing() && findText(list.getContentView(), name) != null;
        });
        tap(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView(), name);
    }

    /**
     * Lets the end drawer slide until it is open, or shut: it slides as it is drawn, and Robolectric draws no frames,
     * so its settling is run here, to its end (a finger on a drawer still sliding catches the drawer, as on a phone).
     */
    public static void slideDrawer(DrawerLayout drawer, boolean open) {
        settle(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) == open;
        });
    }

    /** The texts the screen shows as it is laid out (shown text views with room), joined by newlines. */
    public static String screenText(Activity a) {
        idle();
        StringBuilder out = new StringBuilder();
        collectTexts(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts the views under v show (visible text views, each row of a list), in order. */
    public static List<String> texts(View v) {
        StringBuilder out = new StringBuilder();
        collectTexts(v, out);
        return out.length() == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(out.toString().split("\n")));
    }

    /** A row of the list as the list shows it, scrolled into view as a finger would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount()
                    + " shown in a list " + list.getWidth() + "x" + list.getHeight());
        }
        return holder.itemView;
    }

    /** Taps the word in the latest dialog. */
    public static void clickDialogText(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The host's fragment of the type (its tabs' fragments are added at once). */
    public static Fragment fragment(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host.getSupportFragmentManager().getFragments());
    }

    /** The view under v that shows exactly this text as laid out (shown, with room, on screen), or null. */
    public static View findText(View v, String text) {
        return word(v, text, true);
    }

    /** The first shown view with room under v that shows exactly this text (on screen only, if asked), or null. */
    private static View word(View v, String text, boolean onScreenOnly) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && (!onScreenOnly || v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = word(((ViewGroup) v).getChildAt(i), text, onScreenOnly);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The word a finger goes for: the one in sight, else one that a scroll brings into sight. */
    private static View sought(View v, String text) {
        View inSight = word(v, text, true);
        return inSight != null ? inSight : word(v, text, false);
    }

    /** Taps the shown control with this word on the screen (see tap(View, String)). */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /**
     * A finger on the word shown under v: the word scrolled into view, then a touch at its middle,
     * which its window hands to whatever lies under it there.
     */
    public static void tap(View v, String text) {
        View hit = sought(v, text);
        if (hit == null) {
            throw new AssertionError("no \"" + text + "\" shown in " + texts(v));
        }
        onScreen(hit, text);
        touchAt(hit, hit.getWidth() / 2f, hit.getHeight() / 2f);
    }

    /** A touch (down, then up) at this point of the view, through its window, as a finger gives it. */
    public static void touchAt(View in, float dx, float dy) {
        int[] at = new int[2];
        in.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            touch(in, now, action, at[0] + dx, at[1] + dy);
        }
        // A list's item click follows the pressed state's short delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** One touch event of a gesture that began at {@code down}, at this point of the window, through the view's window. */
    public static void touch(View in, long down, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        in.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** Scrolls the control into view as a finger would, and fails where it still can't be seen. */
    public static void onScreen(View hit, String what) {
        hit.requestRectangleOnScreen(new android.graphics.Rect(0, 0, hit.getWidth(), hit.getHeight()), true);
        idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!hit.isShown() || hit.getWidth() == 0 || hit.getHeight() == 0 || !hit.getGlobalVisibleRect(shown)) {
            throw new AssertionError("\"" + what + "\" is not on screen: " + hit.getWidth() + "x" + hit.getHeight()
                    + " at " + shown);
        }
    }

    /** The shown control with this word under v (the word's view or its parent that takes the tap), or null. */
    public static View tappable(View v, String text) {
        View word = sought(v, text);
        for (View c = word; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable() || c.getParent() instanceof AdapterView) {
                return c;
            }
        }
        return null;
    }

    private static void collectTexts(View v, StringBuilder out) {
        // As laid out: a hidden or 0-sized view shows nothing, a list shows the rows it holds.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Opens a screen the way the program does: its start method called on a plain activity
     * (e.g. {@code a -> X.jumpActivity(a)}), then the screen that started (built and shown).
     */
    public static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> start) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        return next(from, type);
    }

    /** Types the text into the screen's field of this id (as a user would, the screen then idles). */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /** The text the view of this id under v shows. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text the view of this id on the screen shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first list under v whose adapter is of the type, or null. */
    public static RecyclerView list(View v, Class<?> adapterType) {
        List<RecyclerView> found = lists(v, adapterType);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The lists under v whose adapter is of the type, in layout order. */
    public static List<RecyclerView> lists(View v, Class<?> adapterType) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter())) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) v).getChildAt(i), adapterType));
            }
        }
        return out;
    }

    /** The texts the view of this id shows in each item the list shows (items without such a view left out). */
    public static List<String> itemTexts(AdapterView<?> list, int id) {
        idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && list.getChildAt(i).getHeight() > 0) {
                out.add(shown.getText().toString());
            }
        }
        return out;
    }

    /** The web view a web screen (WebActivity and the like) adds to its content frame, or null. */
    public static WebView webView(Activity screen) {
        ViewGroup frame = screen.findViewById(R.id.m_web_view_content_layout);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof WebView) {
                return (WebView) frame.getChildAt(i);
            }
        }
        return null;
    }

    /** The pay screen's row of the channel with this name (its list of pay channels). */
    public static View payChannel(Activity pay, String name) {
        RecyclerView channels = pay.findViewById(R.id.pay_type_recycler);
        for (int i = 0; i < channels.getAdapter().getItemCount(); i++) {
            View r = row(channels, i);
            if (name.contentEquals(((TextView) r.findViewById(R.id.m_user_balance_pay_title_txt)).getText())) {
                return r;
            }
        }
        throw new AssertionError("no channel " + name + " in " + screenText(pay));
    }

    /** The activity the screen started last (built and shown). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void signOut() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        BaseApplication.appId = "";
        BaseApplication.appKey = "";
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests run on io threads), 10 s at most. */
    public static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
