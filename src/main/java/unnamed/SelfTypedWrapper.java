/*
 * Closes SelfTypedBase's self-referential type parameter with a concrete final class.
 */
package unnamed;

public final class SelfTypedWrapper extends SelfTypedBase<SelfTypedWrapper> {
}
