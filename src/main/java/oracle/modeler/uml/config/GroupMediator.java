/*
 * Keeps a group shape's title and in-place name editing in step with mediation events. A group
 * reports no package or stereotype, and its name comes from the diagram element's NAME_PROPERTY,
 * which GroupGraphicBridge sets. On load, add, reparent, semantic create or update, and preference
 * events, updateGraphic recomputes the title text, alignment and visibility, then lays the shape
 * out again. handleSemanticEvents hands most events to the base class, returns false for
 * description changes and updates, and after a creation schedules an in-place edit of the name.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.Enumeration;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.preference.UMLPreferences;

public class GroupMediator extends MGMediator {

  public GroupMediator(GroupConfig config) {
    super(config);
  }

  protected String getPackage(ModelerContext context, Object element) {
    return null;
  }

  protected String getStereotype(ModelerContext context, Object element) {
    return null;
  }

  /**
   * The element must be a GraphElement that carries the name property; a missing property ends in
   * a NullPointerException.
   */
  protected String getName(ModelerContext context, Object element) {
    GraphElement ge = (GraphElement)element;
    Property prop = ge.getProperty(GroupGraphicBridge.NAME_PROPERTY);
    return prop.getValue();
  }

  /**
   * Does nothing, so this mediator attaches no model to a group graphic.
   */
  public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
  }

  protected void updateGraphic(ModelerContext context,
                                     MediationEvent event,
                                     IlvGraphic graphic,
                                     Object element)
    throws Exception {

    super.updateGraphic(context, event, graphic, element);

    if (ModelerGraphicBridge.DIF_LOAD == event.getKind() ||
      ModelerGraphicBridge.DIAGRAM_ADD == event.getKind() ||
      ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind() ||
      MediationManager.SEMANTIC_UPDATE == event.getKind() ||
      MediationManager.SEMANTIC_CREATE == event.getKind() ||
      PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {

      GraphElement ge = (GraphElement) element;
      Property prop = ge.getProperty(GroupGraphicBridge.NAME_PROPERTY);

      GroupShape gs = (GroupShape) graphic;
      TitledManagerFrame frame = gs.getTitledManagerFrame();
      // The title starts hidden and centered unless the preferences hold values. Unlike
      // initGraphic, this resets the frame to those defaults on every listed event.
      boolean isShowingTitle = false;
      Anchor titleAlignment = Anchor.CENTER;
      ModelerConfig config = getConfig();

      PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
      if (pp != null) {
        PreferenceStore prefs = pp.getPreferenceStore(graphic);
        if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
          isShowingTitle = (Boolean) prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE);
        }

        if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
          titleAlignment = (Anchor) prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
        }
      }

      frame.setTitleAlignment(titleAlignment);
      frame.setTitle(prop.getValue());
      frame.setShowingTitle(isShowingTitle);

      // The shape is invalidated and laid out again after the title text, alignment and visibility
      // change.
      gs.invalidate();
      gs.doLayout();
    }
  }

  protected boolean handleSemanticEvents(final ModelerContext context,
                                         MediationEvent event,
                                         final IlvGraphic graphic) {

    // Description-change and update events skip the base handling entirely and return false.
    if (MediationManager.SEMANTIC_DESC_CHANGE != event.getKind() &&
      MediationManager.SEMANTIC_UPDATE != event.getKind()) {

      boolean retVal = super.handleSemanticEvents(context, event, graphic);

      if (MediationManager.SEMANTIC_CREATE == event.getKind()) {

        MediationManager mm = context.getExtension(MediationManager.class);

        // The in-place edit is queued through the mediation manager, so it runs later rather than
        // while the creation event is being handled.
        mm.invokeLater(new Runnable() {
          public void run() {

            GroupShape gs = (GroupShape) graphic;
            IlvManager mgr = ManagerUtil.getManager(gs);

            IlvGraphic editGraphic = gs.getObject("name");

            if (editGraphic != null) {
              IlvManager topManager = ManagerUtil.getTopManager(gs);
              DiagramContext dc = null;
              // The loop body is empty. The update clause looks up a DiagramContext for the next
              // view, and the condition stops at the first context found or when the views run
              // out.
              for (Enumeration e = topManager.getViews(); e.hasMoreElements()
                && dc == null; dc = DiagramContext.getDiagramContext((IlvManagerView) e.nextElement())) {
              }

              if (dc != null) {
                InPlaceEditPlugin plugin = (InPlaceEditPlugin) dc.getPlugin(InPlaceEditPlugin.class);
                if (plugin != null) {
                  IlvManagerView view = dc.getManagerView();
                  // The view's redraw mode is switched to 1 while the top manager's views are
                  // redrawn, and the previous mode is restored in finally even if the redraw
                  // throws.
                  int redrawMode = view.getRedrawMode();
                  try {
                    view.setRedrawMode(1);
                    topManager.reDrawViews();
                  } finally {
                    view.setRedrawMode(redrawMode);
                  }

                  // The edit runs in the manager that directly holds the shape, which may differ
                  // from the top manager used above.
                  plugin.performInPlaceEdit(mgr, graphic, editGraphic);
                }
              }
            }
          }
        });
      }

      return retVal;
    }
    return false;
  }
}
