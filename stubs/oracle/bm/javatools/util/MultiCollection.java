// Stand-in for oracle.bm.javatools.util.MultiCollection: a live, read-through view that concatenates several collections; holds only what this project calls.
package oracle.bm.javatools.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiCollection<T> extends AbstractCollection<T> {
  private final Collection<? extends Collection<? extends T>> m_parts;

  public MultiCollection(Collection<? extends Collection<? extends T>> parts) {
    m_parts = parts != null ? parts : Collections.<Collection<T>>emptyList();
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<? extends Collection<? extends T>> outer = m_parts.iterator();
    return new Iterator<T>() {
      private Iterator<? extends T> m_cur = Collections.emptyIterator();
      private Iterator<? extends T> m_last;

      @Override
      public boolean hasNext() {
        while (!m_cur.hasNext() && outer.hasNext()) {
          Collection<? extends T> c = outer.next();
          if (c != null) {
            m_cur = c.iterator();
          }
        }
        return m_cur.hasNext();
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        m_last = m_cur;
        return m_cur.next();
      }

      @Override
      public void remove() {
        if (m_last == null) {
          throw new IllegalStateException();
        }
        m_last.remove();
        m_last = null;
      }
    };
  }

  @Override
  public int size() {
    int n = 0;
    for (Collection<? extends T> c : m_parts) {
      if (c != null) {
        n += c.size();
      }
    }
    return n;
  }
}
