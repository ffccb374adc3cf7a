package unnamed;

/** Configuration value given to a DataHolder. */
public final class Config {
}
