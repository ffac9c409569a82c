package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.modeler.controller.ModelerToolbarPlugin;

/**
 * Utility methods to operate with Context.
 * <p>
 */
public final class ContextUtil {
  /**
   * Context property key; lookups must use this exact string, spelling included.
   */
  public static final String CONTEXT_INITIAL_OBJECTS_PROPERTY =
    "oracle.modeler.initalObjects";

  /**
   * Returns the current View
   * @param context
   * @return view
   */
  public static final View getView(Context context) {
    return context.getView();
  }

  /**
   * Returns the current Editor
   * @param context
   * @return editor
   */
  public static final Editor getEditor(Context context) {
    View view = getView(context);
    // Null when the current view is not an Editor.
    return view instanceof Editor ? (Editor)view : null;
  }

  /**
   * Returns suffix for current Node without leading dot
   * @param context
   * @return diagram suffix without dot
   */
  public static final String getDiagramSuffix(Context context){
    // The suffix is expected to start with a dot, which is dropped: ".java" gives "java".
    String suffix = URLFileSystem.getSuffix(context.getNode().getURL());
    suffix = suffix.substring(1, suffix.length());
    return suffix;
  }

  /**
   * Returns the IlvManager for current View
   * @param context
   * @return manager
   */
  public static final IlvManager getViewManager(Context context) {
    View view = getView(context);
    // Only diagram views have a manager; every selection helper below treats the null result as
    // "no diagram".
    if (view instanceof DiagramView) {
      DiagramView dview = (DiagramView)view;
      // Uses the manager of the active manager view, so the result follows whichever manager view
      // is currently active.
      return dview.getActiveManagerView().getManager();
    }
    return null;
  }

  /**
   * Returns current selection count on the traverse=false
   * @param context
   * @return selection count
   */
  public static final int getSelectionCount(Context context) {
    return getSelectionCount(context, false);
  }
  
  /**
   * Returns count of currect selected objects within this manager.
   * If traverse is true, the this count includes objects in all nested manager instances
   * @param context
   * @param traverse
   * @return selection count
   */
  public static final int getSelectionCount(Context context, boolean traverse) {
    IlvManager manager = getViewManager(context); 
    // Zero, not an error, when the current view is not a diagram.
    return manager != null ? manager.getSelectedObjectsCount(traverse) : 0;
  }
  
  /**
   * Returns all selected objects for the current context
   * @param context
   * @return selection
   */
  public static final IlvGraphicEnumeration getSelection(Context context) {
    return getSelectedObjects(context, false); 
  }

  /**
   * Returns all selected objects in the current context. If traverse is true,
   * then objects in the nested managers are included. Otherwise traverse = false
   * @param context
   * @param traverse
   * @return selection
   */
  public static final IlvGraphicEnumeration getSelectedObjects(Context context,
                                                               boolean traverse) {
    IlvManager manager = getViewManager(context); 
    // Null rather than an empty enumeration when the view is not a diagram, so callers must check
    // before iterating.
    return manager != null ? manager.getSelectedObjects(traverse) : null;
  }
  
  /**
   * Returns all selected objects in the current context and converts the IlvGraphicEnumeration to array
   * @param context
   * @param traverse
   * @return selection
   */
  public static final IlvGraphic[] getSelection(Context context, boolean traverse) {
    // Null when the view is not a diagram; an empty array when it is a diagram but nothing is
    // selected.
    IlvManager manager = getViewManager(context); 
    if (manager != null) {
      List<IlvGraphic> objects = new ArrayList<IlvGraphic>(10);
      // Resolves the manager again from the same context, relying on the null check above for the
      // same view.
      IlvGraphicEnumeration selection = getSelectedObjects(context, traverse);
      while (selection.hasMoreElements()) {
        objects.add(selection.nextElement());
      }
      return objects.toArray(new IlvGraphic[objects.size()]);
    }
    return null;
  }
  
  /**
   * Returns true if only one selected object
   * @param context
   * @return true- single selection
   */
  public static final boolean isSingleSelection(Context context) {
    IlvManager manager = getViewManager(context); 
    return manager != null ? (manager.getSelectedObjectsCount() == 1) : false;
  }
  
  /**
   * Returns single selected object 
   * @param context
   * @return selected object
   */
  public static final IlvGraphic getSingleSelection(Context context) {
    IlvManager manager = getViewManager(context); 
    // The count is checked first, so nextElement is only called on an enumeration holding exactly
    // one element.
    return (manager != null && manager.getSelectedObjectsCount() == 1) ? manager.getSelectedObjects().nextElement() : null;
  }

  /**
   * Retrieves the ToolbarPlugin from DiagramContext.
   * @param context
   * @return toolbarPlugin
   */
  public static ModelerToolbarPlugin getToolbarPlugin(Context context) {
    View view = context.getView();
    if (view instanceof DiagramView) {
      // Null for non-diagram views; the plugin is looked up in the diagram context of the active
      // manager view.
      return (ModelerToolbarPlugin) DiagramContext.getDiagramContext(((DiagramView) view).getActiveManagerView()).getPlugin(ToolbarPlugin.class);
    }
    return null;
  }

}
