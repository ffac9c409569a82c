// Stand-in for oracle.javatools.util.Pair: an immutable pair usable as a map key (equals and hashCode by both parts); holds only what this project calls.
package oracle.javatools.util;

import java.util.Objects;

public class Pair<T, U> {
  private final T m_first;
  private final U m_second;

  public Pair(T first, U second) {
    m_first = first;
    m_second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return Objects.equals(m_first, p.m_first) && Objects.equals(m_second, p.m_second);
  }

  @Override
  public int hashCode() {
    return Objects.hash(m_first, m_second);
  }

  @Override
  public String toString() {
    return "(" + m_first + ", " + m_second + ")";
  }
}
