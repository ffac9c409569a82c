package oracle.modeler.preference;

import java.util.Collection;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.PreferenceGroupPanel;
import oracle.modeler.preference.ui.RootPreferenceGroupPanel;

/**
 * Root node of the diagram preferences tree. Its children, one per group, are built on first
 * access.
 */
public class ModelerRootNavigable extends Navigable {
  
  private boolean _initialized;
  private Collection<PreferenceGroup> _groups;
  
  public ModelerRootNavigable(Collection<PreferenceGroup> groups) {
    
    super(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DiagramsNode.text"),
          RootPreferenceGroupPanel.class,
          new Class[] { Collection.class },
          new Object[] { groups },
          null);
    
    _groups = groups;
  }
  
  /**
   * Used by copyTo when no target is given; copyTo sets the groups afterwards.
   */
  protected ModelerRootNavigable() {
    _groups = null;
  }
  
  protected void createChildNavigables(Collection<PreferenceGroup> groups) {
    for (PreferenceGroup pg : groups) {
      addChildNavigable(new Navigable(pg.getName(),
                                      PreferenceGroupPanel.class,
                                      new Class[] { PreferenceGroup.class },
                                      new Object[] { pg },
                                      null));
    }
  }
  
  /**
   * Copies this object to the given target.
   * If target is null, a new instance of this class is created
   * and returned with the copied state.
   *
   * @param target object to copy to (may be null)
   * @return object containing state (could be a new object, if
   * argument is a null)
   */
  @Override
  public Object copyTo(Object target) {
    ModelerRootNavigable to =
      (target != null) ? (ModelerRootNavigable)target : new ModelerRootNavigable();
    // The copy shares the same groups collection. _initialized is not copied here, so the copy
    // builds its own children when first asked.
    to._groups = _groups;
    return super.copyTo(to);
  }
  
  /**
   * Returns the child navigables, creating one per preference group
   * on first access.
   *
   * @return child navigables
   */
  @Override
  protected Navigable[] getChildNavigables() {
    // Flag is set first so children are added only once.
    if (!_initialized) {
      _initialized = true;
      createChildNavigables(_groups);
    }
    
    return super.getChildNavigables();
  }
  
  /**
   * Always reports that this Navigable may have children navigables.
   * @return true
   */
  protected boolean mayHaveChildren(NavigableContext nc) {
    return true;
  }
}
