/*
 * Holds a block reason and its description, set through a chainable Builder whose setters each
 * return the same builder.
 */
package unnamed;

/**
 * Why an impression was blocked, with a free-text description.
 */
public final class BlockedReasonDetails {
    public enum Reason { BLOCKED_REASON_BACKGROUND }

    private Reason reason;
    private String description;

    public static Builder newBuilder() {
        return new Builder();
    }

    public Reason getReason() {
        return this.reason;
    }

    public String getDescription() {
        return this.description;
    }

    public static final class Builder {
        /**
         * build() hands out this same instance. Repeated builds, and setters called after a build,
         * all act on one object.
         */
        private final BlockedReasonDetails details = new BlockedReasonDetails();

        public Builder setReason(Reason reason) {
            this.details.reason = reason;
            return this;
        }

        public Builder setDescription(String description) {
            this.details.description = description;
            return this;
        }

        public BlockedReasonDetails build() {
            return this.details;
        }
    }
}
