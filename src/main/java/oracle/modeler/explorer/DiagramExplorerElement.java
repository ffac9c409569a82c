package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.ref.ElementReference;

/**
 * Tree node representing structure elements for the DiagramExplorer
 * <p/>
 * Provides the tree model for the DiagramExplorer structure tree.  Each iLog IlvGraphic is associated with
 * a DiagramExplorerElement instance.  iLog IlvGraphic can be containers (composites), allowing a tree
 * structure to be displayed.
 *
 */
public class DiagramExplorerElement
  extends DefaultElement {

  private Context m_context;
  private IlvGraphic m_graphic;
  private DiagramElement m_diagramElement;
  private ElementReference m_ref;
  private ModelerConfig m_config;
  private Icon m_icon;
  private String m_name;
  private String m_type;
  private boolean m_visible;
  private ShapeHideShowHandler m_visibilityHandler;
  private String m_label;

  /**
   * Create a new DiagramExplorerElement instance.  Either the IlvGraphic or the DiagramElement
   * may be null, but not both.
   *
   * @param ideContext the IDE Context
   * @param graphic    the IlvGraphic associated with this tree element,
   * @param diagramElement the DiagramElement associated with this tree element
   * @param ref        the ElementReference for the graphic
   * @param config     the ModelerConfig for the graphic
   * @param data       the StructureData
   * @param visible    true if the graphic is visible, false if hidden
   * @param format     MesageFormat used to localize the element label
   */
  DiagramExplorerElement(Context ideContext,
    IlvGraphic graphic,
    DiagramElement diagramElement,
    ElementReference ref,
    ModelerConfig config,
    StructureData data,
    boolean visible,
    MessageFormat format) {
    super();
    // Only graphic and diagramElement may be null, and not both. Config, data and format are
    // dereferenced below, so a null one throws NullPointerException.
    if (graphic == null && diagramElement == null) {
      throw new IllegalArgumentException("One of graphic and diagramElement must not be null");
    }
    m_context = ideContext;
    m_graphic = graphic;
    m_diagramElement = diagramElement;
    m_ref = ref;
    m_config = config;
    m_icon = data.getIcon();
    m_name = data.getName();
    m_type = data.getType();
    m_visible = visible;
    // Looked up as an optional extension, so callers of getVisibilityHandler must allow for a null
    // handler.
    m_visibilityHandler = config.getExtension(ShapeHideShowHandler.class, false /*optional*/);
    // Formatted once, with the name as {0} and the type as {1}. For example, "{0} ({1})" with
    // "Orders" and "Table" gives "Orders (Table)".
    m_label = format.format(new Object[]{m_name, m_type});
  }

  /**
   * Return the label for this tree element.
   *
   * @return the label
   */
  public String getShortLabel() {
    return m_label;
  }

  /**
   * Return the icon for this tree element.
   *
   * @return the icon
   */
  public Icon getIcon() {
    // A missing icon falls back to the error icon, which is then cached, so the lookup happens at
    // most once.
    if (m_icon == null) {
      m_icon = OracleIcons.getIcon("error.png");
    }
    return m_icon;
  }

  /**
   * Return the IlvGraphic associated with this tree element.
   *
   * @return the graphic
   */
  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  public DiagramElement getDiagramElement() {
    return m_diagramElement;
  }

  /**
   * Return the name of this tree element.
   *
   * @return the name
   */
  public String getName() {
    return m_name;
  }

  public String getType() {
    return m_type;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public ShapeHideShowHandler getVisibilityHandler() {
    return m_visibilityHandler;
  }

  public ElementReference getElementReference() {
    return m_ref;
  }

  public ModelerConfig getConfig() {
    return m_config;
  }

  public Context getContext() {
    return m_context;
  }

  @Override
  public boolean equals(Object obj) {
    // Two tree elements are equal when their element references are equal. The reference of this
    // element must be non-null or this throws.
    if(obj != null && obj instanceof DiagramExplorerElement) {
      return getElementReference().equals(((DiagramExplorerElement)obj).getElementReference());
    }
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    return m_ref != null ? m_ref.hashCode() : super.hashCode();
  }
}
