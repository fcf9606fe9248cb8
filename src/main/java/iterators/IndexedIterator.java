/*
 * Walks a source by position, asking an IndexedCollection for valueAt each index below its size or
 * reading array slots in order; the constructor that was used fixes which.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import p3.a_2;

/**
 * Read-only iterator over either an {@link IndexedCollection} (kind 0) or an array (kind 1).
 */
public final class IndexedIterator implements Iterator, a_2 {
	public final Cloneable source;
	public final int kind;
	/**
	 * Index of the next element to return; it starts at 0 and each call to next advances it.
	 */
	public int position;

	public IndexedIterator(final Object[] objects) {
		kind = 1;
		o3.e_2.k(objects, "array");
		source = objects;
	}

	public IndexedIterator(final IndexedCollection collection) {
		kind = 0;
		source = collection;
	}

	public final boolean hasNext() {
		switch (this.kind) {
			case 0:
				// The size is read on every call, so the collection's current size bounds the
				// walk.
				return !(this.position >= ((IndexedCollection) this.source).size());
			default:
				return !(this.position >= ((Object[]) this.source).length);
		}
	}

	public final Object next() {
		switch (this.kind) {
			case 0:
				return ((IndexedCollection) this.source).valueAt(this.position++);
			default:
				try {
					return ((Object[]) this.source)[this.position++];
				} catch (final ArrayIndexOutOfBoundsException e) {
					// Undoes the increment so a failed next leaves the position unchanged, and
					// turns the error into the NoSuchElementException that Iterator requires.
					this.position--;
					throw new NoSuchElementException(e.getMessage());
				}
		}
	}

	public final void remove() {
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
