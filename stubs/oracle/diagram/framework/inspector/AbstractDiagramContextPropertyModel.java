// Stand-in for oracle.diagram.framework.inspector.AbstractDiagramContextPropertyModel: the inspector's model for diagram elements: the rows of the first element's component property models, with an id column; an edit runs as a command and goes to the row of that id of every inspected element; holds only what this project calls.
package oracle.diagram.framework.inspector;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;

public abstract class AbstractDiagramContextPropertyModel extends PropertyModel {
  public static final String COLUMN_ID = "id";
  private static final String ACTIVE_VIEW = "oracle.diagram.inspector.ActiveInspectedView";
  private static final int ID_INDEX = 2;

  private Context m_context;
  private final List<PropertyModel> m_parts = new ArrayList<>();
  private final List<PropertyModel> m_others = new ArrayList<>();
  private final SelectionModel m_selection = new SelectionModel() {
  };
  private EventCoalesce m_coalesce;
  private final Observer m_refresh = new Observer() {
    public void update(Object observed, UpdateMessage change) {
      for (PropertyModel p : m_parts) {
        p.invalidateValueData();
      }
      invalidateValueData();
    }
  };

  protected AbstractDiagramContextPropertyModel() {
  }

  public Context getContext() {
    return m_context;
  }

  /** Shows the elements of the context (its selection, else its element). */
  void bind(Context context) {
    if (m_coalesce != null) {
      m_coalesce.detach(m_refresh);
    }
    m_context = context;
    m_parts.clear();
    m_others.clear();
    List<Object> subjects = new ArrayList<>();
    if (context != null) {
      if (context.getProperty(ACTIVE_VIEW) == null && context.getView() instanceof DiagramView) {
        context.setProperty(ACTIVE_VIEW, context.getView());
      }
      Element[] els = context.getSelection();
      if (els == null || els.length == 0) {
        els = context.getElement() != null ? new Element[] { context.getElement() } : new Element[0];
      }
      for (Element el : els) {
        if (el instanceof InspectorElement) {
          subjects.add(el);
          (subjects.size() == 1 ? m_parts : m_others).addAll(((InspectorElement) el).getComponentPropertyModels(context));
        }
      }
    }
    m_coalesce = createEventCoalesce(subjects);
    if (m_coalesce != null) {
      m_coalesce.attach(m_refresh);
    }
    fireTableStructureChanged();
  }

  public int getColumnIndex(String column) {
    return COLUMN_ID.equals(column) ? ID_INDEX : "name".equals(column) ? 0 : "value".equals(column) ? 1 : -1;
  }

  private int[] locate(int row) {
    for (int i = 0; i < m_parts.size(); i++) {
      int n = m_parts.get(i).getRowCount();
      if (row < n) {
        return new int[] { i, row };
      }
      row -= n;
    }
    return null;
  }

  @Override
  public int getRowCount() {
    int n = 0;
    for (PropertyModel p : m_parts) {
      n += p.getRowCount();
    }
    return n;
  }

  @Override
  public Object getValueAt(int row, int column) {
    int[] at = locate(row);
    if (at == null) {
      return null;
    }
    PropertyModel p = m_parts.get(at[0]);
    return column == ID_INDEX ? idOf(p, at[1]) : p.getValueAt(at[1], column);
  }

  private static Object idOf(PropertyModel p, int row) {
    Object id = p.getValueAt(row, ID_INDEX);
    return id != null ? id : p.getValueAt(row, 0);
  }

  @Override
  public PropertyGroup getPropertyGroup(int row) {
    int[] at = locate(row);
    return at == null ? null : m_parts.get(at[0]).getPropertyGroup(at[1]);
  }

  @Override
  public boolean isCellEditable(int row, int column) {
    int[] at = locate(row);
    return at != null && m_parts.get(at[0]).isCellEditable(at[1], column);
  }

  @Override
  public void setValueAt(Object data, int row, int column) {
    Command cmd = createCommand(data, row, column);
    if (cmd != null) {
      cmd.setContext(getContext());
      try {
        cmd.doit();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected Command createCommandImpl(SelectionModel selection, Object id, Object data, int row, int column) {
    return null;
  }

  /** The command for an edit: the one createCommandImpl gives, then the row's own model and the rows of the same id of the other elements take the value. */
  protected Command createCommand(final Object data, int row, final int column) {
    final int[] at = locate(row);
    if (at == null) {
      return null;
    }
    final Object id = getValueAt(row, ID_INDEX);
    final Command inner = createCommandImpl(m_selection, id, data, row, column);
    if (inner == null) {
      return null;
    }
    final PropertyModel part = m_parts.get(at[0]);
    return new Command(inner.getId(), inner.getType(), inner.getName()) {
      public int doit() throws Exception {
        inner.setContext(getContext());
        int r = inner.doit();
        part.setValueAt(data, at[1], column);
        for (PropertyModel other : m_others) {
          for (int i = 0; i < other.getRowCount(); i++) {
            if (id.equals(idOf(other, i))) {
              other.setValueAt(data, i, column);
            }
          }
        }
        AbstractDiagramContextPropertyModel.this.fireTableRowsUpdated(0, Math.max(0, getRowCount() - 1));
        return r;
      }
    };
  }

  protected EventCoalesce createEventCoalesce(List subjects) {
    return new EventCoalesce(subjects);
  }

  /** Gathers change notices of the observed subjects and tells the observers once, shortly after the last. */
  protected class EventCoalesce {
    private final List m_observed;
    private final List<Observer> m_observers = new ArrayList<>();
    private final Timer m_timer;

    public EventCoalesce(List subjects) {
      m_observed = subjects != null ? new ArrayList(subjects) : new ArrayList();
      m_timer = new Timer(150, e -> {
        for (Observer o : new ArrayList<>(m_observers)) {
          o.update(EventCoalesce.this, null);
        }
      });
      m_timer.setRepeats(false);
    }

    public void attach(Observer observer) {
      if (!m_observers.contains(observer)) {
        m_observers.add(observer);
      }
    }

    public void detach(Observer observer) {
      m_observers.remove(observer);
      if (m_observers.isEmpty()) {
        m_timer.stop();
      }
    }

    protected List<Observer> getObservers() {
      return m_observers;
    }

    protected List getObserved() {
      return m_observed;
    }

    protected void restartTimer() {
      m_timer.restart();
    }
  }
}
