/*
 * Event record built through Builder. The builder writes straight into one event instance and
 * build() returns that instance, so the event itself has no setters.
 */
package unnamed;

/**
 * A logged ad event: the app's package name, the event type and why the impression was blocked.
 */
public final class BlockedImpressionEvent {
    public enum EventType { BLOCKED_IMPRESSION }

    private String packageName;
    private EventType eventType;
    private BlockedReasonDetails details;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPackageName() {
        return this.packageName;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    public BlockedReasonDetails getDetails() {
        return this.details;
    }

    public static final class Builder {
        /**
         * Each Builder owns one instance, so setters called after build() change the event already
         * returned.
         */
        private final BlockedImpressionEvent event = new BlockedImpressionEvent();

        public Builder setPackageName(String packageName) {
            this.event.packageName = packageName;
            return this;
        }

        public Builder setEventType(EventType eventType) {
            this.event.eventType = eventType;
            return this;
        }

        /**
         * Takes the details builder and builds it at this point, so the event stores a built
         * BlockedReasonDetails rather than the builder.
         */
        public Builder setDetails(BlockedReasonDetails.Builder details) {
            this.event.details = details.build();
            return this;
        }

        public BlockedImpressionEvent build() {
            return this.event;
        }
    }
}
