/*
 * Runs a model transformation on the selected elements and then shows the results. canHandle and
 * resolveElements look at main-selection graphics of the configs listed by
 * TransformationTypesProvider extensions. handle turns those graphics into model elements and
 * passes them to TransformationManager with a completion callback. While the transformation runs,
 * an observer on the project records update messages. The callback detaches the observer and runs
 * the post-step that matches the TransformType. It then, on the Swing event thread, opens newly
 * added nodes in the navigator.
 */
package oracle.modeler.controller.transform;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.bm.transform.TransformType;
import oracle.bm.transform.TransformationContext;
import oracle.bm.transform.TransformationManager;
import oracle.bm.transform.TransformationResult;
import oracle.bm.transform.Transformer;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.navigator.NavigatorWindow;
import oracle.modeler.addin.ModelerAddinUtils;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NewModelerDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

public class TransformController extends ModelerController {
    
    /**
     * Maps each TransformType to the post-step run after a transformation; filled once in the
     * static initializer and read by the completion callback.
     */
    private static HashMap<TransformType, PostTransformLogic> _typeToLogicMap = new HashMap<TransformType, PostTransformLogic>();
    static {
        _typeToLogicMap.put( TransformType.MODEL_ONLY, PostTransformLogic.MODEL_ONLY );
        _typeToLogicMap.put( TransformType.SAME_DIAGRAM, PostTransformLogic.SAME_DIAGRAM );
        _typeToLogicMap.put( TransformType.NEW_DIAGRAM, PostTransformLogic.NEW_DIAGRAM );
    }
    
    /**
     * Selects both the TransformationContext passed to the manager and, through _typeToLogicMap,
     * the post-step run when the transformation finishes.
     */
    private TransformType m_type;
    
    public TransformController( TransformType type ) {
        super();
        m_type = type;
    }


    @Override
    protected boolean canHandle( Context context, GraphicGrouper grouper ) {
        Collection<TransformationTypesProvider> providers = grouper.getConfigManager().getExtensionsByClass( TransformationTypesProvider.class );
        for( TransformationTypesProvider provider : providers ) {
            for( ModelerConfig config : provider.getTransformationTypes() ) {
                // Only the main selection counts; returns true at the first transformable config
                // that has a selected graphic.
                Collection<IlvGraphic> graphics = grouper.getConfigGraphics( config, GraphicGrouper.GroupType.MAIN_SELECTION );
                if( graphics.size() > 0 ) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isAvailable( Context context, GraphicGrouper grouper ) {
        return canHandle( context, grouper );
    }
    
    @Override
    protected void handle( final Context context, final GraphicGrouper grouper ) {
        // We start having to monitor changes in the content so we can update the navigator later
        // with what has been added.
        final LinkedList<UpdateMessage> changes = new LinkedList<UpdateMessage>();
        // Records every update message from the project into the list shared with the completion
        // callback below.
        Observer observer = new Observer() {
            public void update( Object observed, UpdateMessage change ) {
                changes.add( change );
            }
        };
        final Project project = context.getProject();
        // Without a project nothing is observed, so the navigator step finds no changes to open.
        if( project != null ) {
            project.attach( observer );
        }
        TransformationManager.getInstance().transform( new TransformationContext( m_type ) {
                public void transformationFinished( Transformer transformer,
                                                    TransformationResult result ) {
                    if( project != null ) {
                        // Detached before the post-step runs, so changes made while creating or
                        // filling diagrams are not recorded.
                        project.detach( observer );
                    }
                    // With no targets the post-step is skipped, but the recorded changes still
                    // reach the navigator.
                    if( !result.getTargets().isEmpty() ) {
                        PostTransformLogic postLogic = _typeToLogicMap.get( TransformController.this.m_type );
                        postLogic.transformationFinished( context, grouper, transformer, result );
                    }
                    // Queued on the Swing event thread to run after the current event; the shared
                    // list is cleared once it has been processed.
                    SwingUtilities.invokeLater( new Runnable() {
                            @Override
                            public void run() {
                                TransformController.this.updateNavigator( project, changes );
                                changes.clear();
                            }
                        }); 
                }
            }, Ide.getMainWindow(), context, resolveElements( context, grouper ) );
    }
    
    /**
     * For each CHILD_ADDED message, opens in the navigator the last added Node that opens without
     * an exception.
     */
    private void updateNavigator( Project project, LinkedList<UpdateMessage> changes ) {
        for( UpdateMessage change : changes ) {
            if( change.getMessageID() == UpdateMessage.CHILD_ADDED ) {
                List addObjects = change.getAddObjects();
                if( addObjects != null && addObjects.size() > 0 ) {
                    // Counts down and decrements before each get. For [a, b, c] it tries c first,
                    // then b, then a.
                    for( int i = addObjects.size(); i > 0; ) {
                        Object addObject = addObjects.get( --i );
                        if( addObject instanceof Node ) {
                            Node node = (Node)addObject;
                            Context context = Context.newIdeContext();
                            context.setProject( project );
                            context.setNode( node );
                            // Flag set on the navigator context under this key; its handling lies
                            // in the IDE.
                            context.setBoolean( "oracle.ide.model.ProjectContent.AutoSelecter", true );
                            try {
                                NavigatorWindow.openContextInLastActiveNavigator( context );
                                // The break exits only this message's loop, so a later CHILD_ADDED
                                // message can still open another node.
                                break;
                            } catch( Exception e ) {
                                // Report the error and try the next added node
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Builds the element list handed to the transformer. Selected graphics with no element
     * reference, or whose reference resolves to null in this context, are dropped.
     */
    private List resolveElements( Context context, GraphicGrouper grouper ) {
        Collection<TransformationTypesProvider> providers = grouper.getConfigManager().getExtensionsByClass( TransformationTypesProvider.class );        
        ArrayList<Object> elements = new ArrayList<Object>();
        for( TransformationTypesProvider provider : providers ) {
            for( ModelerConfig config : provider.getTransformationTypes() ) {
                Collection<IlvGraphic> graphics = grouper.getConfigGraphics( config, GraphicGrouper.GroupType.MAIN_SELECTION );
                for( IlvGraphic graphic : graphics ) {
                    ElementReference ref = ElementReferenceManager.getElementReference( graphic );
                    if( ref != null ) {
                        Object element = ref.get( context );
                        if( element != null ) {
                            elements.add( element );
                        }
                    }
                }
            }
        }
        return elements;
    }

    /**
     * Post-steps run when a transformation has targets. MODEL_ONLY keeps the default no-op,
     * NEW_DIAGRAM opens a diagram of the targets, and SAME_DIAGRAM adds them to the current
     * diagram.
     */
    public enum PostTransformLogic {
        
        MODEL_ONLY,
        NEW_DIAGRAM {
            @Override
            public void transformationFinished( Context context, GraphicGrouper grouper, Transformer transformer,
                                                TransformationResult result ) {
                    ElementReferenceFactory unused = null;
                    // References are built for the transformer's diagram type. If createDiagram
                    // returns null, NewModelerDialog receives a freshly built set of references
                    // instead.
                    ElementReference[] objects = createElementReferences( grouper, result );
                    String type = transformer.getDiagramType();
                    Editor newDiagram = ModelerAddinUtils.createDiagram( context, type, objects );
                    if( newDiagram == null ) {
                        // The diagram could not be created directly, let the user create one
                        DiagramInfo diagramInfo = grouper.getConfigManager().getDiagramInfo();
                        NewModelerDialog newModelerDialog = new NewModelerDialog( diagramInfo );
                        newModelerDialog.invoke( context, createElementReferences( grouper, result ) );
                    }
            }
        },
        SAME_DIAGRAM {
            @Override
            public void transformationFinished( Context context, GraphicGrouper grouper, Transformer transformer, TransformationResult result ) {
                ModelerContext mc = grouper.getContext();
                final IlvGrapher grapher = (IlvGrapher)mc.getExtension( IlvManager.class );

                // convert the view origin to manager coordinates
                final IlvPoint location = new IlvPoint();
                IlvManagerView view = getDiagramContext( context ).getManagerView();
                view.getTransformer().inverse( location );
                // Node adding is deferred into the Runnable handed to addSelectAndLayout, which
                // also receives the view and the converted origin.
                AutoLayoutProvider alp = ModelerConfig.getConfig( grapher ).getExtension( AutoLayoutProvider.class );
                alp.getDiagramGraphicAdder( grapher, location ).addSelectAndLayout( view, new Runnable() {
                    public void run() {
                        ModelerGraphicBridge bridge = mc.getExtension( ModelerGraphicBridge.class );
                        // References are created only when the Runnable runs, not when the
                        // post-step starts.
                        bridge.addNodes( grapher, location, createElementReferences( grouper, result ) );
                    }
                });
            }
        };

        /**
         * Default no-op, used as is by MODEL_ONLY.
         */
        public void transformationFinished( Context context, GraphicGrouper grouper, Transformer transformer, TransformationResult result ) {
        }
    
        /**
         * Converts each target through the diagram's ElementReferenceFactory. Targets for which it
         * returns null are left out, so the array can be shorter than the target list.
         */
        protected ElementReference[] createElementReferences( GraphicGrouper grouper, TransformationResult result ) {
            ElementReferenceFactory erf = grouper.getContext().getExtension( ElementReferenceFactory.class );
            Collection targets = result.getTargets();
            ArrayList<ElementReference> refs = new ArrayList<ElementReference>( targets.size() );
            for( Object target : targets ) {
                ElementReference ref = erf.createFromElement( target );
                if( ref != null ) {
                    refs.add( ref );
                }
            }
            return refs.toArray( new ElementReference[refs.size()] );
        }
    }
}
