/*
 * Checks that BlockedImpressionReporter posts its report to the given looper instead of logging at
 * once. Nothing appears under EventDispatcher.TAG until the main looper runs its queue. After
 * that, one line holds the package name, the event, the reason and the text that was passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BlockedImpressionReporterTest {
    @Test
    public void reportsBlockedBackgroundOnLooper() {
        Context context = RuntimeEnvironment.getApplication();
        new BlockedImpressionReporter(context, Looper.getMainLooper()).reportBlockedBackground("hidden");
        assertEquals(0, ShadowLog.getLogsForTag(EventDispatcher.TAG).size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getPackageName() + " BLOCKED_IMPRESSION BLOCKED_REASON_BACKGROUND hidden",
                ShadowLog.getLogsForTag(EventDispatcher.TAG).get(0).msg);
    }
}
