package manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. The base activities add themselves in onCreate and
 * remove themselves in onDestroy; the top is the last one added that is still open.
 */
public class ActivityStack {

    public static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The top activity, or null when none is open. */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (!a.isFinishing()) {
                return a;
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getTopActivity() { return currentActivity(); }
    public Activity getCurrentActivity() { return currentActivity(); }
    public Activity getActivity() { return currentActivity(); }
    public Activity getTopContext() { return currentActivity(); }
    public Activity getCurrentContext() { return currentActivity(); }

    /** The newest open activity of the class, or null. */
    public synchronized Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.getClass().equals(cls)) {
                return a;
            }
        }
        return null;
    }

    public Activity getActivity(Class<?> cls) { return findActivity(cls); }

    public synchronized int getActivityCount(Class<?> cls) {
        if (cls == null) {
            return activities.size();
        }
        int n = 0;
        for (Activity a : activities) {
            if (a.getClass().equals(cls)) {
                n++;
            }
        }
        return n;
    }

    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity of the class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(cls)) {
                finishActivity(a);
            }
        }
    }

    /** Finishes the top activity. */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    /** Finishes the activities above the newest one of the class (all of them when there is none). */
    public synchronized void popUntil(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.getClass().equals(cls)) {
                return;
            }
            finishActivity(a);
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            finishActivity(a);
        }
    }
}
