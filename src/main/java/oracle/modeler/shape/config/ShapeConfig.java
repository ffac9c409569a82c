/*
 * Base config for a shape kind. initConfig registers a fixed set of extensions, each built by an
 * overridable factory method, and install plugs the shape's palette item handler into its parent
 * config's palette handler. Subclasses must supply the mediator, property updater, graphic delete
 * handler and palette item handler; the remaining extensions have defaults they may override.
 * VisualPropertyCopyHandler is the one extension always set to its default, with no hook.
 */
package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPaletteItemHandler;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.controller.VisualPropertyCopyHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.inspector.ModelerInspectableGraphicPlugin;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.uml.config.MediatorModelCreator;

public abstract class ShapeConfig extends ModelerConfig {
    @Override
    protected void initConfig() {
        super.initConfig();
        
        putExtension(StructureDataCreator.class, createStructureDataCreator());
        putExtension(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
        putExtension(GraphicNavigator.class, createGraphicNavigator());
        // createMediator is called here and again in the default createSemanticModelCreator, so
        // the registered Mediator and the one behind the model creator are whatever those two
        // calls return.
        putExtension(Mediator.class, createMediator());
        putExtension(SemanticModelCreator.class, createSemanticModelCreator());
        putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
        putExtension(GraphicDeleteHandler.class, createGraphicDeleteHandler());
        putExtension(SemanticDeleteHandler.class, createSemanticDeleteHandler());
        putExtension(InspectableGraphicPlugin.class, createInspectableGraphicPlugin());
        putExtension(ShapeHideShowHandler.class, createShapeHideShowHandler());
        putExtension(EditInlineHandler.class, createEditInlineHandler());
        putExtension(DiagramExplorerDropParticipant.class, createDiagramExplorerDropParticipant());
        putExtension(VisualPropertyCopyHandler.class, new DefaultVisualPropertyCopyHandler());
    }
    
    @Override
    public void install(DiagramContext context) {
        // When the subclass returns no handler, install registers nothing.
        PaletteItemHandler handler = createPaletteItemHandler(context);
        if (handler != null) {
            PalettePlugin pp = (PalettePlugin)context.getPlugin(PalettePlugin.class);
            // The palette plugin and the handler it returns for the parent config's type are cast
            // to their modular forms, so install needs a modular palette plugin; the shape's
            // handler is then registered under this config's type.
            PaletteItemHandler pih = ((ModularPalettePlugin)(Object)pp).getPaletteItemTypeHandler(getParentConfig().getType());
            ((ModularPaletteItemHandler)pih).registerPaletteItemHandler(getType(), handler);
        }
    }

    /**
     * Called from install with the diagram context; may return null.
     */
    protected abstract PaletteItemHandler createPaletteItemHandler(DiagramContext context);

    protected StructureDataCreator createStructureDataCreator() {
        return new DefaultStructureDataCreator();
    }
    
    protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
        // The default descriptor creator is built with both arguments null.
        return new DefaultGraphicDescriptorCreator(null, null);
    }
    
    protected GraphicNavigator createGraphicNavigator() {
        return new DefaultGraphicNavigator();
    }
    
    protected EditInlineHandler createEditInlineHandler() {  
        return new DefaultEditInlineHandler();
    }
    
    protected abstract Mediator createMediator();
    
    protected SemanticModelCreator createSemanticModelCreator() {
        // Wraps a new mediator from createMediator, so a subclass that overrides createMediator
        // changes this default too.
        return new MediatorModelCreator(createMediator());
    }
        
    protected abstract GraphicPropertyUpdater createGraphicPropertyUpdater();
    
    protected abstract GraphicDeleteHandler createGraphicDeleteHandler();
    
    protected SemanticDeleteHandler createSemanticDeleteHandler() {
        return new DefaultSemanticDeleteHandler();
    }
        
    protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
        return new ModelerInspectableGraphicPlugin();
    }

    protected ShapeHideShowHandler createShapeHideShowHandler() {
        return new DefaultShapeHideShowHandler();
    }
    
    protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
        return new DefaultDiagramExplorerDropParticipant();
    }
}
