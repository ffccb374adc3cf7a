/*
 * Collects an ordered list of intents for a back stack and starts them together. Parents are found
 * through a SupportParentActivity hook or the parent metadata NavUtils reads, and are inserted
 * root first before the intent they lead to. startActivities launches the list as a new task whose
 * first intent clears any existing one, falling back to starting only the top intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {

    /**
     * Ordered from the task's root, at index 0, to the activity on top, at the last index.
     */
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public interface SupportParentActivity {

        Intent getSupportParentIntent();
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    // Allow the TaskStackBuilder to be used as an iterable, for example in a foreach loop
    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return intents.iterator();
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        intents.add(nextIntent);
        return this;
    }

    public TaskStackBuilder addActivityParents(Activity activity) {

        // First ask the activity itself for its parent intent.
        Intent parent = null;

        if (activity instanceof SupportParentActivity) {
            parent = ((SupportParentActivity) activity).getSupportParentIntent();
        }
        if (parent == null) {
            // Otherwise fall back to the parent meta-data
            parent = NavUtils.getParentActivityIntent(activity);
        }
        if (parent != null) {
            ComponentName target = parent.getComponent();
            // An intent with no explicit component is resolved through the package manager to find
            // its target activity.
            if (target == null) {
                target = parent.resolveActivity(context.getPackageManager());
            }
            // Ancestors go in before the parent intent itself, so for an activity whose parent C
            // has parent B and grandparent A the list ends as [A, B, C].
            addComponentParents(target);
            addNextIntent(parent);
        }
        return this;
    }

    public TaskStackBuilder addComponentParents(ComponentName target) {

        // Every ancestor is inserted at this fixed index, so each lands before the one found
        // before it: for target C with parent B and grandparent A, starting empty, B goes in at 0,
        // then A at 0, leaving [A, B]. Intents added earlier stay in front.
        final int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, target);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            // A component the package manager cannot find is logged and rethrown as
            // IllegalArgumentException.
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);

        }
    }

    public void startActivities() {
        startActivities(null);
    }

    public void startActivities(Bundle options) {
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        // Works on an array copy, and the first intent is copied again before flags are added, so
        // the stored intents stay unchanged.
        Intent[] intents = this.intents.toArray(new Intent[this.intents.size()]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // If ContextCompat.startActivities reports failure, only the top intent is started, in a
        // new task.
        if (!ContextCompat.startActivities(context, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(topIntent);
        }
    }

}
