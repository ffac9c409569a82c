package oracle.modeler.addin;

import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.ide.Context;
import oracle.ide.layout.Layout;
import oracle.modeler.dif.DiagramFactory;

/**
 * Modeler diagram editor.
 */
public class ModelerEditor extends IdeDiagramEditor {
    /**
     * Objects taken from the editor context. They are added on the first open and then discarded.
     */
    private Object[] m_initialObjects;

    /**
     * Constructor.
     */
    public ModelerEditor() {
        this(new ModelerDiagram());
    }

    /**
     * @param diagram diagram shown by the editor
     */
    public ModelerEditor(ModelerDiagram diagram) {
        super(diagram);
        //initialize the layout
        setPreferredLayoutBaseName("Modeler");
    }

    /**
     * Open the editor.
     */
    @Override
    public void open() {
        super.open();
        // The objects are cleared in finally, so they are added at most once, even if adding
        // throws. An empty array is skipped.
        try {
            if (m_initialObjects != null && m_initialObjects.length != 0){
                addInitialDiagramObjects(m_initialObjects);
            }
        } finally {
            m_initialObjects = null;
        }
    }

    /**
     * Add any initial diagram objects on the first open of the editor. Subclasses may override or
     * supplement the behavior as needed, using the diagram manager view where the object may be
     * added.
     * The context is provided for diagram creators to optionally add any specialized wrappers.
     * @param objects objects to add
     */
    protected void addInitialDiagramObjects(Object... objects) {
        DiagramFactory.addInitialDiagramObjects(getContext(), getDiagram().getDiagramContext(), objects);
    }

    /**
     * Close the editor.
     */
    @Override
    public void close() {
        super.close();
    }

    /**
     * This method is used to specify the layout options
     * provided by this editor.  The underlying dockable windows
     * are published together with a number of default options.
     */
    @Override
    public void initializeLayout(Layout layout) {
        super.initializeLayout(layout);

        // Layout properties are stored as strings, here "true".
        layout.setProperty("Layout.ShowPalette2", Boolean.TRUE.toString());
        layout.setProperty("Layout.ShowUnifiedThumbnail", Boolean.TRUE.toString());
        layout.setProperty("Layout.ShowInspector", Boolean.TRUE.toString());
    }

    @Override
    protected void initContext(Context context, Context editorContext) {
        super.initContext(context, editorContext);
        // The key is used as spelled and must match the code that sets the property. It is null
        // when the property is absent.
        m_initialObjects = (Object[])context.getProperty("oracle.modeler.initalObjects");
    }
}
