/*
 * Checks runtime permissions and asks for any that are missing, returning the answer as a one-shot
 * Observable. Everything runs when the Observable is subscribed. If all permissions are already
 * granted, the answer is ready at once. Otherwise a headless ResultFragment, found or added under
 * a fixed tag, calls requestPermissions. Its callback then completes the subject returned for that
 * request.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: {@code request(perms...)} emits once, true when every
 * permission is granted. Permissions already granted answer at once; otherwise the system dialog
 * is shown through a headless fragment added to the activity, and its answer is emitted.
 */
public class PermissionRequester {

    private static final String TAG = "permission.PermissionRequester";

    private final Activity activity;
    private final Fragment fragment;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequester(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        // If the fragment is detached, getActivity is null, so isGranted reports false.
        return fragment != null ? fragment.getActivity() : activity;
    }

    public boolean isGranted(String permission) {
        Activity a = host();
        return a != null && ContextCompat.checkSelfPermission(a, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        // defer postpones the checks and any dialog until subscription, so a request made early
        // still checks the state at that later moment.
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            // Before API 23 this emits true even when a check failed.
            if (all || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(all || Build.VERSION.SDK_INT < Build.VERSION_CODES.M);
            }
            Activity a = host();
            // A host that is not a FragmentActivity cannot hold the fragment, so false is emitted
            // without asking.
            if (!(a instanceof FragmentActivity)) {
                return Observable.just(false);
            }
            // A fragment host uses its child manager, so the helper fragment's lifetime follows
            // that fragment.
            FragmentManager fm = fragment != null ? fragment.getChildFragmentManager()
                    : ((FragmentActivity) a).getSupportFragmentManager();
            ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new ResultFragment();
                // commitNow attaches the fragment immediately, which requestPermissions needs.
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            return f.ask(permissions);
        });
    }

    /** Headless fragment that asks and forwards the answer. */
    public static class ResultFragment extends Fragment {
        private static final int CODE = 0x5e1;
        private PublishSubject<Boolean> result;

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // Only the newest subject is kept, so an earlier request still waiting gets no answer.
            result = subject;
            requestPermissions(permissions, CODE);
            return subject.take(1);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results with another request code, or with no request waiting, are ignored.
            if (requestCode != CODE || result == null) {
                return;
            }
            // An empty result array, as when the dialog is interrupted, counts as denied.
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = result;
            // Clearing the field before emitting makes a repeated callback a no-op.
            result = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
