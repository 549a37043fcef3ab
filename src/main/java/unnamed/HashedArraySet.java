/*
 * Immutable set that keeps its elements in an array for iteration, copying and list views, and in
 * a separate open-addressed table used only by contains. The hash code is supplied by the creator
 * and returned as-is, so it must agree with the elements.
 */
package unnamed;

import java.util.Iterator;

public final class HashedArraySet<E> extends ReadOnlySet<E> {
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * Probing stops only on a match or a null slot, so an absent lookup ends only if a reachable
     * slot stays null; tableMask must stay below the table length.
     */
    public final transient Object[] hashTable;

    public final transient int size;
    public final transient int tableMask;
    /**
     * With a null table, contains on EMPTY returns false without probing.
     */
    public static final HashedArraySet<Object> EMPTY =
            new HashedArraySet<>(new Object[0], 0, null, 0, 0);

    public HashedArraySet(Object[] elements, int hash, Object[] hashTable, int tableMask, int size) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.tableMask = tableMask;
        this.hash = hash;
        this.size = size;
    }

    @Override
    public final int getCount() {
        return size;
    }

    @Override
    public final boolean isSubView() {
        return false;
    }

    @Override
    public final ReadOnlyList<E> asList() {
        return ReadOnlyList.ofArray(this.elements, this.size);
    }

    @Override
    public final boolean hasFastHashCode() {
        return true;
    }

    @Override
    public final NoRemoveIterator<E> listIterator() {
        return (NoRemoveIterator<E>) listView().iterator();
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table = this.hashTable;
        if (obj == null || table == null) {
            return false;
        }
        // open addressing with linear probing
        int probe = HashUtil.spreadHash(obj.hashCode());
        while (true) {
            int index = this.tableMask & probe;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            probe = index + 1;
        }
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // dst needs room for size slots from offset; the return value is the next free index.
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }
}
