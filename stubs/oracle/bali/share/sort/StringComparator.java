// Stand-in for oracle.bali.share.sort.StringComparator: orders strings with a Collator; holds only what this project calls.
package oracle.bali.share.sort;

import java.text.Collator;

public class StringComparator implements Comparator {
  private final Collator m_collator;

  public StringComparator(Collator collator) {
    m_collator = collator;
  }

  @Override
  public int compare(Object o1, Object o2) {
    return m_collator.compare(String.valueOf(o1), String.valueOf(o2));
  }
}
