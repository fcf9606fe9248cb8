/*
 * Keeps key/value nodes in a doubly linked list in insertion order. findNode finds a key by
 * scanning from the head, and subclasses can replace it. Every iterator is recorded in a
 * WeakHashMap, so removeKey can notify each live iterator before unlinking a node, and iterators
 * that are no longer referenced drop out on garbage collection. equals, hashCode and toString all
 * walk the list through iterator(), so each of these calls also registers an iterator.
 */
package app.lrucache;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryList implements Iterable {
  public LinkedNode head;
  public LinkedNode tail;
  public final WeakHashMap iterators = new WeakHashMap();
  public int size = 0;

  /**
   * An existing key keeps its old value, and that value is returned. A new pair is appended at the
   * tail and null is returned, so a stored null value cannot be told apart from a fresh insert.
   */
  public Object insertIfAbsent(Object key, Object value) {
    LinkedNode ln1 = this.findNode(key);
    if (ln1 != null) {
      return ln1.value;
    } else {
      LinkedNode ln = new LinkedNode(key, value);
      ++this.size;
      if (this.tail == null) {
        this.head = ln;
      } else {
        this.tail.next = ln;
        ln.prev = this.tail;
      }
      this.tail = ln;
      return null;
    }
  }

  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LinkedEntryList)) {
      return false;
    } else {
      LinkedEntryList object = (LinkedEntryList) other;
      // Lists of different size are unequal without walking them. Otherwise entries are compared
      // pairwise in order, so the same pairs in a different order are not equal.
      if (this.size != object.size) {
        return false;
      } else {
        Iterator i0 = this.iterator();
        Iterator i1 = object.iterator();

        while (true) {
          NodeIterator l0 = (NodeIterator) i0;
          if (l0.hasNext()) {
            NodeIterator l1 = (NodeIterator) i1;
            if (!l1.hasNext()) {
              break;
            }

            Map.Entry e0 = (Map.Entry) l0.next();
            Object e1 = l1.next();
            // Two entries match when both are null or when e0.equals(e1).
            if ((e0 != null || e1 == null) && (e0 == null || e0.equals(e1))) {
              continue;
            }
            return false;
          }
          return (!l0.hasNext() && !((NodeIterator) i1).hasNext());
        }
        return false;
      }
    }
  }

  public LinkedNode findNode(Object key) {
    LinkedNode ln0 = this.head;
    while (ln0 != null && !ln0.key.equals(key)) ln0 = ln0.next;
    return ln0;
  }

  public Object removeKey(Object key) {
    LinkedNode ln = this.findNode(key);
    if (ln == null) return null;
    --this.size;
      // Let live iterators step past the node before it is unlinked
      WeakHashMap iters = iterators;
      if (!iters.isEmpty()) {
        for (RemovalListener iter :(Iterable<RemovalListener>)iters.keySet()) {
          iter.onRemoval(ln);
        }
    }
    LinkedNode prev = ln.prev;
    LinkedNode next = ln.next;
    // Removing the head moves head to the next node, and removing the tail moves tail back. For a
    // single-node list both become null.
    if (prev != null) prev.next = next;
    else this.head = next;
    if (ln.next != null) ln.next.prev = prev;
    else this.tail = prev;
    ln.next = null;
    ln.prev = null;
    return ln.value;
  }

  /**
   * The hash is the sum of the entry hashes, so it does not depend on order. Lists that equals
   * treats as equal get the same hash.
   */
  public final int hashCode() {
    Iterator i = this.iterator();
    int h = 0;
    while (true) {
      NodeIterator l = (NodeIterator) i;
      if (!l.hasNext()) return h;
      h += ((Map.Entry) l.next()).hashCode();
    }
  }

  public final Iterator iterator() {
    SnapshotIterator iterator = new SnapshotIterator(head, tail, 0);
    iterators.put(iterator, Boolean.FALSE);
    return iterator;
  }

  public final String toString() {
    StringBuilder b = new StringBuilder("[");
    Iterator i0 = this.iterator();
    while (true) {
      NodeIterator l0 = (NodeIterator) i0;
      if (!l0.hasNext()) return b.append("]").toString();
      Map.Entry e = (Map.Entry) l0.next();
      b.append(e.toString());
      if (l0.hasNext()) b.append(", ");
    }
  }
}
