/*
 * Reports a blocked impression for this app: it builds a BlockedImpressionEvent carrying the
 * package name, the BLOCKED_IMPRESSION type and a details record with the background reason and
 * the caller's description, then hands it, with the stored context and looper, to a new
 * EventDispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;
    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBlockedBackground(String description) {
        BlockedImpressionEvent.Builder builder = BlockedImpressionEvent.newBuilder();
        builder.setPackageName(this.context.getPackageName());
        builder.setEventType(BlockedImpressionEvent.EventType.BLOCKED_IMPRESSION);
        BlockedReasonDetails.Builder detailsBuilder = BlockedReasonDetails.newBuilder();
        detailsBuilder.setDescription(description);
        detailsBuilder.setReason(BlockedReasonDetails.Reason.BLOCKED_REASON_BACKGROUND);
        builder.setDetails(detailsBuilder);
        BlockedImpressionEvent event = builder.build();
        new EventDispatcher(this.context, this.looper, event).dispatch();
    }
}
