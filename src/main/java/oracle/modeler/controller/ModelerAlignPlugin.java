/*
 * Wraps the default alignment so that each batch becomes one undoable step. The impacted graphics
 * are snapshotted before the batch is applied and again after, and the step is then registered
 * with the modeler's step manager under a localized description.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerAlignPlugin extends DefaultAlignPlugin {

  protected static final String ALIGN_DESCRIPTION;

  static {
    ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
    // getString throws MissingResourceException for an absent key, which would fail class
    // initialization.
    ALIGN_DESCRIPTION = rb.getString("align.text");
  }
  
  public ModelerAlignPlugin(DiagramContext context) {
    super(context);
  }
  
  protected void applyChanges(Collection<BatchGraphic> batch) {
    List<IlvGraphic> impactedGraphics = new ArrayList<IlvGraphic>(batch.size());
    for(BatchGraphic bg : batch) {
      impactedGraphics.add(bg.getGraphic());
    }
    UndoableStep us = ModelerUndoUtil.createImpactedSetUndoableStep(impactedGraphics);
    // A null step means no undo record is kept; the alignment is still applied but is not
    // registered.
    if (us != null) {
      us.storeUndoState();
    }
    super.applyChanges(batch);
    // Redo state is taken only after super.applyChanges has run, so undo and redo restore the
    // before and after states of the same graphics.
    if (us != null) {
      us.storeRedoState();
      ModelerUndoableStepManager usm = 
        ModelerContext.getContext(getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
      if (usm != null) {
        usm.addUndoableStep(us, ALIGN_DESCRIPTION);
      }
    }
  }  

  
}
