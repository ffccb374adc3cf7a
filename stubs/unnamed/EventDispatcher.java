// Stand-in for Play services' event logging: dispatch() posts onto the looper and writes the
// event to android.util.Log instead of sending it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class EventDispatcher {
    public static final String TAG = "EventDispatcher";
    public final Handler handler;
    public final BlockedImpressionEvent event;

    public EventDispatcher(Context context, Looper looper, BlockedImpressionEvent event) {
        this.handler = new Handler(looper);
        this.event = event;
    }

    public void dispatch() {
        this.handler.post(() -> Log.i(TAG, this.event.getPackageName() + " " + this.event.getEventType()
                + " " + this.event.getDetails().getReason() + " " + this.event.getDetails().getDescription()));
    }
}
