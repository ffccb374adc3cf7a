package unnamed;

/** Base whose type argument is the subclass itself. */
public abstract class SelfTypedBase<T> {
}
