package com.lansalix.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalix.stub.backend.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's part in starting the app; README's start command runs it. With the stand-in backend
 * on and the backend setting pointing at it, it launches the manifest's launcher activity in the
 * Application that Robolectric creates from the manifest, taps what a user taps on the way in (the
 * privacy dialog's accept, the guide's skip), brings up each activity the app starts the way the
 * task would (a new one on top; CLEAR_TOP/SINGLE_TOP back to the one below, as the manifest's
 * singleTask always does; finished ones gone),
 * and prints where it arrives, with a picture of the screen under target/.
 * Its name is not a test's, so normal test runs leave it out; the start tests use its methods.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    @Before
    public void backendOn() {
        StandInBackend.start();
    }

    @After
    public void backendOff() {
        StandInBackend.stop();
    }

    @Test
    public void start() throws Exception {
        report("First launch", launch(launcher()), "start-first");
        closeAll();
        report("Later launch", launch(launcher()), "start-later");
    }

    private static void report(String which, Activity arrived, String picture) throws IOException {
        System.out.println(which + ": arrived at " + arrived.getClass().getName());
        for (String text : visibleTexts(arrived)) {
            System.out.println("  " + text);
        }
        System.out.println("  screen: " + savePicture(arrived, picture).getAbsolutePath());
    }

    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Backs out of every activity, as the user leaving the app would. */
    public void closeAll() throws Exception {
        for (int i = task.size() - 1; i >= 0; i--) {
            task.get(i).get().finish();
        }
        settle();
    }

    /** Starts the activity the manifest resolves the intent to, and runs the app until it settles. */
    public Activity launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        intent.setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, target.activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent);
        return settle();
    }

    /** Runs the main thread, network answers and the user's steps until nothing changes for a second. */
    public Activity settle() throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = userSteps() | followStarted() | removeFinished();
            if (changed) {
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(100);
            }
        }
        return top();
    }

    public Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).get();
    }

    /** The activity under the given one in the task, or null. */
    public Activity below(Activity activity) {
        for (int i = task.size() - 1; i > 0; i--) {
            if (task.get(i).get() == activity) {
                return task.get(i - 1).get();
            }
        }
        return null;
    }

    /** The privacy dialog's accept and the guide's skip, tapped as a user would. */
    private boolean userSteps() {
        Activity top = top();
        if (top == null) {
            return false;
        }
        String name = top.getClass().getSimpleName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name.equals("SplashActivity") && dialog != null && dialog.isShowing()) {
            return tap(dialog.getWindow().getDecorView(), "m_ok_btn");
        }
        if (name.equals("GuideActivity")) {
            return tap(top.getWindow().getDecorView(), "mJumpLeave");
        }
        return false;
    }

    private boolean tap(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        return view != null && view.isShown() && view.performClick();
    }

    private boolean followStarted() throws Exception {
        // Robolectric keeps one list of started intents for the app and hands back the newest
        // first; the task takes them in the order they were started.
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent next : started) {
            start(next);
        }
        return !started.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // a singleTask activity that runs comes to the top (those above it finish) and gets the intent
        boolean singleTask = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean clearTop = singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int found = -1;
        for (int i = task.size() - 1; i >= 0 && found < 0; i--) {
            if (task.get(i).get().getClass() == type && !task.get(i).get().isFinishing()) {
                found = i;
            }
        }
        boolean cleared = false;
        if (found >= 0 && clearTop) {
            // the ones above it go
            while (task.size() - 1 > found) {
                ActivityController<? extends Activity> above = task.remove(task.size() - 1);
                (cleared ? above : above.pause().stop()).destroy();
                cleared = true;
            }
            if (cleared) {
                task.get(found).restart().start();
            }
            if (!singleTop) {
                task.get(found).get().finish();
                removeFinished();
            }
        }
        if (found >= 0 && singleTop && found == task.size() - 1) {
            ActivityController<? extends Activity> reused = task.get(found);
            if (!cleared) {
                reused.pause();
            }
            reused.newIntent(intent).resume();
            return;
        }
        ActivityController<? extends Activity> previous = task.isEmpty() ? null : task.get(task.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        task.add(Robolectric.buildActivity(type, intent).setup());
        if (previous != null) {
            previous.stop();
        }
    }

    private boolean removeFinished() {
        boolean changed = false;
        for (int i = task.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = task.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == task.size() - 1;
                task.remove(i);
                if (wasTop) {
                    controller.pause().stop();
                    if (!task.isEmpty()) {
                        task.get(task.size() - 1).restart().start().resume();
                    }
                }
                controller.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** The texts on screen, top to bottom as the view tree holds them. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG under target/. */
    public static File savePicture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
