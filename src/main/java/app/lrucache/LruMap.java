/*
 * Adds a HashMap from key to node on top of the linked list, so findNode becomes a hash lookup
 * instead of a scan. insertIfAbsent and removeKey keep the map in step with the list.
 */
package app.lrucache;

import java.util.HashMap;

public final class LruMap extends LinkedEntryList {
  public final HashMap index = new HashMap();

  @Override
  public final Object insertIfAbsent(Object key, Object value) {
    LinkedNode ln1 = this.findNode(key);
    if (ln1 != null) {
      return ln1.value;
    } else {
      HashMap m = this.index;
      LinkedNode ln = new LinkedNode(key, value);
      ++this.size;
      if (this.tail == null) {
        this.head = ln;
      } else {
        this.tail.next = ln;
        ln.prev = this.tail;
      }
      this.tail = ln;
      m.put(key, ln);
      return null;
    }
  }

  @Override
  public final LinkedNode findNode(Object key) {
    return (LinkedNode) this.index.get(key);
  }

  @Override
  public final Object removeKey(Object key) {
    // super.removeKey finds the node through the overridden findNode, so the map entry can only be
    // removed after that call.
    Object r = super.removeKey(key);
    this.index.remove(key);
    return r;
  }
}
