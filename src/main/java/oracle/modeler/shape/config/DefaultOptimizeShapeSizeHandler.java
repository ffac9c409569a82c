package oracle.modeler.shape.config;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.uml.graphic.ClassifierShape;

/**
 * Default implementation of a handler for optimizing the size of a shape.
 * 
 */
public class DefaultOptimizeShapeSizeHandler implements OptimizeShapeSizeHandler {

  @Override
  public void optimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight) {
    // Zero means no width cap, because getPreferredSize applies the limit only when it is
    // positive. It stays 0 when the preference is absent or null.
    float maxWidth = 0;
    // Stays 0 unless the preference holds a value. It is passed unchanged to every list and table
    // as its row limit.
    int maxNumberOfEntries = 0;

    ModelerContext context = ModelerContext.getContext(shape);
    IlvManager topManager = context.getExtension(IlvManager.class);
    PreferencesProvider pp =
      ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
    // Without a PreferencesProvider or store, prefs stays null and both limits keep their default
    // of 0.
    PreferenceStore prefs = null;
    if (pp != null) {
      prefs = pp.getPreferenceStore(topManager);
    }
    if (prefs != null) {
      if (optimizeWidth && prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
        Integer maxWidthPref =
          (Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
        if (maxWidthPref != null) {
          maxWidth = maxWidthPref.floatValue();
        }
      }

      if (optimizeHeight &&
          prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE)) {
        Integer maxEntries =
          (Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE);
        if (maxEntries != null) {
          maxNumberOfEntries = maxEntries;
        }
      }
    }

    // Only multiplex shapes are changed, the same test canOptimizeShapeSize uses. Any other shape
    // returns without effect.
    if (shape instanceof MultiplexGraphic) {
      IlvManager mgr = ManagerUtil.getManager(shape);
      try {
        // Redraws are batched. The finally block invalidates the resulting bounding box and
        // redraws even if a step throws.
        mgr.initReDraws();
        // Order matters. Row limits go into lists and tables before the size is computed, so the
        // preferred size is taken with those limits in place. List weights and column widths are
        // reset only after the new size is applied.
        traverseShapeTree(shape, new PreferredNumRowsSetter(), new Integer(maxNumberOfEntries));
        DimensionFloat newSize =
          computeOptimizedSize(shape, optimizeWidth, optimizeHeight, maxWidth, maxNumberOfEntries);
        applyNewSize(shape, newSize);
        reweightListLayouts((MultiplexGraphic)shape);
        traverseShapeTree(shape, new PreferredColumnWidthsSetter(), null);
      } finally {
        mgr.invalidateRegion(shape.boundingBox());
        mgr.reDrawViews();
      }
    }
  }

  /**
   * The width and height flags are ignored; only the shape type decides.
   */
  @Override
  public boolean canOptimizeShapeSize(IlvGraphic shape, boolean optimizeWidth, boolean optimizeHeight) {
    return shape instanceof MultiplexGraphic;
  }

  /**
   * Apply the computed preferred size of the graphic to the shape of the graphic.
   * @param graphic graphic
   * @param newSize the preferred size
   */
  protected void applyNewSize(IlvGraphic graphic, DimensionFloat newSize) {
    // The box's position is kept, and only its width and height are replaced. Nothing happens when
    // the size is unchanged.
    IlvRect b = graphic.boundingBox();
    if (newSize.width != b.width || newSize.height != b.height) {
      b.width = newSize.width;
      b.height = newSize.height;
      IlvGraphicBag bag = graphic.getGraphicBag();
      if (bag != null) {
        // A graphic inside a bag is resized through applyToObject so the bag sees the change. The
        // last argument asks it to redraw.
        bag.applyToObject(graphic, new IlvApplyObject() {
          public void apply(IlvGraphic g, Object arg) {
            g.moveResize((IlvRect)arg);
          }
        }, b, true);
      } else {
        graphic.moveResize(b);
      }
    }
  }

  /**
   * Try to get the preferred size of the graphic.
   * Fall back to the current size of the graphic
   * if the graphic is not of type {@link ExtendedGraphic}.
   * @param g graphic
   * @return the preferred size, or the current size if the graphic is not of type
   * {@link ExtendedGraphic}
   */
  protected DimensionFloat getPreferredSize(IlvGraphic g, boolean prefWidth, boolean prefHeight,
                                            float maxWidth, int maxNumOfEntries) {
    DimensionFloat preferredSize = new DimensionFloat();
    // Starting from the current size, a dimension that was not requested keeps its current value.
    // A graphic that is not an ExtendedGraphic keeps both. Example: preferred width 500 with
    // maxWidth 300 gives 300, and with maxWidth 0 gives 500.
    DimensionFloat currSize = getCurrentSize(g);
    if (g instanceof ExtendedGraphic) {
      preferredSize = ((ExtendedGraphic)(g)).getPreferedSize(preferredSize);
      if (prefWidth) {
        currSize.width = preferredSize.width;
      }
      if (prefHeight) {
        currSize.height = preferredSize.height;
      }
    }
    // The width cap applies only when width was requested. maxNumOfEntries is not used here.
    if (prefWidth && maxWidth > 0) {
      currSize.width = Math.min(maxWidth, currSize.width);
    }
    return currSize;
  }

  /**
   * Get the current size of the graphic from the bounding box of the graphic.
   * @param g graphic
   * @return current size of the graphic
   */
  protected DimensionFloat getCurrentSize(IlvGraphic g) {
    DimensionFloat currentSize = new DimensionFloat();
    IlvRect r = g.boundingBox();
    currentSize.width = r.width;
    currentSize.height = r.height;
    return currentSize;
  }

  /**
   * Computes the preferred size of the (multiplex) graphic.
   * When the graphic is expanded, the preferred size of all contained shapes and elements will be
   * computed first.
   * If the graphic is collapsed, the intrinsic preferred size is computed.
   * @param graphic to optimize
   * @return preferred size
   */
  protected DimensionFloat computeOptimizedSize(IlvGraphic graphic, boolean optimizeWidth,
                                                boolean optimizeHeight, float maxWidth,
                                                int maxNumOfEntries) {
    MultiplexGraphic mg = (MultiplexGraphic)graphic;
    Presentation presentation = mg.getPresentation();
    // Collapsed shapes skip inner optimization and use only their own preferred size.
    if (presentation == Presentation.EXPANDED) {
      try {
        // The adjusting flag surrounds the inner resizing and is cleared in finally even if it
        // fails.
        mg.setContentsAdjusting(true);
        optimizeExpandedShape(mg, optimizeWidth, optimizeHeight, maxWidth, maxNumOfEntries);
      } finally {
        mg.setContentsAdjusting(false);
      }
    }
    DimensionFloat dim =
      getPreferredSize(graphic, optimizeWidth, optimizeHeight, maxWidth, maxNumOfEntries);
    return dim;
  }

  /**
   * Optimize the size of the expanded shape.
   * @param mg graphic to expand
   */
  protected void optimizeExpandedShape(MultiplexGraphic mg, boolean optimizeWidth,
                                       boolean optimizeHeight, float maxWidth, int maxNumOfEntries) {
    // Optimize the size of the inner shapes first
    optimizeInnerShapes(mg, optimizeWidth, optimizeHeight);
    // Then optimize the size of the container shape
    optimizeComponentShape(mg, optimizeWidth, optimizeHeight, maxWidth, maxNumOfEntries);
  }

  protected void optimizeComponentShape(MultiplexGraphic mg, boolean optimizeWidth,
                                        boolean optimizeHeight, float maxWidth, int maxNumOfEntries) {
    // The frame must be a ContainerManagerFrame, or the cast throws ClassCastException.
    ContainerManagerFrame frame = (ContainerManagerFrame)mg.getFrame();
    if (frame != null) {
      IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic();
      if (compositeGraphic != null) {
        DimensionFloat prefSize =
          getPreferredSize(compositeGraphic, optimizeWidth, optimizeHeight, maxWidth,
                           maxNumOfEntries);
        frame.resizeGraphic(prefSize.width, prefSize.height);
      }
    }
  }

  /**
   * Optimize the size of the inner shapes/elements (recursive).
   * @param mg mg multiplexGraphic
   */
  protected void optimizeInnerShapes(MultiplexGraphic mg, boolean optimizeWidth,
                                     boolean optimizeHeight) {
    // Recursive: each selected inner graphic goes to the handler from its own config, which may be
    // this class again. Unselected inner graphics keep their size.
    IlvGraphicEnumeration innerShapes = mg.getObjects();
    while (innerShapes.hasMoreElements()) {
      IlvGraphic inner = (IlvGraphic)innerShapes.nextElement();
      // Only optimize inner shapes that are currently selected.
      if (mg.isSelected(inner)) {
        OptimizeShapeSizeHandler handler = getOptimizeSizeHandler((IlvGraphic)inner);
        if (handler != null) {
          handler.optimizeShapeSize((IlvGraphic)inner, optimizeWidth, optimizeHeight);
        }
      }
    }
  }

  /**
   * Search a handler that can optimize the size of the shape.
   * @param g graphic of interest
   * @return handler that can optimize the size of the shape, or null if no such
   * handler can be found
   */
  protected OptimizeShapeSizeHandler getOptimizeSizeHandler(IlvGraphic g) {
    // Returns null when the graphic has no config or the config has no such extension.
    ModelerConfig config = ModelerConfig.getConfig(g);
    if (config != null) {
      OptimizeShapeSizeHandler handler = config.getExtension(OptimizeShapeSizeHandler.class);
      return handler;
    }
    return null;
  }

  /**
   * Helper method to find list layouts in a given shape and reset them.
   * @param mg multiplex shape
   */
  private void reweightListLayouts(MultiplexGraphic mg) {
    // An expanded shape uses the frame's composite graphic. A collapsed one uses its presentation
    // graphic, and only if that is a composite.
    if (mg.getPresentation() == Presentation.EXPANDED) {
      ContainerManagerFrame frame = (ContainerManagerFrame)mg.getFrame();
      if (frame != null) {
        IlvCompositeGraphic cg = frame.getFrameGraphic();
        if (cg != null) {
          recursiveReweightLayout(cg);
        }
      }
    } else {
      IlvGraphic graphic = mg.getPresentationGraphic();
      if (graphic instanceof IlvCompositeGraphic) {
        recursiveReweightLayout((IlvCompositeGraphic)graphic);
      }
    }
  }

  /**
   * Depth first, so nested composites are reweighted before their parent.
   */
  private void recursiveReweightLayout(IlvCompositeGraphic cg) {

    for (int i = 0; i < cg.getCardinal(); i++) {
      IlvGraphic child = cg.getChildren(i);
      if (child instanceof IlvCompositeGraphic)
        recursiveReweightLayout((IlvCompositeGraphic)child);

      IlvLayoutManager layout = cg.getLayout();
      if (layout instanceof ListLayout) {
        ((ListLayout)layout).reweight();
      }
      cg.invalidate();
    }
  }

  /**
   * Traverses a MultiplexGraphic shape tree and applies apply passing the arg.
   * @param g shape to traverse
   * @param apply the apply object
   * @param arg the second argument.
   * @see IlvApplyObject#apply(IlvGraphic,Object)
   */
  protected void traverseShapeTree(IlvGraphic g, IlvApplyObject apply, Object arg) {
    // Apply objects are only ever called on the scrollable lists of classifier shapes. Every other
    // branch only descends, and those lists are not descended into.
    if (g instanceof ClassifierShape) {
      ClassifierShape classifierShape = (ClassifierShape)g;
      List<ScrollableGraphic> scrollableGraphics = classifierShape.getScrollableLists();
      for (ScrollableGraphic sg : scrollableGraphics) {
        apply.apply((IlvGraphic)sg, arg);
      }
    } else if (g instanceof MultiplexGraphic) {
      MultiplexGraphic mg = (MultiplexGraphic)g;
      Presentation presentation = mg.getPresentation();
      if (presentation == Presentation.EXPANDED) {
        ContainerManagerFrame frame = (ContainerManagerFrame)mg.getFrame();
        if (frame != null) {
          IlvCompositeGraphic compositeGraphic = frame.getFrameGraphic();
          if (compositeGraphic != null) {
            traverseShapeTree(compositeGraphic, apply, arg);
          }
        }
        IlvGraphicEnumeration graphics = mg.getObjects();
        while (graphics.hasMoreElements()) {
          traverseShapeTree(graphics.nextElement(), apply, arg);
        }
      } else {
        // Collapsed view: Only consider the graphic shown.
        g = mg.getPresentationGraphic();
        traverseShapeTree(g, apply, arg);
      }
    } else if (g instanceof IlvGraphicBag) {
      IlvGraphicEnumeration graphics = ((IlvGraphicBag)g).getObjects();
      while (graphics.hasMoreElements()) {
        traverseShapeTree(graphics.nextElement(), apply, arg);
      }
    }
  }

  /**
   * The argument must be a non-null Integer; optimizeShapeSize passes maxNumberOfEntries.
   */
  private static class PreferredNumRowsSetter implements IlvApplyObject {
    @Override
    public void apply(IlvGraphic ilvGraphic, Object object) {
      int preferredNumOfEntries = ((Integer)object).intValue();
      if (ilvGraphic instanceof ListShape) {
        ListLayout listLayout = (ListLayout)((ListShape)ilvGraphic).getLayout();
        listLayout.setPreferredSizeMaxNumRows(preferredNumOfEntries);
      } else if (ilvGraphic instanceof TableGraphic) {
        TableGraphic tableGraphic = (TableGraphic)ilvGraphic;
        tableGraphic.setPreferredNumberOfVisibleRows(preferredNumOfEntries);
        // The same column call is repeated by PreferredColumnWidthsSetter after the shape is
        // resized.
        tableGraphic.setColumnsToPreferredWidth(false);
      }
    }
  }

  private static class PreferredColumnWidthsSetter implements IlvApplyObject {

    @Override
    public void apply(IlvGraphic ilvGraphic, Object object) {
      if (ilvGraphic instanceof TableGraphic) {
        TableGraphic tableGraphic = (TableGraphic)ilvGraphic;
        tableGraphic.setColumnsToPreferredWidth(false);
      }
    }

  }
}
