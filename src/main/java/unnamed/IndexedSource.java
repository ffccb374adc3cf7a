package unnamed;

/** A sized source read by index. */
public interface IndexedSource<E> {
    int size();

    E get(int index);
}
