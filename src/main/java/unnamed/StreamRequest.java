package unnamed;

/**
 * A request for the content at a URL.
 */
public final class StreamRequest {
    public final String url;

    public StreamRequest(String url) {
        this.url = url;
    }
}
