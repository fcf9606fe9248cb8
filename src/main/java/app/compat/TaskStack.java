package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import app.activity.ActivityCompatHelper;
import app.util.DrawableUtils;

/**
 * Helper for constructing synthetic back stacks for cross-task navigation within one's own
 * application.
 */
public final class TaskStack implements Iterable<Intent> {

    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public TaskStack(@NonNull Context context) {

        this.context = context;
    }

    /**
     * Add the activity parent chain as specified by manifest &lt;meta-data&gt; elements
     * to the task stack builder.
     *
     * @param sourceActivityName The source activity to inspect for parent metadata
     */
    public void addParentStack(@NonNull ComponentName sourceActivityName) {

        final Context context = this.context;
        final ArrayList<Intent> intents = this.intents;

        // Every parent goes in at the same index, so ancestors end up first. For source C with
        // parent B and grandparent A, the list ends with A, B. C itself is not added.
        int insertAt = intents.size();
        try {
            Intent parent = DrawableUtils.getParentActivityIntent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = DrawableUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A bad name is rethrown as IllegalArgumentException; parents added before the failure
            // stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startActivities() {

        final ArrayList<Intent> intents = this.intents;
        // An empty stack has no root to start, so it is rejected.
        if (intents.isEmpty())
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");

        final Intent[] array = intents.toArray(new Intent[0]);
        // Only the root gets CLEAR_TASK and NEW_TASK, so the stack replaces the current task. The
        // root is copied first, so the stored intent keeps its flags.
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        // class-initialisation read of the shared lock
        final Object lock = ColorStateLoader.LOCK;
        ActivityCompatHelper.startActivities(context, array, null);
    }

    /**
     * @return an iterator over the intents added to this builder.
     */
    @Override
    @NonNull
    public Iterator<Intent> iterator() {
        // The iterator is over the live list, so removing through it changes the stack.
        return this.intents.iterator();
    }
}
