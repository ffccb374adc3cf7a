/*
 * Robolectric tests of three helpers. ShowDialogTask shows a dialog from its builder and flags its
 * DialogHost. TaskStackBuilder derives one intent per ancestor activity from package-manager
 * metadata and starts them as a new task. ParcelImplCreator reads back a ParcelImpl. The ancestor
 * chain exists only because register adds each activity and its parent to the shadow package
 * manager before the builder looks them up.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;

import androidx.core.graphics.drawable.IconCompat;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.ParcelImplCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesRobolectricTest {

    @Test
    public void showDialogTaskShowsDialogAndMarksHost() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHost host = new DialogHost();
        new ShowDialogTask(host, new AlertDialog.Builder(a).setMessage("m")).run();
        assertTrue(host.showing);
        assertTrue(host.dialog.isShowing());
    }

    /**
     * A null parent ends the chain that addActivityParents walks.
     */
    private static void register(Application app, String name, String parent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = name;
        info.parentActivityName = parent;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void taskStackPutsGrandparentFirstAndStartsAsNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        register(app, Activity.class.getName(), "p.Parent");
        register(app, "p.Parent", "p.Grand");
        register(app, "p.Grand", null);
        Activity child = Robolectric.buildActivity(Activity.class).get();
        // The walk goes child, then p.Parent, then p.Grand, and stores the root first, so index 0
        // is p.Grand.
        TaskStackBuilder b = TaskStackBuilder.create(app).addActivityParents(child);
        assertEquals("p.Grand", b.intents.get(0).getComponent().getClassName());
        assertEquals("p.Parent", b.intents.get(1).getComponent().getClassName());
        b.startActivities();
        // Started intents come back newest first.
        Intent top = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, "p.Parent"), top.getComponent());
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, "p.Grand"), first.getComponent());
        // Only the root intent must carry exactly these three flags, so the stack replaces the
        // current task and sits above the home screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME, first.getFlags());
        // A builder with no intents must refuse to start anything.
        try {
            TaskStackBuilder.create(app).startActivities();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void parcelImplCreatorReadsBackWrittenParcelImpl() {
        Parcel p = Parcel.obtain();
        new ParcelImpl(IconCompat.createWithContentUri("content://x")).writeToParcel(p, 0);
        // Reading must start from position 0, because writing left the position at the end of the
        // data.
        p.setDataPosition(0);
        ParcelImplCreator creator = new ParcelImplCreator();
        IconCompat icon = creator.createFromParcel(p).getVersionedParcel();
        assertEquals("content://x", icon.getUri().toString());
        // newArray gives an array of the requested length with every slot null.
        assertArrayEquals(new ParcelImpl[2], creator.newArray(2));
    }
}
