/*
 * List iterator whose position sits between elements. next reads get(position) and then moves
 * forward, while previous moves back and then reads, so next followed by previous returns the same
 * element twice.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only ListIterator over the indexes [0, size), starting at position. Subclasses give the
 * element at each index.
 */
public abstract class IndexedListBase<E> implements ListIterator<E> {
    public final int size;
    /**
     * Public, so outside code can move the cursor. The constructor does not check that this value
     * lies in 0..size, and hasNext and hasPrevious test only it.
     */
    public int position;

    protected IndexedListBase(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        // At position 0 this returns -1, the ListIterator value for having no previous element.
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
