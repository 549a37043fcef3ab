package unnamed;

import java.util.Iterator;

/**
 * Like {@link Iterator}, but with {@link Iterator#remove()} disabled.
 */
public abstract class NoRemoveIterator<E> implements Iterator<E> {
    /**
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
