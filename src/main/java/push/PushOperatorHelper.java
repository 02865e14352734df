package push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push SDK's tag, alias and mobile-number operations (handed on by
 * PushMessageService) and logs each outcome: what was set, or the error code it failed with.
 */
public class PushOperatorHelper {
    private static final String TAG = "PushOperatorHelper";
    private static final PushOperatorHelper INSTANCE = new PushOperatorHelper();

    private PushOperatorHelper() {
    }

    public static PushOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        report("tags " + message.getTags(), message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        report("check tags " + message.getTags(), message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        report("alias " + message.getAlias(), message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        report("mobile number", message);
    }

    private void report(String what, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, what + " done (sequence " + message.getSequence() + ")");
        } else {
            Log.w(TAG, what + " failed, error " + message.getErrorCode() + " (sequence " + message.getSequence() + ")");
        }
    }
}
