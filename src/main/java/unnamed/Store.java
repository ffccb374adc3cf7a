package unnamed;

/** Store value given to a DataHolder. */
public final class Store {
}
