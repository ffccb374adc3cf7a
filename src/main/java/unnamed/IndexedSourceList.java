/*
 * List view over an IndexedSource; its base gets the source's size and a position, and get reads
 * through to the source.
 */
package unnamed;

public final class IndexedSourceList<E> extends IndexedListBase<E> {
    public final IndexedSource<E> source;

    public IndexedSourceList(IndexedSource<E> source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final E get(int index) {
        return this.source.get(index);
    }
}
