package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.shape.preference.ShapeVisualPropertyTransferData;

/**
 * Default paste handler that applies visual properties from the clipboard to the
 * main selection when the clipboard offers the associated flavor,
 * e.g. <code>VisualPropertyTransferable.EDGE_VP_FLAVOR</code>.<br>
 */
public final class DefaultVisualPropertyPasteHandler implements VisualPropertyPasteHandler {
  /** the supported flavor */
  private DataFlavor m_flavor;

  /**
   * Constructor.
   * 
   * @param flavor the supported flavor
   * 
   */
  public DefaultVisualPropertyPasteHandler(DataFlavor flavor) {
    // The flavor must be non-null because equals and hashCode dereference it without a check.
    if(flavor==null){
      throw new IllegalArgumentException("flavor is null");
    }
    m_flavor = flavor;
  }

  /**
   * Check if the <code>flavors</code> contains the value 
   * that is set in the constructor through parameter flavor. 
   * If true meaning it could handle the pasting operation 
   * therefore it will return true.
   *
   * @param clipboard the clipboard contains the data
   * @param flavors the supported flavors in the clipboard
   * @param context the {@link Context} of the source
   * @param grouper group Nodes
   * 
   * @return true if it can handle the <code>dataObjects</code>
   */
  public boolean canHandle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, 
                           GraphicGrouper grouper) {
    // A handler claims the paste only when the clipboard offers its flavor and the main selection
    // has at least one graphic grouped under this handler.
    if(flavors.contains(m_flavor)){
      return !grouper.getExtensionGraphics(this,  
                                                 GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty();
    }
    return false;
  }

  /**
   * Handle the transfer data from the clipboard if it contain the needed 
   * data flavor(s) in the constructor during instance creation.
   * <br>
   *
   * @param clipboard the clipboard contains the data
   * @param flavors the supported flavors in the clipboard
   * @param context the {@link Context} of the source
   * @param grouper group Nodes
   *
   */
  public void handle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, 
                            GraphicGrouper grouper) {
    if(flavors.contains(m_flavor)){
      try {
        // The clipboard data for this flavor must be a ShapeVisualPropertyTransferData, or the
        // cast throws ClassCastException.
        ShapeVisualPropertyTransferData td = (ShapeVisualPropertyTransferData)clipboard.getData(m_flavor);
        Collection<IlvGraphic> graphics=grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
        Map<PreferenceDefinition, Object> props =td.getVisualProperties();
        // The localized text becomes the name of the undoable edit that applies the pasted
        // properties.
        ResourceBundle resBundle = BundleLoader.getBundle("oracle.modeler.res.ActionResources");
        String resString =
          resBundle.getString("oracle.modeler.pasteVisualProperties.text");
        ModelerPreferenceUtil.setVisualPropertiesWithUndo(graphics, props, resString);
      } catch (UnsupportedFlavorException | IOException e) {
        FeedbackManager.reportException(e);
      }
    }
  }
  
  /**
   * Check if the "obj" is a handler of this type with an equal flavor.
   * @param obj the object to compare
   * @return true if the "obj" has a flavor equal to this handler's flavor
   */
  @Override
  public boolean equals(Object obj) {
    // Two handlers are equal exactly when their flavors are equal, matching hashCode below, so
    // duplicates collapse in hash-based collections.
    return obj instanceof DefaultVisualPropertyPasteHandler && ((DefaultVisualPropertyPasteHandler)obj).m_flavor.equals(m_flavor);
  }
  
  /**
   * Return the hash code.
   * @return hash code value
   */
  @Override
  public int hashCode() {
    return m_flavor.hashCode();
  }
}
