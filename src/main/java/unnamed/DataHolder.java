package unnamed;

/** Holds the config, store and string that DataHolderFactory builds it from. */
public final class DataHolder {
    public final Config config;
    public final Store store;
    public final String string;

    public DataHolder(Config config, Store store, String string) {
        this.config = config;
        this.store = store;
        this.string = string;
    }
}
