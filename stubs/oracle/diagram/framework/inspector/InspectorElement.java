// Stand-in for oracle.diagram.framework.inspector.InspectorElement: an element the property inspector shows for a diagram graphic; subclasses give its property models; holds only what this project calls.
package oracle.diagram.framework.inspector;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Icon;

import oracle.bali.inspector.PropertyModel;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;

public abstract class InspectorElement implements Element {
  private final DiagramContext m_diagramContext;
  private final Attributes m_attributes = new Attributes();
  private final Collection<PropertyModel> m_models = new ArrayList<>();
  private final Observer m_observer = new Observer() {
    public void update(Object observed, UpdateMessage change) {
      for (PropertyModel m : m_models) {
        m.invalidateValueData();
      }
    }
  };

  protected InspectorElement(DiagramContext context) {
    m_diagramContext = context;
  }

  public DiagramContext getDiagramContext() {
    return m_diagramContext;
  }

  /** Observes the inspected data; a change refreshes the property models made last. */
  protected Observer getObserver() {
    return m_observer;
  }

  protected Collection<PropertyModel> createComponentPropertyModels(Context context) {
    return new ArrayList<>();
  }

  Collection<PropertyModel> getComponentPropertyModels(Context context) {
    m_models.clear();
    Collection<PropertyModel> c = createComponentPropertyModels(context);
    if (c != null) {
      m_models.addAll(c);
    }
    return m_models;
  }

  public void endInspection() {
  }

  public String getShortLabel() {
    return getClass().getSimpleName();
  }

  public String getLongLabel() {
    return getShortLabel();
  }

  public Icon getIcon() {
    return null;
  }

  public Object getData() {
    return this;
  }

  public Attributes getAttributes() {
    return m_attributes;
  }
}
