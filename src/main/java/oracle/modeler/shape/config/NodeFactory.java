/*
 * Palette node factory that builds diagram node graphics from a NodeConfig, sizes them and decides
 * where they may be dropped. createObject hands the rectangle to the config's NodeGraphicBridge
 * together with the bridge of the current manager. postCreateNewObject passes the new graphic to a
 * CreateContext bound to the same config. Size queries consult an optional
 * NodeDefaultSizeSpecifier before the inherited defaults. isValidContext gates drops: the target
 * must resolve to a model element and have its own config, whose acceptors then decide using the
 * palette item's "info" data.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.AbstractNodeItemFactory;
import oracle.diagram.framework.palette.interactor.MakeNodeInteractor;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.ModelerMakeNodeInteractor;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class NodeFactory extends AbstractNodeItemFactory {

    /**
     * Supplies the manager view used when creating graphics and the IDE context used to resolve
     * element references.
     */
    private DiagramContext m_context;
    /**
     * Config of the node kind this factory creates; every lookup describing the new node goes
     * here, while acceptors come from the target's config.
     */
    private NodeConfig m_config;


    public NodeFactory(DiagramContext context, NodeConfig config) {
        super(true);
        m_context = context;
        m_config = config;
    }

    @Override
    public IlvGraphic createObject(IlvRect r) {
        IlvGraphic manager = m_context.getManagerView().getManager();
        NodeGraphicBridge ngb = m_config.getExtension(NodeGraphicBridge.class, false);
        return ngb.createNodeGraphic((ModelerGraphicBridge)JViewsGraphicBridge.getBridge(manager), r, null, null);
    }


    @Override
    public void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                                    IlvGraphic newGraphic, boolean isDefaultCreate) {

        // All post-creation work is delegated to CreateContext, which receives this factory's
        // config rather than the target's.
        new CreateContext(diagramContext, item, context, newGraphic, isDefaultCreate).create(m_config);
    }

    protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
        MakeNodeInteractor i = new ModelerMakeNodeInteractor(task, this);
        // The interactor shape is drawn both filled and stroked, with foreground and background
        // both set to red.
        i.setFillOn(true);
        i.setStrokeOn(true);
        i.setForeground(Color.RED);
        i.setBackground(Color.RED);
        return i;
    }

    @Override
    public Dimension getMinimumSize() {
        NodeDefaultSizeSpecifier ndss =
            m_config.getExtension(NodeDefaultSizeSpecifier.class, false);
        // A missing specifier and a specifier that returns null both fall back to the inherited
        // minimum, so a specifier can override just one of the two sizes.
        Dimension size = ndss != null ? ndss.getMinimumSize() : null;
        if (size == null) {
            size = super.getMinimumSize();
        }
        return size;
    }

    @Override
    public Dimension getPreferredSize() {
        NodeDefaultSizeSpecifier ndss =
            m_config.getExtension(NodeDefaultSizeSpecifier.class, false);
        Dimension size = ndss != null ? ndss.getPreferredSize() : null;
        if (size == null) {
            size = super.getPreferredSize();
        }
        return size;
    }

    @Override
    public boolean isValidContext(PaletteItem paletteItem, IlvGraphic context) {
        // A null context is accepted outright; every non-null context goes through the checks
        // below, and any branch that finds nothing to accept returns false.
        if (context != null) {
            // the context graphic must be plugged into the shape hierarchy
            // and have a resolvable element behind it
            ModelerConfig config = ModelerConfig.getConfig(context);
            ElementReference ref = ElementReferenceManager.getElementReference(context);
            // The reference must exist and its get must return non-null for the IDE context;
            // otherwise the drop is refused.
            if (ref != null &&
                ref.get(ModelerContext.getContext(m_context).getIdeContext()) != null) {
                if (config != null) {
                    if (m_config.getExtension(DiagramRoot.class) == null) {
                        // non-root nodes may not be dropped on a virtual root container
                        if (context instanceof IlvManager) {
                            ContainerExtension ce = config.getExtension(ContainerExtension.class);
                            if (ce != null && ce.isVirtualRootContainer((IlvGraphicBag)context)) {
                                return false;
                            }
                        }
                    }                   
                    // A ContextualNodeAcceptor takes precedence over a plain NodeAcceptor and also
                    // sees the target graphic. With either acceptor, a collapsed manager target is
                    // refused before the acceptor is asked.
                    ContextualNodeAcceptor cAcceptor = config.getExtension(ContextualNodeAcceptor.class);
                    if (cAcceptor != null) {
                        return (!(context instanceof IlvManager) || !((IlvManager)context).isCollapsed()) &&
                                cAcceptor.acceptNodeType(context, (String)paletteItem.getData("info"));
                    }
                    // With no acceptor, only a manager whose ManagerUtil parent lookup returns
                    // null accepts, and only when this factory's config has DiagramRoot; every
                    // other case falls through to false.
                    NodeAcceptor acceptor = config.getExtension(NodeAcceptor.class);
                    if (acceptor != null) {
                        return (!(context instanceof IlvManager) || !((IlvManager)context).isCollapsed()) &&
                                acceptor.acceptNodeType((String)paletteItem.getData("info"));
                    } else if (context instanceof IlvManager &&
                               ManagerUtil.getManager(context) == null) {
                        // a top-level manager only accepts diagram root nodes
                        if (m_config.getExtension(DiagramRoot.class) != null) {
                            return true;
                        }                        
                    }                    
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
