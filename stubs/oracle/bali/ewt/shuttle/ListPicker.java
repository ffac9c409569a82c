// Stand-in for oracle.bali.ewt.shuttle.ListPicker: a scrolled JList (given a mutable model) whose items can be taken out, put in and kept sorted by getComparator(); holds only what this project calls.
package oracle.bali.ewt.shuttle;

import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import oracle.bali.share.sort.Comparator;

public class ListPicker extends JScrollPane {
  private final JList m_list;
  private final DefaultListModel<Object> m_model = new DefaultListModel<>();
  private boolean m_sorted;

  @SuppressWarnings("unchecked")
  public ListPicker(JList list) {
    super(list);
    m_list = list;
    ListModel old = list.getModel();
    for (int i = 0; i < old.getSize(); i++) {
      m_model.addElement(old.getElementAt(i));
    }
    list.setModel(m_model);
  }

  protected Comparator getComparator() {
    return null;
  }

  public void setItemsSorted(boolean sorted) {
    m_sorted = sorted;
    sort();
  }

  JList getList() {
    return m_list;
  }

  @SuppressWarnings("unchecked")
  List<Object> takeSelected() {
    List<Object> items = new ArrayList<>(m_list.getSelectedValuesList());
    for (Object o : items) {
      m_model.removeElement(o);
    }
    return items;
  }

  List<Object> takeAll() {
    m_list.setSelectionInterval(0, m_model.getSize() - 1);
    return takeSelected();
  }

  void putItems(List<Object> items) {
    for (Object o : items) {
      m_model.addElement(o);
    }
    sort();
    m_list.clearSelection();
    for (Object o : items) {
      int i = m_model.indexOf(o);
      m_list.addSelectionInterval(i, i);
    }
  }

  private void sort() {
    Comparator c = getComparator();
    if (!m_sorted || c == null || m_model.getSize() < 2) {
      return;
    }
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < m_model.getSize(); i++) {
      items.add(m_model.getElementAt(i));
    }
    items.sort(c::compare);
    m_model.clear();
    for (Object o : items) {
      m_model.addElement(o);
    }
  }
}
