package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere (presenters, adapters, background callbacks). The text may be a
 * CharSequence, a string resource id or any value; an empty text shows nothing. Shown on the main
 * thread, with the application context of {@link ScreenUtils#getAppContext()}.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    protected ToastUtils() {
    }

    public static void show(Object message) {
        final Context context = ScreenUtils.getAppContext();
        if (context == null || message == null) {
            return;
        }
        final CharSequence text;
        if (message instanceof Integer) {
            text = context.getString((Integer) message);
        } else if (message instanceof CharSequence) {
            text = (CharSequence) message;
        } else {
            text = String.valueOf(message);
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(context, text);
        } else {
            MAIN.post(() -> showNow(context, text));
        }
    }

    private static void showNow(Context context, CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Object message) {
        show(message);
    }

    public static void showShort(Object message) {
        show(message);
    }

    public static void showMessage(Object message) {
        show(message);
    }
}
