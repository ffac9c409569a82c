package oracle.modeler.uml.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeOwner;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

/**
 * A convenient class for Graphics that will have an expanded presentation version that is a
 * manager based composite (eg. class_shape).
 * <p>
 * This class will automatically create the frame for you.  The frame is redrawn when its
 * hint string is set and the first object is added or the last object is removed.
 */
public class ClassifierComponentShape extends MultiplexGraphic implements ScrollableOwner, ListShapeOwner
{

    /**
     * Create a new ClassifierComponentShape given the stock list ids.
     * @param bounds the bounds
     * @param expandedListIds the list ids for the expanded shape, or null for none
     * @param expandedCreateIds the create ids for the expanded shape
     * @param symbolicListIds the list ids for the symbolic shape, or null for none
     * @param symbolicCreateIds the create ids for the symbolic shape
     * @param compactListIds the list ids for the compact shape, or null for none
     * @param compactCreateIds the create ids for the compact shape
     */
    public ClassifierComponentShape( IlvRect bounds,
                                     String[] expandedListIds,
                                     String[] expandedCreateIds,
                                     String[] symbolicListIds,
                                     String[] symbolicCreateIds,
                                     String[] compactListIds,
                                     String[] compactCreateIds ) {
        this( bounds, null, expandedListIds, expandedCreateIds, symbolicListIds, symbolicCreateIds, compactListIds, compactCreateIds );
    }

    /**
     * Create a new ClassifierComponentShape given the stock list ids.
     * @param bounds the bounds
     * @param tableShapeDelegateProvider the table shape delegate provider
     * @param expandedListIds the list ids for the expanded shape, or null for none
     * @param expandedCreateIds the create ids for the expanded shape
     * @param symbolicListIds the list ids for the symbolic shape, or null for none
     * @param symbolicCreateIds the create ids for the symbolic shape
     * @param compactListIds the list ids for the compact shape, or null for none
     * @param compactCreateIds the create ids for the compact shape
     */
    public ClassifierComponentShape( IlvRect bounds,
                                     TableShapeDelegateProvider tableShapeDelegateProvider,
                                     String[] expandedListIds,
                                     String[] expandedCreateIds,
                                     String[] symbolicListIds,
                                     String[] symbolicCreateIds,
                                     String[] compactListIds,
                                     String[] compactCreateIds ) {
        super( null );
        if( expandedListIds != null ) {
            // The expanded frame exists only when expanded list ids are given, and its contained
            // shape starts at a third of the width and 80% of the height of the bounds. For
            // example, bounds of 300 x 100 give an inner shape of 100 x 80 at the same origin.
            setFrame( new ContainerManagerFrame( new ClassifierShape( tableShapeDelegateProvider,
                    new IlvRect( bounds.x, bounds.y, bounds.width / 3.0f, bounds.height * 0.8f ),
                    expandedListIds, expandedCreateIds ), this ) );

            // The redraw happens only when the visible content crosses between empty and
            // non-empty. Every other add or remove is left to normal invalidation.
            this.addManagerContentChangedListener( new ManagerContentChangedListener() {
                public void contentsChanged( ManagerContentChangedEvent evt ) {
                    // With no hint string set, no redraw is done at all.
                    if( ( ( ContainerManagerFrame ) getFrame() ).getHintString() == null ) {
                        return;
                    }

                    IlvManager mgr = evt.getManager();
                    int numObjects = mgr.getCardinal( true ); //number of objects visible in manager
                    int type = evt.getType();
                    // type 1: object added, type 2: object removed
                    if( ( type == 1 && numObjects == 1 ) ||
                            ( type == 2 && numObjects == 0 ) ) {
                        // This fires when the first visible object was just added (count now 1) or
                        // the last one was just removed (count now 0).
                        mgr.reDraw();
                    }
                }
            } );
        }

        if( symbolicListIds != null ) {
            setPresentationGraphic( Presentation.SYMBOLIC,
                    new ClassifierShape( tableShapeDelegateProvider, bounds, symbolicListIds, symbolicCreateIds ) );
        }
        if( compactListIds != null ) {
            setPresentationGraphic( Presentation.COMPACT,
                    new ClassifierShape( tableShapeDelegateProvider, bounds, compactListIds, compactCreateIds ) );
        }
        // Symbolic is chosen over compact, and compact over expanded. This happens even when
        // expanded list ids were given.
        if( symbolicListIds != null ) {
            setPresentation( Presentation.SYMBOLIC );
        }
        else if( compactListIds != null ) {
            setPresentation( Presentation.COMPACT );
        }
        else {
            // This branch is reached with no expanded frame if expandedListIds was also null.
            setPresentation( Presentation.EXPANDED );
        }
        // The move runs after the presentation is chosen, so the active graphic starts at the
        // top-left corner of the bounds.
        move( bounds.x, bounds.y );
    }

    /**
     * Create a new ClassifierComponentShape given the stock list ids.
     * @param mcShapeStrut the shape structure
     * @param bounds the bounds
     * @param expandedListIds the list ids for the expanded shape, or null for none
     * @param expandedCreateIds the create ids for the expanded shape
     * @param symbolicListIds the list ids for the symbolic shape, or null for none
     * @param symbolicCreateIds the create ids for the symbolic shape
     * @param compactListIds the list ids for the compact shape, or null for none
     * @param compactCreateIds the create ids for the compact shape
     * @deprecated use the non-shape structure version
     */
    @Deprecated
    public ClassifierComponentShape( MultiColumnShapeStructure mcShapeStrut,
                                     IlvRect bounds,
                                     String[] expandedListIds,
                                     String[] expandedCreateIds,
                                     String[] symbolicListIds,
                                     String[] symbolicCreateIds,
                                     String[] compactListIds,
                                     String[] compactCreateIds ) {
        super( null );
        if( expandedListIds != null ) {
            // Same layout as the non-deprecated constructor: the inner shape gets a third of the
            // width and 80% of the height.
            setFrame( new ContainerManagerFrame( new ClassifierShape( mcShapeStrut,
                    new IlvRect( bounds.x, bounds.y, bounds.width / 3.0f, bounds.height * 0.8f ),
                    expandedListIds, expandedCreateIds ), this ) );

            // Same rule as above: redraw only when the visible content turns empty or non-empty,
            // and only if a hint string is set.
            this.addManagerContentChangedListener( new ManagerContentChangedListener() {
                public void contentsChanged( ManagerContentChangedEvent evt ) {
                    if( ( ( ContainerManagerFrame ) getFrame() ).getHintString() == null ) {
                        return;
                    }

                    IlvManager mgr = evt.getManager();
                    int numObjects = mgr.getCardinal( true ); //number of objects visible in manager
                    int type = evt.getType();
                    // type 1: object added, type 2: object removed
                    if( ( type == 1 && numObjects == 1 ) ||
                            ( type == 2 && numObjects == 0 ) ) {
                        mgr.reDraw();
                    }
                }
            } );
        }

        if( symbolicListIds != null ) {
            setPresentationGraphic( Presentation.SYMBOLIC,
                    new ClassifierShape( mcShapeStrut, bounds, symbolicListIds, symbolicCreateIds ) );
        }
        if( compactListIds != null ) {
            setPresentationGraphic( Presentation.COMPACT, new ClassifierShape( mcShapeStrut, bounds, compactListIds, compactCreateIds ) );
        }
        // Same order as above: symbolic first, then compact, then expanded.
        if( symbolicListIds != null ) {
            setPresentation( Presentation.SYMBOLIC );
        }
        else if( compactListIds != null ) {
            setPresentation( Presentation.COMPACT );
        }
        else {
            setPresentation( Presentation.EXPANDED );
        }
        move( bounds.x, bounds.y );
    }

    /**
     * Get the current ClassifierShape.
     * @return the current ClassifierShape
     */
    public ClassifierShape getCurrentClassifierShape() {
        IlvGraphic graphic = this.getPresentationGraphic( this.getPresentation() );
        ClassifierShape classShape = null;
        // In the expanded presentation the graphic is this shape itself, and the classifier shape
        // is the one held inside the container frame.
        if( graphic == this ) {
            ContainerManagerFrame frame = ( ContainerManagerFrame )getFrame();
            classShape = ( ClassifierShape )frame.getContainedGraphic();
        }
        else if( graphic instanceof ClassifierShape ) {
            classShape = ( ClassifierShape )graphic;
        }
        // Null when the current presentation graphic is neither this shape nor a ClassifierShape,
        // so callers must check for it.
        return classShape;
    }

    /**
     * Invalidate all compartment proportions for this shape.
     */
    public void invalidateCompartmentProportions() {
        // Only the shape of the current presentation is affected; shapes of other presentations
        // keep their proportions.
        ClassifierShape classShape = getCurrentClassifierShape();
        if( classShape != null ) {
            classShape.invalidateCompartmentProportions();
        }
    }

    /**
     * If possible expands the given compartment horizontally or vertically and changes the
     * classifier shape accordingly.
     * @param comaprtmentId the compartment id to expand
     * @param horz expand horizontally
     * @param vert expand vertically
     */
    public void expandCompartment( String comaprtmentId, boolean horz, boolean vert ) {
        ClassifierShape classShape = getCurrentClassifierShape();
        if( classShape != null ) {
            // The Resizer reads the presentation when apply runs, not when the Resizer is created.
            class Resizer implements IlvApplyObject {
                @Override
                public void apply( IlvGraphic ilvGraphic, Object object ) {
                    IlvRect r = ( IlvRect )object;

                    // In the expanded presentation the size goes through the frame so the
                    // container follows the new size. Only the width and height of r are used
                    // here, not its position.
                    if( Presentation.EXPANDED == getPresentation() ) {
                        ContainerManagerFrame frame = ( ContainerManagerFrame )getFrame();
                        frame.resizeGraphic( r.width, r.height );
                    }
                    else {
                        // In the symbolic and compact presentations the graphic takes the full
                        // rectangle, position included.
                        ilvGraphic.moveResize( r );
                    }
                }
            }

            classShape.expandCompartment( comaprtmentId, horz, vert, new Resizer() );

            IlvManager mgr = ManagerUtil.getManager( this );
            // The region is only marked for repaint here, not redrawn at once.
            mgr.invalidateRegion( this ); //lazily update our shape
        }
    }

    /**
     * Retrieves the visible list of ScrollableGraphic objects.
     * @return returns the visible list of ScrollableGraphic objects.
     */
    @Override
    public List<ScrollableGraphic> getScrollableGraphics() {
        // With no current classifier shape, a fresh empty list is returned instead of null, so
        // callers can iterate without a check.
        ClassifierShape classifier = getCurrentClassifierShape();
        if( classifier != null ) {
            return classifier.getScrollableLists();
        }
        return new ArrayList<ScrollableGraphic>();
    }

    /**
     * Create a selection for this graphic.
     * @return the selection for this graphic.
     */
    @Override
    public IlvSelection makeSelection() {
        return new Selection( this );
    }

    /**
     * Private IlvSelection that also draws the divider handles or the frame selection.
     */
    private static class Selection extends MinimumSizeDrawSelection {

        public Selection( IlvGraphic graphic ) {
            super( graphic );
        }

        @Override
        public void draw( Graphics graphics, IlvTransformer transformer ) {
            super.draw( graphics, transformer );

            // Only ClassifierComponentShape instances are given this selection, through
            // makeSelection, so the cast holds for selections made there.
            ClassifierComponentShape ccs = ( ClassifierComponentShape )getObject();
            IlvGraphic graphic = ccs.getPresentationGraphic();
            // A ClassifierShape presentation draws its divider handles. The expanded presentation,
            // whose graphic is not a ClassifierShape, draws the frame selection instead.
            if( graphic instanceof ClassifierShape ) {
                ( ( ClassifierShape )graphic ).drawDividerHandles( graphics, transformer );
            }
            else if( Presentation.EXPANDED == ccs.getPresentation() ) {
                ContainerManagerFrame frame = ( ContainerManagerFrame )ccs.getFrame();
                frame.drawSelection( graphics, transformer );
            }
        }

    }

    /**
     * Retrieves the list of ListShapes.
     * @return the list of ListShapes.
     */
    @Override
    public List<ListShape> getListShapes() {
        // Same rule as getScrollableGraphics: an empty new list when there is no current
        // classifier shape.
        ClassifierShape classifier = getCurrentClassifierShape();
        if( classifier != null ) {
            return classifier.getListShapes();
        }
        return new ArrayList<ListShape>();
    }
}
