package unnamed;

/**
 * Marks a creator of T; it declares nothing.
 */
public interface Creator<T> {
}
