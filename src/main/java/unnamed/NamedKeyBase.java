package unnamed;

/** Base of NamedKey. */
public abstract class NamedKeyBase {
}
