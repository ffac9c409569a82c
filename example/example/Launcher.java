/*
 * Drives the diagram editor without a user: start parses the extension manifests (every
 * META-INF/extension.xml on the classpath, then the files named as arguments), registers their
 * hook handlers, fills each hook's hash structure from matching elements, creates the add-ins and
 * context-menu listeners, initializes the editor add-ins and fires the add-ins-loaded event. run
 * then hands each input line to execute, which moves onto the AWT event thread, splits the line
 * into words and dispatches to a command method. Each command imitates a gesture (mouse and key
 * events, palette tools, menus, dialogs, drag and drop) and prints its outcome to m_out. Most
 * commands act on m_editor, which open, new or a click that brings another editor forward sets,
 * and explorer must run before explorer-drag. settle drains the event queue between steps so each
 * gesture sees the effects of the one before.
 */
package example;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ide.extension.ElementName;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.SubShapeEditable;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.diagram.framework.inspector.InspectorPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton;
import oracle.diagram.javadoc.AbstractDiagramJavaDocGenerator;
import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.explorer.TNode;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.MultiInspectable;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.view.ViewSelectionListener;
import oracle.ideimpl.explorer.BaseTreeExplorer;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMemberFactory.SingleColumnListShapeMember;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShape;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Plays the IDE for the plug-in: reads the extension manifests, creates the hooks and add-ins
 * they name, starts them, then runs one command a line as the user's gesture would run it.
 */
public class Launcher {

    /** A command word: a "quoted name" or a run of non-blanks. */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /**
     * Matches a ${key} placeholder in a manifest value; group 1 is the key that resolve looks up
     * in the manifest's resource bundle, so "${TITLE}" yields the key "TITLE".
     */
    private static final Pattern RESOURCE_KEY = Pattern.compile("\\$\\{([^}]+)\\}");

    /**
     * Every Context the launcher builds (open, new, drop, explorer on a file) uses this workspace
     * and the project below, so all nodes are opened under the same project.
     */
    private final Workspace m_workspace = new Workspace();
    private final Project m_project = new Project();
    /**
     * Objects created from addin and javadoc-generator elements, in manifest order; start
     * initializes the EditorAddin ones and javadoc runs the AbstractDiagramJavaDocGenerator ones.
     */
    private final List<Object> m_addins = new ArrayList<>();
    /**
     * The editor most commands act on; null until open, new or click sets it, and set back to null
     * by close, after which those commands fail until another editor is opened.
     */
    private Editor m_editor;
    // What the property inspector shows: the diagram's inspectable elements when the editor last
    // told the IDE of a selection change (null: none told since the open).
    private oracle.ide.model.Element[] m_inspected;
    /**
     * Added to each editor as it is opened, so every selection change in the diagram replaces the
     * snapshot that inspect later reads.
     */
    private final ViewSelectionListener m_inspector = e -> m_inspected = inspectableElements();
    /**
     * Created by the first explorer command and reused afterwards with a new context; explorer
     * select, explorer menu and explorer-drag need it to exist.
     */
    private ExplorerWindow m_structure;
    /**
     * Every command prints here; setOut redirects the transcript, for example into a buffer.
     */
    private PrintStream m_out = System.out;

    /**
     * Arguments are manifest file paths and commands come from standard input; run catches each
     * command's exception, so the process exits with status 0 once input ends whatever the
     * commands did.
     */
    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        launcher.start(args);
        launcher.run(new BufferedReader(new InputStreamReader(System.in)));
        System.exit(0);
    }

    /** Reads the project's manifest from the classpath, then the named manifest files, and starts the add-ins. */
    public void start(String... manifests) throws Exception {
        // Classpath manifests come first, then the named files; this order is kept for registering
        // hooks, filling structures and creating add-ins.
        List<Element> roots = new ArrayList<>();
        // getResources returns every copy of the resource visible to the class loader, so each jar
        // on the classpath can contribute its own manifest.
        Enumeration<URL> own = getClass().getClassLoader().getResources("META-INF/extension.xml");
        while (own.hasMoreElements()) {
            roots.add(parse(own.nextElement().openStream()));
        }
        for (String manifest : manifests) {
            roots.add(parse(new File(manifest).toURI().toURL().openStream()));
        }
        // First pass: all hook handlers of all manifests are registered before any element is
        // filled, so a manifest can use a hook declared in a later one. A hook is keyed by its
        // manifest root's namespace and its tag-name; a second handler for the same key replaces
        // the first in this map.
        Map<ElementName, HashStructureHook> hooks = new LinkedHashMap<>();
        for (Element root : roots) {
            for (Element e : children(root, "hook-handler")) {
                ElementName name = new ElementName(root.getNamespaceURI(), e.getAttribute("tag-name"));
                HashStructureHook hook = (HashStructureHook)newInstance(e.getAttribute("handler-class"));
                hooks.put(name, hook);
                ExtensionRegistry.getOracleRegistry().registerHook(name, hook);
            }
        }
        // Second pass: each top-level element whose namespace and local name match a registered
        // hook is copied into that hook's structure; elements with no hook, such as addin, are
        // passed over here.
        for (Element root : roots) {
            String bundle = root.getAttribute("rsbundle");
            // A manifest without an rsbundle attribute gets no bundle, and resolve then leaves its
            // ${...} placeholders as written.
            ResourceBundle rb = bundle.isEmpty() ? null : ResourceBundle.getBundle(bundle);
            for (Element e : children(root, null)) {
                HashStructureHook hook = hooks.get(new ElementName(e.getNamespaceURI(), e.getLocalName()));
                if (hook != null) {
                    fill(hook.getHashStructure(), e, rb);
                }
            }
        }
        // Third pass: classes are created through their no-argument constructors; add-ins and
        // javadoc generators are kept, while context-menu listeners go straight onto the editor
        // context menu.
        for (Element root : roots) {
            for (Element e : children(root, "addin")) {
                m_addins.add(newInstance(e.getAttribute("class")));
            }
            for (Element e : children(root, "editor-context-menu-listener")) {
                EditorManager.getEditorManager().getContextMenu().addContextMenuListener(
                    (ContextMenuListener)newInstance(e.getAttribute("class")));
            }
            for (Element e : children(root, "javadoc-generator")) {
                m_addins.add(newInstance(e.getAttribute("class")));
            }
        }
        // Only EditorAddin instances are initialized, after all objects exist; javadoc generators
        // and other add-ins are only held.
        for (Object addin : m_addins) {
            if (addin instanceof EditorAddin) {
                ((EditorAddin)addin).initialize();
            }
        }
        // Fired once, after every editor add-in has been initialized.
        Ide.fireAddinsLoaded();
    }

    /** Runs the commands of the reader, one a line, until its end. */
    public void run(BufferedReader in) throws Exception {
        // Each line is echoed with "> " before it runs so the output reads as a transcript; an
        // exception is printed with its stack trace and the next line still runs.
        for (String line; (line = in.readLine()) != null; ) {
            m_out.println("> " + line);
            try {
                execute(line.trim());
            } catch (Exception e) {
                m_out.println("error: " + e);
                e.printStackTrace(m_out);
            }
        }
    }

    public void setOut(PrintStream out) {
        m_out = out;
    }

    /** Runs one command on the event thread, as the IDE runs every gesture and action, and waits for it. */
    public void execute(String line) throws Exception {
        // Blank lines and lines starting with # are comments in a command script.
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        // Off the event thread the whole command re-enters execute inside invokeAndWait. Runnable
        // cannot throw checked exceptions, so they are wrapped in UndeclaredThrowableException and
        // unwrapped again from the InvocationTargetException, and the caller sees the original
        // exception. A cause that is not an Exception, such as an Error, leaves as the
        // InvocationTargetException itself.
        if (!EventQueue.isDispatchThread()) {
            try {
                EventQueue.invokeAndWait(() -> {
                    try {
                        execute(line);
                    } catch (Exception e) {
                        throw new UndeclaredThrowableException(e);
                    }
                });
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() instanceof UndeclaredThrowableException ? e.getCause().getCause() : e.getCause();
                if (cause instanceof Exception) {
                    throw (Exception)cause;
                }
                throw e;
            }
            // Waits for whatever the command queued, including a modal dialog it opened, before
            // the next line is read.
            settle();
            return;
        }
        // Quoted words keep their spaces and lose their quotes: link assoc "Order Line" Customer
        // gives the words link, assoc, Order Line and Customer.
        List<String> words = new ArrayList<>();
        Matcher word = WORD.matcher(line);
        while (word.find()) {
            words.add(word.group(1) != null ? word.group(1) : word.group(2));
        }
        String[] args = words.toArray(new String[0]);
        // A command with too few words fails with an index exception, which run reports as an
        // error.
        switch (args[0]) {
        case "open":
            open(new File(args[1]).getAbsoluteFile().toURI().toURL());
            break;
        case "new":
            newDiagram(args.length > 1 ? args[1] : null);
            break;
        case "show":
            show();
            break;
        case "palette":
            palette(args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            break;
        case "link":
            link(args[1], find(args[2]), find(args[3]));
            break;
        case "drag":
            // Six or seven words choose the point form, drag NAME X Y DX DY [shift|double]; fewer
            // choose drag NAME DX DY, which takes hold of the shape at its grip.
            if (args.length > 5) {
                drag(args[1], new IlvPoint(Float.parseFloat(args[2]), Float.parseFloat(args[3])),
                     Float.parseFloat(args[4]), Float.parseFloat(args[5]), args.length > 6 ? args[6] : "");
            } else {
                drag(args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            }
            break;
        case "resize":
            resize(args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            break;
        case "click":
            // click NAME ROW clicks a compartment row; click NAME clicks the shape itself.
            if (args.length > 2) {
                clickRow(args[1], args[2]);
            } else {
                click(args[1]);
            }
            break;
        case "key":
            // key and type take the rest of the line as typed rather than the split words, so "key
            // shift TAB" passes "shift TAB" and typed text keeps its spaces and quotes.
            key(line.substring(line.indexOf(' ') + 1));
            break;
        case "drop":
            drop(new File(args[1]).getAbsoluteFile().toURI().toURL(), Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            break;
        case "explorer-drag":
            explorerDrag(args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            break;
        case "explorer":
            explorer(args);
            break;
        case "type":
            type(line.substring(line.indexOf(' ') + 1));
            break;
        case "select":
            select(args);
            break;
        case "menu":
            if (args.length > 1) {
                menuItem(args);
            } else {
                menu();
            }
            break;
        case "toolbar":
            toolbar();
            break;
        case "mainmenu":
            mainMenu();
            break;
        case "do":
            doAction(args[1], args.length > 2 ? args[2] : null);
            break;
        case "save":
            // Saves the node of the current editor and prints its URL.
            m_editor.getContext().getNode().save();
            m_out.println("saved " + m_editor.getContext().getNode().getURL());
            break;
        case "close":
            m_editor.close();
            m_editor = null;
            m_out.println("closed");
            break;
        case "prefs":
            prefs(args.length > 1 ? args[1] : null, args.length > 2 ? args[2] : null);
            break;
        case "inspect":
            // Both a row and a value must be given to set a row; with one extra word, both are
            // passed as null and the sheet is printed.
            inspect(args.length > 2 ? args[1] : null, args.length > 2 ? args[2] : null);
            break;
        case "javadoc":
            javadoc(new File(args[1]).getAbsoluteFile());
            break;
        case "help":
            help();
            break;
        case "pagesetup":
            pageSetup(args);
            break;
        case "printarea":
            printArea(args);
            break;
        default:
            m_out.println("unknown command: " + args[0]);
        }
    }

    /**
     * findOrCreate returns the node already known for the URL or makes one. The editor counts as
     * opened only when it is non-null and open; a failed open prints "not opened" and leaves the
     * previous m_editor in place.
     */
    public Editor open(URL url) throws Exception {
        Node node = NodeFactory.findOrCreate(url);
        Context context = new Context(null, m_workspace, m_project, node);
        Editor editor = EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context));
        boolean opened = editor != null && editor.isOpen();
        m_out.println(opened ? "opened " + url : "not opened " + url);
        if (opened) {
            m_editor = editor;
            // Drops the selection snapshot of the previous editor, so inspect reads the new
            // diagram until its first selection change.
            m_inspected = null;
            editor.addViewSelectionListener(m_inspector);
            layOutEditor();
        }
        return editor;
    }

    /** The IDE lays an opened editor out in its editor area. */
    private void layOutEditor() {
        Component gui = m_editor != null && m_editor.isOpen() ? m_editor.getGUI() : null;
        if (gui != null) {
            gui.setSize(800, 600);
            layOut(gui);
        }
    }

    /**
     * Lays out a parent before its children, so each child is arranged within the bounds its
     * parent has just given it.
     */
    private static void layOut(Component c) {
        if (c instanceof Container) {
            ((Container)c).doLayout();
            for (Component child : ((Container)c).getComponents()) {
                layOut(child);
            }
        }
    }

    /** Runs the wizard of the gallery item with this name (the last part of its path), else of the first item. */
    private void newDiagram(String name) {
        Context context = new Context(null, m_workspace, m_project, null);
        List<ElementInfo> items = GalleryManager.getGalleryManager().getGalleryElements();
        for (ElementInfo info : items) {
            String[] path = info.getPath();
            // Skips every item but the first when no name is given, and every item with another
            // last path part when one is.
            if (name == null ? info != items.get(0) : !name.equals(path[path.length - 1])) {
                continue;
            }
            m_out.println("gallery: " + String.join("/", info.getPath()));
            boolean done = info.getWizard().invoke(context);
            m_out.println(done ? "wizard finished" : "wizard cancelled");
            if (done) {
                // The editor the wizard brought forward is taken as the diagram just created.
                m_editor = EditorManager.getEditorManager().getCurrentEditor();
                m_inspected = null;
                m_editor.addViewSelectionListener(m_inspector);
                m_out.println("opened " + m_editor.getContext().getNode().getURL());
                layOutEditor();
            }
        }
    }

    /**
     * Assumes the current editor is a diagram editor; any other editor fails the cast.
     */
    public IlvManagerView getManagerView() {
        return ((IdeDiagramEditor)m_editor).getActiveManagerView();
    }

    public Editor getEditor() {
        return m_editor;
    }

    /**
     * A new Context built from the editor's own, with the editor set as its view, as actions and
     * plug-ins expect when the IDE invokes them from the editor.
     */
    private Context ideContext() {
        Context context = new Context(m_editor.getContext());
        context.setView(m_editor);
        return context;
    }

    /** The name a shape is shown under: its structure-pane name, else its graphic name. */
    public String nameOf(IlvGraphic g) {
        // A shape whose config has a StructureDataCreator is named as the structure pane names it;
        // a shape without one, or whose data has no name, falls back to its graphic name.
        ModelerConfig config = ModelerConfig.getConfig(g);
        StructureDataCreator creator = config == null ? null : config.getExtension(StructureDataCreator.class);
        if (creator != null) {
            StructureData data = creator.createStructureData(ideContext(), ElementReferenceManager.getElementReference(g), g, null);
            if (data != null && data.getName() != null) {
                return data.getName();
            }
        }
        return g.getName();
    }

    /** The shapes of the diagram with a config, in the order show prints them. */
    public List<IlvGraphic> shapes() {
        List<IlvGraphic> result = new ArrayList<>();
        collect(getManagerView().getManager(), result, null, 0);
        return result;
    }

    /**
     * Walks a bag and every nested bag. Only graphics with a ModelerConfig are collected and add a
     * level of indentation; other graphics are still searched, so configured shapes inside them
     * appear one level under their nearest configured ancestor. With text given, each shape adds a
     * line such as: Class "Order" [40,60 120x80] selected.
     */
    private void collect(IlvGraphicBag bag, List<IlvGraphic> result, StringBuilder text, int depth) {
        IlvGraphicEnumeration e = bag.getObjects();
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            int next = depth;
            if (ModelerConfig.getConfig(g) != null) {
                result.add(g);
                if (text != null) {
                    // Bounds with no transformer, so in the coordinates of the bag that holds the
                    // shape.
                    IlvRect r = g.boundingBox(null);
                    // Selection and visibility are asked of the shape's own manager; a graphic
                    // held by a bag that is not a manager never shows either flag.
                    IlvManager m = g.getGraphicBag() instanceof IlvManager ? (IlvManager)g.getGraphicBag() : null;
                    text.append("  ".repeat(depth)).append(ModelerConfig.getConfig(g).getType()).append(" \"")
                        .append(nameOf(g)).append("\" ").append(String.format("[%.0f,%.0f %.0fx%.0f]", r.x, r.y, r.width, r.height))
                        .append(m != null && m.isSelected(g) ? " selected" : "")
                        .append(m != null && !m.isVisible(g) ? " hidden" : "").append('\n');
                    showRows(g, text, "  ".repeat(depth + 1));
                }
                // Only configured graphics deepen the indentation of what is nested in them.
                next = depth + 1;
            }
            if (g instanceof IlvGraphicBag) {
                collect((IlvGraphicBag)g, result, text, next);
            }
        }
    }

    /**
     * Settles first so shapes created or moved by queued events are listed, then prints the tree
     * and the view's zoom factor, for example zoom 1.00.
     */
    private void show() throws Exception {
        settle();
        StringBuilder text = new StringBuilder();
        IlvManagerView view = getManagerView();
        collect(view.getManager(), new ArrayList<>(), text, 0);
        m_out.print(text);
        m_out.println(String.format("zoom %.2f", view.getTransformer().zoomFactor()));
    }

    /** The shape shown under this name. */
    public IlvGraphic find(String name) {
        for (IlvGraphic g : shapes()) {
            if (name.equals(nameOf(g))) {
                return g;
            }
        }
        throw new IllegalArgumentException("no shape named " + name);
    }

    /**
     * Clears the shape selection and the row sub-selection, then selects each named shape in its
     * own manager, since nested shapes live in a nested manager. Prints the number of names given,
     * not of distinct shapes.
     */
    private void select(String[] args) {
        IlvManager manager = getManagerView().getManager();
        manager.deSelectAll(true, true);
        SubSelectionManager.getInstance().deselectAll(manager, true);
        for (int i = 1; i < args.length; i++) {
            IlvGraphic g = find(args[i]);
            ((IlvManager)g.getGraphicBag()).setSelected(g, true, true);
        }
        m_out.println("selected " + (args.length - 1));
    }

    /** Pushes the palette tool of a config type, as a click on its palette item does. */
    private IlvManagerViewInteractor tool(String type) {
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        ModelerConfig root = ((ModelerPlugin)dc.getPlugin(ModelerPlugin.class)).getExtension(ModelerConfig.class);
        ModelerConfig config = root.getConfigByType(type);
        if (config == null) {
            throw new IllegalArgumentException("no config of type " + type);
        }
        PaletteItem item = new PaletteItem();
        item.setData("info", type);
        PalettePlugin palette = (PalettePlugin)dc.getPlugin(PalettePlugin.class);
        IlvManagerViewInteractor tool =
            palette.createInteractor(new PaletteTask(dc, item), config.getParentConfig().getType());
        getManagerView().pushInteractor(tool);
        return tool;
    }

    /**
     * Left-button event with no modifiers and a click count of one.
     */
    private void mouse(int id, IlvPoint p) {
        mouse(id, p, 0, 1);
    }

    private void click(IlvPoint p) {
        mouse(MouseEvent.MOUSE_PRESSED, p);
        mouse(MouseEvent.MOUSE_RELEASED, p);
    }

    /**
     * Success is judged by the shape count growing. The tool is popped only if it is still on top;
     * an interactor that has already removed itself is not popped again, which would remove the
     * view's previous interactor.
     */
    private void palette(String type, float x, float y) throws Exception {
        int before = shapes().size();
        IlvManagerViewInteractor tool = tool(type);
        click(new IlvPoint(x, y));
        settle();
        if (getManagerView().getInteractor() == tool) {
            getManagerView().popInteractor();
        }
        m_out.println(shapes().size() > before ? "created " + type : "not created " + type);
    }

    /**
     * Presses on the source shape's grip and releases on the target's, with no drag events
     * between, then pops the tool on the same terms as palette.
     */
    private void link(String type, IlvGraphic from, IlvGraphic to) throws Exception {
        int before = shapes().size();
        IlvManagerViewInteractor tool = tool(type);
        mouse(MouseEvent.MOUSE_PRESSED, grip(from));
        mouse(MouseEvent.MOUSE_RELEASED, grip(to));
        settle();
        if (getManagerView().getInteractor() == tool) {
            getManagerView().popInteractor();
        }
        m_out.println(shapes().size() > before ? "linked " + type : "not linked " + type);
    }

    /**
     * Where the mouse takes hold of a shape, in the coordinates of the view's manager however deeply
     * it is nested: its centre, or, when a shape inside it covers that, a point inside its edge; the
     * middle of a link's first segment.
     */
    private IlvPoint grip(IlvGraphic g) {
        IlvManagerView view = getManagerView();
        IlvTransformer t = ((IlvManager)g.getGraphicBag()).getDrawingTransformer(view);
        List<IlvPoint> tries = new ArrayList<>();
        if (g instanceof IlvLinkImage) {
            // A link is taken by the middle of the segment between its first two points.
            IlvPoint a = ((IlvLinkImage)g).getPointAt(0, t), b = ((IlvLinkImage)g).getPointAt(1, t);
            tries.add(new IlvPoint((a.x + b.x) / 2, (a.y + b.y) / 2));
        } else {
            IlvRect r = g.boundingBox(t);
            tries.add(new IlvPoint(r.x + r.width / 2, r.y + r.height / 2));
            tries.add(new IlvPoint(r.x + r.width / 2, r.y + 4));
            tries.add(new IlvPoint(r.x + 4, r.y + r.height / 2));
        }
        IlvPoint p = tries.get(0);
        for (IlvPoint q : tries) {
            IlvGraphic hit = view.getManager().getObject(q, view, true);
            if (hit != null && ModelerConfig.getNearestConfigGraphic(hit) == g) {
                p = q;
                break;
            }
        }
        // Turns the view point back into top-manager coordinates, which is what mouse expects and
        // converts again.
        view.getTransformer().inverse(p);
        return p;
    }

    /** Presses at a point, drags by DX,DY in steps and releases, as the mouse does. */
    private void drag(IlvPoint from, float dx, float dy) {
        mouse(MouseEvent.MOUSE_PRESSED, from);
        for (int i = 1; i <= 4; i++) {
            mouse(MouseEvent.MOUSE_DRAGGED, new IlvPoint(from.x + dx * i / 4, from.y + dy * i / 4));
        }
        mouse(MouseEvent.MOUSE_RELEASED, new IlvPoint(from.x + dx, from.y + dy));
    }

    /** Runs a mouse gesture after the events already queued, as the mouse's own events run. */
    private static void gesture(Runnable r) throws Exception {
        settle();
        r.run();
        settle();
    }

    /** Drags a shape by DX,DY through the view's interactors, then prints where it is and in what. */
    private void drag(String name, float dx, float dy) throws Exception {
        IlvPoint from = grip(find(name));
        gesture(() -> drag(from, dx, dy));
        IlvGraphic g = find(name);
        IlvRect r = g.boundingBox(null);
        IlvGraphic parent = g.getGraphicBag() == getManagerView().getManager() ? null
            : ModelerConfig.getNearestConfigGraphic((IlvGraphic)g.getGraphicBag());
        m_out.println(String.format("dragged %s to [%.0f,%.0f %.0fx%.0f] in %s", name, r.x, r.y, r.width, r.height,
                                    parent == null ? "the diagram" : "\"" + nameOf(parent) + "\""));
    }

    /**
     * P is in top-manager coordinates; the view transformer turns it into pixels, truncated to
     * int, and the event is dispatched straight to the view as a left-button event.
     */
    private void mouse(int id, IlvPoint p, int modifiers, int clicks) {
        IlvManagerView view = getManagerView();
        IlvPoint v = new IlvPoint(p.x, p.y);
        view.getTransformer().apply(v);
        view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(), modifiers, (int)v.x, (int)v.y, clicks,
                                          false, MouseEvent.BUTTON1));
    }

    /**
     * Drags from a point X,Y on a shape or link (a link's segment, bend point or label) by DX,DY;
     * "shift" holds Shift down, "double" makes the press the second of a double click. Prints a
     * link's points and labels, or a shape's bounds.
     */
    private void drag(String name, IlvPoint from, float dx, float dy, String how) throws Exception {
        IlvGraphic g = find(name);
        int modifiers = "shift".equals(how) ? InputEvent.SHIFT_DOWN_MASK : 0;
        int clicks = "double".equals(how) ? 2 : 1;
        IlvPoint to = new IlvPoint(from.x + dx, from.y + dy);
        gesture(() -> {
            // A double click is a full single click followed by a press with a click count of two,
            // as the mouse sends it.
            if (clicks == 2) {
                mouse(MouseEvent.MOUSE_PRESSED, from, modifiers, 1);
                mouse(MouseEvent.MOUSE_RELEASED, from, modifiers, 1);
            }
            mouse(MouseEvent.MOUSE_PRESSED, from, modifiers, clicks);
            if (dx != 0 || dy != 0) {
                for (int i = 1; i <= 4; i++) {
                    mouse(MouseEvent.MOUSE_DRAGGED, new IlvPoint(from.x + dx * i / 4, from.y + dy * i / 4), modifiers, clicks);
                }
            }
            mouse(MouseEvent.MOUSE_RELEASED, to, modifiers, clicks);
        });
        StringBuilder text = new StringBuilder("dragged " + name);
        if (g instanceof IlvLinkImage) {
            text.append(" points");
            // A link prints every point it now has and, when it holds graphics, each of them as a
            // label with its bounds.
            for (IlvPoint p : ((IlvLinkImage)g).getLinkPoints(null)) {
                text.append(String.format(" %.0f,%.0f", p.x, p.y));
            }
            if (g instanceof IlvGraphicBag) {
                for (IlvGraphicEnumeration e = ((IlvGraphicBag)g).getObjects(); e.hasMoreElements(); ) {
                    IlvGraphic label = e.nextElement();
                    IlvRect r = label.boundingBox(null);
                    text.append(String.format(" label %s [%.0f,%.0f %.0fx%.0f]", label.getName(), r.x, r.y, r.width, r.height));
                }
            }
        } else {
            IlvRect r = g.boundingBox(null);
            text.append(String.format(" to [%.0f,%.0f %.0fx%.0f]", r.x, r.y, r.width, r.height));
        }
        m_out.println(text);
    }

    /** Selects the shape alone unless it is selected (its handles show), then drags its bottom-right handle by DW,DH. */
    private void resize(String name, float dw, float dh) throws Exception {
        IlvGraphic g = find(name);
        IlvManagerView view = getManagerView();
        if (!((IlvManager)g.getGraphicBag()).isSelected(g)) {
            view.getManager().deSelectAll(true, true);
            ((IlvManager)g.getGraphicBag()).setSelected(g, true, true);
        }
        // The corner is taken through the shape's manager's drawing transformer to reach view
        // coordinates, then inverted to the top-manager coordinates that drag expects.
        IlvRect r = g.boundingBox(((IlvManager)g.getGraphicBag()).getDrawingTransformer(view));
        IlvPoint corner = new IlvPoint(r.x + r.width, r.y + r.height);
        view.getTransformer().inverse(corner);
        gesture(() -> drag(corner, dw, dh));
        r = find(name).boundingBox(null);
        m_out.println(String.format("resized %s to [%.0f,%.0f %.0fx%.0f]", name, r.x, r.y, r.width, r.height));
    }

    /** A single left click on a shape; prints the editor that comes to the front if the click opened one. */
    private void click(String name) throws Exception {
        IlvPoint p = grip(find(name));
        Editor before = EditorManager.getEditorManager().getCurrentEditor();
        gesture(() -> click(p));
        m_out.println("clicked " + name);
        Editor now = EditorManager.getEditorManager().getCurrentEditor();
        if (now != null && now != before) {
            m_editor = now;
            m_out.println("opened " + now.getContext().getNode().getURL());
        }
    }

    /** Presses and releases a key (a KeyStroke name: TAB, shift TAB, UP...) on the view, as the focus manager hands it to the focused view. */
    private void key(String name) throws Exception {
        KeyStroke k = KeyStroke.getKeyStroke(name);
        if (k == null) {
            throw new IllegalArgumentException("no key " + name);
        }
        IlvManagerView view = getManagerView();
        gesture(() -> {
            for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED }) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(view, new KeyEvent(
                    view, id, System.currentTimeMillis(), k.getModifiers(), k.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
            }
        });
        m_out.println("pressed " + name);
    }

    /** The rows of a compartment of a shape (a list's members, a table's rows), its create row last. */
    private static List<IlvGraphic> rows(ScrollableGraphic compartment) {
        List<IlvGraphic> rows = new ArrayList<>();
        if (compartment instanceof ListShape) {
            IlvGraphic[] children = ((ListShape)compartment).getChildren();
            rows.addAll(Arrays.asList(children).subList(1, children.length));
        } else if (compartment instanceof TableGraphic) {
            for (IlvGraphicEnumeration e = ((TableGraphic)compartment).getTableShape().getObjects(); e.hasMoreElements(); ) {
                rows.add(e.nextElement());
            }
        }
        return rows;
    }

    /** What a row shows: its text, its columns' texts joined by " | "; a create row by its name. */
    private static String rowText(IlvGraphic row) {
        if (row.getName() != null) {
            return row.getName();
        }
        if (row instanceof IlvLabelInterface) {
            return ((IlvLabelInterface)row).getLabel();
        }
        if (row instanceof SingleColumnListShapeMember) {
            return ((SingleColumnListShapeMember)row).getLabel();
        }
        List<String> columns = new ArrayList<>();
        for (IlvGraphic text : ((SubShapeEditable)row).getAllEditableSubshapes()) {
            columns.add(((SingleLineText)text).getLabel());
        }
        return String.join(" | ", columns);
    }

    /** Prints the member rows of a shape's compartments, and each table compartment's columns. */
    private void showRows(IlvGraphic g, StringBuilder text, String indent) {
        if (!(g instanceof ScrollableOwner)) {
            return;
        }
        for (ScrollableGraphic compartment : ((ScrollableOwner)g).getScrollableGraphics()) {
            if (compartment instanceof TableGraphic) {
                TableShape table = ((TableGraphic)compartment).getTableShape();
                text.append(indent).append("table ").append(((IlvGraphic)compartment).getName()).append(" columns");
                for (int i = 0; i < table.getColumnCount(); i++) {
                    text.append(String.format(" %s=%.0f", table.getColumn(i).getId(), table.getColumn(i).getWidth()));
                }
                text.append(((TableGraphic)compartment).isHeaderVisible() ? " header" : "").append('\n');
            }
            for (IlvGraphic row : rows(compartment)) {
                if (row.getName() == null) {
                    IlvRect r = row.boundingBox(null);
                    text.append(indent).append("row \"").append(rowText(row)).append("\" ")
                        .append(String.format("[%.0f,%.0f %.0fx%.0f]", r.x, r.y, r.width, r.height))
                        .append(SubSelectionManager.getInstance().isSelected(null, row) ? " selected" : "").append('\n');
                }
            }
        }
    }

    /** A single left click on the row of a shape's compartment shown as ROW (a create row by its name). */
    private void clickRow(String name, String row) throws Exception {
        IlvGraphic g = find(name);
        IlvGraphic hit = null;
        for (ScrollableGraphic compartment : ((ScrollableOwner)g).getScrollableGraphics()) {
            for (IlvGraphic r : rows(compartment)) {
                hit = hit == null && row.equals(rowText(r)) ? r : hit;
            }
        }
        if (hit == null) {
            throw new IllegalArgumentException("no row " + row + " in " + name);
        }
        IlvRect r = hit.boundingBox(((IlvManager)g.getGraphicBag()).getDrawingTransformer(getManagerView()));
        // Near the row's left end, clear of a table's column dividers.
        IlvPoint p = new IlvPoint(r.x + Math.min(r.width / 2, 8), r.y + r.height / 2);
        getManagerView().getTransformer().inverse(p);
        gesture(() -> click(p));
        m_out.println("clicked " + name + " " + row);
    }

    /** Drags a file's node from the navigator and drops it on the canvas at X,Y (diagram coordinates). */
    private void drop(URL url, float x, float y) throws Exception {
        int before = shapes().size();
        Context dragged = new Context(null, m_workspace, m_project, NodeFactory.findOrCreate(url));
        IlvPoint v = new IlvPoint(x, y);
        getManagerView().getTransformer().apply(v);
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        DiagramDropPlugin plugin =
            (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
        gesture(() -> plugin.drop(new DiagramDropTargetDropEvent(
            dc, null, new TransferableContext(dragged), new Point((int)v.x, (int)v.y),
            DnDConstants.ACTION_COPY, false)));
        m_out.println(shapes().size() > before ? "dropped " + url : "not dropped " + url);
    }

    /**
     * The structure pane: "explorer [FILE]" shows it for the open diagram (or for a file's node as
     * selected in the navigator, not opened) and prints it; "explorer select NAME..." clicks its
     * items; "explorer menu [ITEM]" prints its context menu for the selection, or clicks an item.
     */
    private void explorer(String[] args) throws Exception {
        String form = args.length > 1 ? args[1] : "";
        if (form.equals("select")) {
            List<TNode> picked = new ArrayList<>();
            for (int i = 2; i < args.length; i++) {
                picked.add(structureItem(args[i]));
            }
            BaseTreeExplorer pane = (BaseTreeExplorer)m_structure.getExplorer();
            gesture(() -> pane.setSelected(picked.toArray(new TNode[0])));
            m_out.println("selected " + picked.size() + " in the structure pane");
            return;
        }
        if (form.equals("menu")) {
            Explorer pane = m_structure.getExplorer();
            // The context menu is prepared for the pane's view and selection, as a right click in
            // the pane would prepare it.
            Context context = new Context(pane.getContext());
            context.setView(m_structure);
            List<oracle.ide.model.Element> selection = new ArrayList<>();
            for (TNode n : ((BaseTreeExplorer)pane).getSelected()) {
                selection.add(n.getData());
            }
            context.setSelection(selection.toArray(new oracle.ide.model.Element[0]));
            ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
            menu.prepare(context);
            if (args.length == 2) {
                menu.list().forEach(m_out::println);
                menu.hide();
                return;
            }
            JMenuItem item = null;
            // No break, so when several items share a caption the last one is clicked.
            for (Component k : menu.getGUI().getComponents()) {
                if (k instanceof JMenuItem && args[2].equals(((JMenuItem)k).getText())) {
                    item = (JMenuItem)k;
                }
            }
            if (item == null) {
                menu.hide();
                throw new IllegalArgumentException("no structure pane menu item " + args[2]);
            }
            JMenuItem click = item;
            gesture(click::doClick);
            menu.hide();
            m_out.println("clicked " + args[2]);
            return;
        }
        // A file argument shows that file's node without opening it; no argument shows the diagram
        // open in m_editor.
        Context context = args.length > 1
            ? new Context(null, m_workspace, m_project, NodeFactory.findOrCreate(new File(args[1]).getAbsoluteFile().toURI().toURL()))
            : ideContext();
        if (m_structure == null) {
            m_structure = new ExplorerWindow(
                ExplorerManager.getExplorerManager().createExplorer(context));
        } else {
            m_structure.getExplorer().setContext(context);
        }
        // The pane refreshes on a short timer after the diagram changes; look once it has.
        settle();
        Thread.sleep(300);
        settle();
        printStructure(((BaseTreeExplorer)m_structure.getExplorer()).getRoot(), "");
    }

    /**
     * The root itself is not printed; each child prints its short label, indented two spaces per
     * level below the root.
     */
    private void printStructure(TNode node, String indent) {
        for (int i = 0; node != null && i < node.getChildCount(); i++) {
            TNode child = (TNode)node.getChildAt(i);
            m_out.println(indent + child.getData().getShortLabel());
            printStructure(child, indent + "  ");
        }
    }

    /**
     * Drags an item of the shown structure pane onto the canvas at X,Y (diagram coordinates): the
     * item is selected in the pane, the pane's drag carries what it offers for it, and the drop
     * goes to the diagram's drop plugin. A message that reports the drop is answered with OK.
     */
    private void explorerDrag(String name, float x, float y) throws Exception {
        if (m_structure == null) {
            throw new IllegalStateException("the structure pane is not shown (run explorer first)");
        }
        int before = shapes().size();
        BaseTreeExplorer pane = (BaseTreeExplorer)m_structure.getExplorer();
        TNode item = structureItem(name);
        gesture(() -> pane.setSelected(new TNode[] { item }));
        // What the pane offers for the current selection, possibly several transferables.
        Transferable[] offered = pane.dragStarted(null);
        // What the drag carries: every flavor the pane offered, each from its own transferable.
        Transferable carried = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                List<DataFlavor> flavors = new ArrayList<>();
                // Flavors are listed in the order the transferables were offered; getTransferData
                // answers from the first one that supports the flavor asked for.
                for (Transferable t : offered) {
                    flavors.addAll(Arrays.asList(t.getTransferDataFlavors()));
                }
                return flavors.toArray(new DataFlavor[0]);
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return Arrays.asList(getTransferDataFlavors()).contains(flavor);
            }

            public Object getTransferData(DataFlavor flavor)
                throws UnsupportedFlavorException, IOException {
                for (Transferable t : offered) {
                    if (t.isDataFlavorSupported(flavor)) {
                        return t.getTransferData(flavor);
                    }
                }
                throw new UnsupportedFlavorException(flavor);
            }
        };
        IlvPoint v = new IlvPoint(x, y);
        getManagerView().getTransformer().apply(v);
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        DiagramDropPlugin plugin =
            (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
        // Installed before the drop so a dialog opened during it is caught, and removed afterwards
        // in case no dialog appeared.
        AWTEventListener answerer = answerFirstDialog("OK");
        try {
            gesture(() -> plugin.drop(new DiagramDropTargetDropEvent(
                dc, null, carried, new Point((int)v.x, (int)v.y), DnDConstants.ACTION_COPY, false)));
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(answerer);
        }
        m_out.println(shapes().size() > before ? "dropped " + name : "not dropped " + name);
    }

    /** The structure pane item of this name (or label). */
    private TNode structureItem(String name) {
        TNode root = ((BaseTreeExplorer)m_structure.getExplorer()).getRoot();
        for (Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements(); ) {
            TNode n = (TNode)e.nextElement();
            oracle.ide.model.Element data = n.getData();
            if (n != root && (name.equals(data.getShortLabel())
                || data instanceof DiagramExplorerElement
                   && name.equals(((DiagramExplorerElement)data).getName()))) {
                return n;
            }
        }
        throw new IllegalArgumentException("no structure pane item " + name);
    }

    /** Lets the event queue run what the gesture queued (an editor opening, a tool leaving), as before the user's next gesture. */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        // invokeAndWait cannot be called from the event thread itself, so this path pumps the
        // queue directly instead.
        if (EventQueue.isDispatchThread()) {
            // On the event thread the queued events are pumped here; a modal dialog that one of
            // them opens holds the pump until the dialog is answered.
            while (queue.peekEvent() != null) {
                AWTEvent e = queue.getNextEvent();
                // An event that is neither active nor from a component is taken off the queue
                // without being dispatched.
                if (e instanceof ActiveEvent) {
                    ((ActiveEvent)e).dispatch();
                } else if (e.getSource() instanceof Component) {
                    ((Component)e.getSource()).dispatchEvent(e);
                }
            }
            return;
        }
        do {
            EventQueue.invokeAndWait(() -> { });
            // A modal dialog that a queued event opened is answered before the next gesture.
            while (modalDialogShowing() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } while (queue.peekEvent() != null);
    }

    /**
     * True while any modal dialog is on screen; settle waits on this because a dialog's own modal
     * loop runs the queue until it is answered.
     */
    private static boolean modalDialogShowing() {
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && ((Dialog)w).isModal() && w.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Types into the open in-place editor's text field and presses Enter. */
    private void type(String text) throws Exception {
        settle();
        List<JTextField> fields = new ArrayList<>();
        for (Component c : getManagerView().getComponents()) {
            if (c instanceof JTextField || c instanceof JPanel) {
                fields.clear(); // the editor opened last has the focus
                textFields(c, fields);
            }
        }
        if (fields.isEmpty()) {
            m_out.println("no in-place editor open");
            return;
        }
        // An editor of several fields (a column each) takes the text split at " | ".
        String[] parts = fields.size() > 1 ? text.split(" \\| ", -1) : new String[] { text };
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(i < parts.length ? parts[i] : "");
        }
        // An action event on the first field does what Enter does there, committing the edit.
        fields.get(0).postActionEvent();
        settle();
        m_out.println("typed " + text);
    }

    /**
     * Collects fields depth-first, so their order follows the component tree, one per column in a
     * multi-column editor.
     */
    private static void textFields(Component c, List<JTextField> fields) {
        if (c instanceof JTextField) {
            fields.add((JTextField)c);
        } else if (c instanceof Container) {
            for (Component k : ((Container)c).getComponents()) {
                textFields(k, fields);
            }
        }
    }

    /** Prints the main menu's Diagram menu as the open diagram fills it, each item updated for the context. */
    private void mainMenu() {
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        JMenu menu = new JMenu("Diagram");
        ((DiagramMainMenuPlugin)dc.getPlugin(DiagramMainMenuPlugin.class)).buildMenu(new Menubar(), menu);
        printMenu(menu.getPopupMenu(), "", ideContext());
    }

    /**
     * Submenus print with " >" and their items indented; only items whose action is an IdeAction
     * are printed, each updated for the context first, such as "Snap to Grid [x]" or "Distribute
     * (disabled)". Separators print as "-".
     */
    private void printMenu(Container c, String indent, Context context) {
        for (Component k : c.getComponents()) {
            if (k instanceof JMenu) {
                m_out.println(indent + ((JMenu)k).getText() + " >");
                printMenu(((JMenu)k).getPopupMenu(), indent + "  ", context);
            } else if (k instanceof JMenuItem && ((JMenuItem)k).getAction() instanceof IdeAction) {
                IdeAction a = (IdeAction)((JMenuItem)k).getAction();
                a.updateAction(context);
                m_out.println(indent + ((JMenuItem)k).getText() + (a.isEnabled() ? "" : " (disabled)") + (a.getState() ? " [x]" : ""));
            } else if (k instanceof JSeparator) {
                m_out.println(indent + "-");
            }
        }
    }

    /**
     * Prepares the editor's context menu for the current context, prints its items as the menu
     * lists them, and hides it again.
     */
    private void menu() {
        ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
        menu.prepare(ideContext());
        for (String item : menu.list()) {
            m_out.println(item);
        }
        menu.hide();
    }

    /**
     * Clicks the item of a command: its toolbar item when it has one and a value is given, else
     * the menu item. The value answers the chooser the item opens first: the toolbar's own combo
     * box, else the first dialog that shows.
     */
    private void doAction(String name, String value) throws Exception {
        Integer id = Ide.findCmdID(name);
        if (id == null) {
            throw new IllegalArgumentException("no command " + name);
        }
        IdeAction action = IdeAction.find(id);
        settle();
        Context context = ideContext();
        action.updateAction(context);
        if (!action.isEnabled()) {
            m_out.println(name + " is disabled");
            return;
        }
        // The label is read before the command runs, so for undo and redo it names the step acted
        // on, not the one the menu offers afterwards.
        String label = String.valueOf(action.getValue(Action.NAME));
        // The toolbar is only consulted when a value is given; without one the action runs
        // directly.
        Component item = value == null ? null : toolbarItem(id);
        // A combo box on the toolbar takes the value itself; no dialog is watched for in that
        // case.
        if (item instanceof JComboBox) {
            if (!choose((JComboBox<?>)item, value)) {
                m_out.println("no choice " + value + " for " + name);
                return;
            }
        } else {
            // Installed before the click so a dialog the command opens is answered; removed
            // afterwards in case none opened, since the listener only removes itself once it sees
            // a dialog.
            AWTEventListener answerer = value == null ? null : answerFirstDialog(value);
            try {
                if (item instanceof AbstractButton) {
                    ((AbstractButton)item).doClick();
                } else {
                    action.performAction(context);
                }
            } finally {
                if (answerer != null) {
                    Toolkit.getDefaultToolkit().removeAWTEventListener(answerer);
                }
            }
        }
        settle();
        // The IDE's Edit menu names the step that undo and redo act on.
        boolean undoRedo = id == 5 || id == 6;
        m_out.println("done " + name + (value == null ? "" : " " + value) + (undoRedo ? " (" + label + ")" : ""));
    }

    /** Prints the editor's toolbar: each item's label, the value its chooser shows, and whether it is disabled. */
    private void toolbar() throws Exception {
        settle();
        JComponent toolbar = m_editor instanceof IdeDiagramEditor ? ((IdeDiagramEditor)m_editor).getToolbar() : null;
        if (toolbar == null) {
            m_out.println("no toolbar");
            return;
        }
        ((IdeDiagramEditor)m_editor).updateToolbar();
        for (Component c : toolbar.getComponents()) {
            Action a = toolAction(c);
            if (a == null) {
                continue;
            }
            String text = a instanceof IdeAction ? Ide.findCmdName(((IdeAction)a).getCommandId()) : String.valueOf(a.getValue(Action.NAME));
            if (c instanceof DiagramColorChoiceToolButton) {
                Color color = ((DiagramColorChoiceToolButton)c).getSelectedColor();
                text += String.format(" #%06x", color.getRGB() & 0xffffff);
            } else if (c instanceof JComboBox) {
                text += " " + ((JComboBox<?>)c).getSelectedItem();
            }
            m_out.println(text + (a.isEnabled() ? "" : " (disabled)"));
        }
    }

    /** The item of the editor's toolbar that runs this command, or null. */
    private Component toolbarItem(int id) {
        JComponent toolbar = m_editor instanceof IdeDiagramEditor ? ((IdeDiagramEditor)m_editor).getToolbar() : null;
        if (toolbar != null) {
            for (Component c : toolbar.getComponents()) {
                Action a = toolAction(c);
                if (a instanceof IdeAction && ((IdeAction)a).getCommandId() == id) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The action a toolbar item runs, or null. */
    private static Action toolAction(Component c) {
        return c instanceof DiagramColorChoiceToolButton ? ((DiagramColorChoiceToolButton)c).getToolAction()
            : c instanceof JComboBox ? ((JComboBox<?>)c).getAction()
            : c instanceof AbstractButton ? ((AbstractButton)c).getAction() : null;
    }

    /** Selects the item shown as value, as a pick from the list does; false when there is none. */
    private static boolean choose(JComboBox<?> box, String value) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (value.equalsIgnoreCase(String.valueOf(box.getItemAt(i)))) {
                box.setSelectedIndex(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Answers the first dialog that shows. A value that is the text of one of its buttons presses
     * that button; otherwise the value goes into its first chooser that takes it (a colour
     * chooser, a colour choice, a list of choices, a check or radio button, a text field), or
     * into the component named NAME for a value NAME=VALUE, and OK is pressed.
     */
    private AWTEventListener answerFirstDialog(String value) {
        AWTEventListener[] self = new AWTEventListener[1];
        self[0] = event -> {
            if (event.getID() != WindowEvent.WINDOW_OPENED || !(event.getSource() instanceof JDialog)) {
                return;
            }
            Toolkit.getDefaultToolkit().removeAWTEventListener(self[0]);
            JDialog dialog = (JDialog)event.getSource();
            EventQueue.invokeLater(() -> {
                AbstractButton button = findButton(dialog.getContentPane(), value);
                // A matching check or radio button is not a JButton, so it falls through to
                // answer, which sets it; only a plain button is pressed directly.
                if (!(button instanceof JButton)) {
                    int eq = value.indexOf('=');
                    Component named = eq > 0 ? findNamed(dialog.getContentPane(), value.substring(0, eq)) : null;
                    // A NAME=VALUE value goes to the component named NAME, else to the
                    // property-sheet row named NAME; failing both, the whole value goes to the
                    // first component that takes it.
                    boolean answered = named != null ? answer(named, value.substring(eq + 1))
                        : eq > 0 && answerRow(dialog.getContentPane(), value.substring(0, eq), value.substring(eq + 1))
                        || answer(dialog.getContentPane(), value);
                    button = findButton(dialog.getContentPane(), "OK");
                    if (!answered) {
                        m_out.println("no choice " + value + " in dialog " + dialog.getTitle());
                        button = findButton(dialog.getContentPane(), "Cancel");
                    }
                }
                if (button != null) {
                    button.doClick();
                }
            });
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(self[0], AWTEvent.WINDOW_EVENT_MASK);
        return self[0];
    }

    /** Selects the item shown as value in a list; in a shuttle, then presses the button that moves it to the other list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean pick(JList list, String value) {
        for (int i = 0; i < list.getModel().getSize(); i++) {
            Object item = list.getModel().getElementAt(i);
            Component shown = list.getCellRenderer().getListCellRendererComponent(list, item, i, false, false);
            if (value.equalsIgnoreCase(shown instanceof JLabel ? ((JLabel)shown).getText() : String.valueOf(item))) {
                list.setSelectedIndex(i);
                Container shuttle = SwingUtilities.getAncestorOfClass(Shuttle.class, list);
                if (shuttle != null) {
                    boolean fromList = SwingUtilities.isDescendingFrom(list, shuttle.getComponent(0));
                    findButton(shuttle, fromList ? "moveRight" : "moveLeft").doClick();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Searches depth-first and stops at the first component that takes the value. Colour choices
     * need a # value; spinners take integers only; non-editable text fields are passed over.
     */
    private static boolean answer(Component c, String value) {
        if (c instanceof JColorChooser) {
            try {
                ((JColorChooser)c).setColor(Color.decode(value));
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (c instanceof ColorChoice) {
            if (!value.startsWith("#")) {
                return false;
            }
            ((ColorChoice)c).setSelectedColor(Color.decode(value));
            return true;
        }
        if (c instanceof JComboBox) {
            return choose((JComboBox<?>)c, value);
        }
        if (c instanceof AbstractButton && !(c instanceof JButton)) {
            AbstractButton b = (AbstractButton)c;
            // A toggle takes its own text or name, which turns it on, or "true" or "false". It is
            // clicked only when its state differs, so a selected "Snap" check box given "false" is
            // clicked off and one given "Snap" is left alone.
            boolean on = value.equalsIgnoreCase(b.getText()) || value.equalsIgnoreCase(b.getName());
            if (!on && !"true".equals(value) && !"false".equals(value)) {
                return false;
            }
            if (b.isSelected() != (on || "true".equals(value))) {
                b.doClick();
            }
            return true;
        }
        if (c instanceof JList) {
            return pick((JList<?>)c, value);
        }
        if (c instanceof JSpinner) {
            try {
                ((JSpinner)c).setValue(Integer.valueOf(value));
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }
        if (c instanceof JTextField) {
            if (!((JTextField)c).isEditable()) {
                return false;
            }
            ((JTextField)c).setText(value);
            return true;
        }
        if (c instanceof Container) {
            for (Component child : ((Container)c).getComponents()) {
                if (answer(child, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Types or picks value in the editor of the property row shown as name in a property sheet,
     * and prints what the row then shows, or the refusal the sheet shows.
     */
    private boolean answerRow(Container c, String name, String value) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTable) {
                JTable table = (JTable)child;
                for (int r = 0; r < table.getRowCount(); r++) {
                    if (name.equals(String.valueOf(table.getValueAt(r, 0)))) {
                        table.editCellAt(r, 1);
                        if (!answer(table.getEditorComponent(), value)) {
                            table.getCellEditor().cancelCellEditing();
                            m_out.println("no choice " + value + " for " + name);
                        } else if (!table.isEditing() || table.getCellEditor().stopCellEditing()) {
                            m_out.println("set " + name + " = " + shown(table, r));
                        } else {
                            Container sheet = SwingUtilities.getAncestorOfClass(PropertyInspector.class, table);
                            m_out.println("refused " + name + " = " + value + ": " + ((JLabel)findNamed(sheet, "Refusal")).getText());
                        }
                        return true;
                    }
                }
            } else if (child instanceof Container && answerRow((Container)child, name, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first, a component before its descendants; the first component with the name wins.
     */
    private static Component findNamed(Container c, String name) {
        for (Component child : c.getComponents()) {
            if (name.equals(child.getName())) {
                return child;
            }
            if (child instanceof Container) {
                Component found = findNamed((Container)child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The button with this text or name inside the container. */
    public static AbstractButton findButton(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton
                && (text.equals(((AbstractButton)child).getText()) || text.equals(child.getName()))) {
                return (AbstractButton)child;
            }
            if (child instanceof Container) {
                AbstractButton b = findButton((Container)child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Tools > Preferences: prints the pages, or opens one (found by its label) in a dialog with OK and Cancel, answered by answer when given. */
    private void prefs(String page, String answer) throws Exception {
        if (page == null) {
            for (Navigable n : IdeSettings.getNavigables()) {
                listPages(n, "");
            }
            return;
        }
        Navigable nav = null;
        for (Navigable n : IdeSettings.getNavigables()) {
            nav = nav != null ? nav : findPage(n, page);
        }
        if (nav == null) {
            throw new IllegalArgumentException("no preferences page " + page);
        }
        Component panel = nav.newPanel();
        TraversableContext tc = new TraversableContext(Preferences.getPreferences());
        if (panel instanceof DefaultTraversablePanel) {
            ((DefaultTraversablePanel)panel).onEntry(tc);
        }
        m_out.println("page " + page);
        printControls((Container)panel, "  ");
        JDialog dialog = new JDialog((Frame)null, "Preferences - " + page, true);
        boolean[] ok = new boolean[1];
        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> {
            if (panel instanceof DefaultTraversablePanel) {
                ((DefaultTraversablePanel)panel).onExit(tc);
            }
            ok[0] = true;
            dialog.dispose();
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(cancelButton);
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        // Installed just before the dialog is shown so it answers this dialog; removed afterwards
        // in case it never saw one.
        AWTEventListener answerer = answer == null ? null : answerFirstDialog(answer);
        try {
            dialog.setVisible(true);
        } finally {
            if (answerer != null) {
                Toolkit.getDefaultToolkit().removeAWTEventListener(answerer);
            }
        }
        m_out.println(ok[0] ? "ok " + page : "cancelled " + page);
    }

    /**
     * Prints each page label with its sub-pages indented two spaces per level.
     */
    private void listPages(Navigable n, String indent) {
        m_out.println(indent + n.getLabel());
        for (Navigable child : n.getChildren()) {
            listPages(child, indent + "  ");
        }
    }

    /**
     * Searches a page before its sub-pages and matches the label exactly.
     */
    private static Navigable findPage(Navigable n, String label) {
        if (label.equals(n.getLabel())) {
            return n;
        }
        for (Navigable child : n.getChildren()) {
            Navigable found = findPage(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints the shown controls of a page, by name: combo entries, check boxes, spinners, colours and inspector rows. */
    private void printControls(Container c, String indent) {
        for (Component k : c.getComponents()) {
            if (!k.isVisible()) {
                continue;
            }
            if (k instanceof JComboBox) {
                JComboBox<?> box = (JComboBox<?>)k;
                List<String> items = new ArrayList<>();
                for (int i = 0; i < box.getItemCount(); i++) {
                    items.add(String.valueOf(box.getItemAt(i)));
                }
                m_out.println(indent + k.getName() + ": " + box.getSelectedItem() + " of " + items);
            } else if (k instanceof JCheckBox) {
                m_out.println(indent + k.getName() + ": " + ((JCheckBox)k).isSelected());
            } else if (k instanceof JSpinner) {
                m_out.println(indent + k.getName() + ": " + ((JSpinner)k).getValue());
            } else if (k instanceof ColorChoice) {
                m_out.println(indent + k.getName() + ": " + text(((ColorChoice)k).getSelectedColor()));
            } else if (k instanceof JTable) {
                JTable table = (JTable)k;
                for (int r = 0; r < table.getRowCount(); r++) {
                    m_out.println(indent + table.getValueAt(r, 0) + " = " + shown(table, r));
                }
            } else if (k instanceof JTabbedPane) {
                JTabbedPane tabs = (JTabbedPane)k;
                m_out.println(indent + "tab " + tabs.getTitleAt(tabs.getSelectedIndex()));
                printControls((Container)tabs.getSelectedComponent(), indent);
            } else if (k instanceof Container) {
                printControls((Container)k, indent);
            }
        }
    }

    /** A colour as #rrggbb. */
    private static String text(Color value) {
        return String.format("#%06x", value.getRGB() & 0xFFFFFF);
    }

    /** The value of a property sheet's row as the sheet shows it. */
    private static String shown(JTable table, int row) {
        return ((JLabel)table.prepareRenderer(table.getCellRenderer(row, 1), row, 1)).getText();
    }

    /** The property inspector's model for what the diagram's InspectorPlugin gives: the selected shapes, else the diagram. */
    private oracle.ide.model.Element[] inspectableElements() {
        DiagramContext dc = DiagramContext.getDiagramContext(getManagerView());
        return ((InspectorPlugin)dc.getPlugin(InspectorPlugin.class)).getInspectableElements();
    }

    /**
     * Uses the snapshot taken at the last selection change when there is one, else asks the
     * diagram now. No elements gives no model; otherwise all of them form the selection and the
     * first is the context element.
     */
    private PropertyModel inspectorModel() {
        oracle.ide.model.Element[] els = m_inspected != null ? m_inspected : inspectableElements();
        if (els.length == 0) {
            return null;
        }
        Context context = ideContext();
        context.setSelection(els);
        context.setElement(els[0]);
        MultiInspectable inspectable = InspectorFactory.getInstance().getMultiInspectable(context);
        return inspectable == null ? null : inspectable.getPropertyModel();
    }

    /** Prints the rows of the inspector's property sheet; with a row and a value, sets that row in its editor instead. */
    private void inspect(String row, String value) throws Exception {
        PropertyModel model = inspectorModel();
        if (model == null) {
            m_out.println("nothing to inspect");
            return;
        }
        PropertyInspector sheet = new PropertyInspector();
        sheet.setUnderlyingPropertyModel(model);
        if (row == null) {
            printControls(sheet, "  ");
            return;
        }
        boolean[] found = new boolean[1];
        gesture(() -> found[0] = answerRow(sheet, row, value));
        if (!found[0]) {
            throw new IllegalArgumentException("no row " + row);
        }
    }

    /** Runs the javadoc generators of the manifests on the open diagram's file, writing into dir. */
    private void javadoc(File dir) throws Exception {
        URL url = m_editor.getContext().getNode().getURL();
        ContentSet contentSet = new ContentSet();
        contentSet.add(new File(url.toURI()).getParentFile().toURI().toURL());
        for (Object addin : m_addins) {
            if (addin instanceof AbstractDiagramJavaDocGenerator) {
                for (ContentItem item : ((AbstractDiagramJavaDocGenerator)addin).generate(
                         new GenerationContext(ideContext(), dir), contentSet, "", url)) {
                    m_out.println("wrote " + item.getFile());
                }
            }
        }
    }

    /** F1 on the diagram: prints the help topic the editor gives. */
    private void help() {
        HelpInfo info = ((IdeDiagramEditor)m_editor).getHelpInfo();
        m_out.println("help topic " + (info == null ? null : info.getTopic()));
    }

    private PrintPlugin printPlugin() {
        return (PrintPlugin)DiagramContext.getDiagramContext(getManagerView()).getPlugin(PrintPlugin.class);
    }

    /**
     * File > Page Setup, answered: the orientation, and optionally the paper's own width and
     * height and its margins (left top right bottom, on the paper as it is fed), in points. No
     * argument prints the diagram's page and print area.
     */
    private void pageSetup(String[] args) throws Exception {
        PrintPlugin plugin = printPlugin();
        if (args.length > 1) {
            PageFormat pf = plugin.getPageFormat();
            // PageFormat.getPaper returns a copy, so the edited paper must be set back with
            // setPaper to take effect.
            Paper paper = pf.getPaper();
            if (args.length > 3) {
                paper.setSize(Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            }
            if (args.length > 7) {
                double l = Double.parseDouble(args[4]), t = Double.parseDouble(args[5]);
                // Right and bottom margins become width and height by subtraction: a width of 612
                // with margins of 36 and 36 leaves 540.
                paper.setImageableArea(l, t, paper.getWidth() - l - Double.parseDouble(args[6]),
                                       paper.getHeight() - t - Double.parseDouble(args[7]));
            }
            pf.setPaper(paper);
            pf.setOrientation("landscape".equals(args[1]) ? PageFormat.LANDSCAPE
                              : "reverse-landscape".equals(args[1]) ? PageFormat.REVERSE_LANDSCAPE
                              : PageFormat.PORTRAIT);
            plugin.setPageFormat(pf);
            settle();
        }
        PageFormat pf = plugin.getPageFormat();
        Paper p = pf.getPaper();
        // Indexed by the orientation constant, which is 0 for landscape, 1 for portrait and 2 for
        // reverse landscape.
        String[] names = { "landscape", "portrait", "reverse-landscape" };
        m_out.println(String.format("page %s paper %.0fx%.0f margins %.0f %.0f %.0f %.0f", names[pf.getOrientation()],
                                    p.getWidth(), p.getHeight(), p.getImageableX(), p.getImageableY(),
                                    p.getWidth() - p.getImageableX() - p.getImageableWidth(),
                                    p.getHeight() - p.getImageableY() - p.getImageableHeight()));
        IlvRect area = plugin.getPrintArea();
        m_out.println(area == null ? "print area none"
                      : String.format("print area [%.0f,%.0f %.0fx%.0f]", area.x, area.y, area.width, area.height));
    }

    /** Sets the diagram's print area to X Y W H, or clears it with "none". */
    private void printArea(String[] args) throws Exception {
        printPlugin().setPrintArea(args[1].equals("none") ? null
            : new IlvRect(Float.parseFloat(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]), Float.parseFloat(args[4])));
        settle();
        pageSetup(new String[] { "pagesetup" });
    }

    /** Clicks the item of the context menu at this path of captions (a submenu, then its item). */
    private void menuItem(String[] path) throws Exception {
        ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
        menu.prepare(ideContext());
        Container c = menu.getGUI();
        JMenuItem item = null;
        for (int i = 1; i < path.length && c != null; i++) {
            item = null;
            for (Component k : c.getComponents()) {
                if (k instanceof JMenuItem && path[i].equals(((JMenuItem)k).getText())) {
                    item = (JMenuItem)k;
                }
            }
            if (!(item instanceof JMenu) && i < path.length - 1) {
                item = null;
            }
            c = item instanceof JMenu ? ((JMenu)item).getPopupMenu() : null;
        }
        if (item == null || item instanceof JMenu) {
            menu.hide();
            throw new IllegalArgumentException("no menu item " + String.join("/", Arrays.asList(path).subList(1, path.length)));
        }
        item.doClick();
        menu.hide();
        settle();
        m_out.println("clicked " + String.join("/", Arrays.asList(path).subList(1, path.length)));
    }

    /**
     * Namespace awareness makes getNamespaceURI and getLocalName return values, which start uses
     * to key the hooks; the stream is closed once parsed.
     */
    private static Element parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        try (InputStream s = in) {
            return f.newDocumentBuilder().parse(s).getDocumentElement();
        }
    }

    /**
     * Direct child elements only, with the given local name, or all of them for a null name.
     */
    private static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<>();
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                result.add((Element)n);
            }
        }
        return result;
    }

    /** Attributes become strings, child elements lists of structures under their tag, text "#text". */
    private static void fill(HashStructure hs, Element e, ResourceBundle rb) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr)attrs.item(i);
            if (!a.getName().startsWith("xmlns")) {
                hs.putString(a.getName(), resolve(a.getValue(), rb));
            }
        }
        List<Element> kids = children(e, null);
        if (kids.isEmpty() && !e.getTextContent().isBlank()) {
            hs.putString("#text", resolve(e.getTextContent().trim(), rb));
        }
        for (Element kid : kids) {
            List list = hs.getAsList(kid.getLocalName());
            if (list == null) {
                list = new ArrayList();
                hs.putList(kid.getLocalName(), list);
            }
            HashStructure child = HashStructure.newInstance();
            fill(child, kid, rb);
            list.add(child);
        }
    }

    /**
     * Each ${key} is replaced by the bundle's string, and quoteReplacement keeps $ and \ in that
     * string literal. A key missing from the bundle makes getString throw
     * MissingResourceException; with no bundle, the placeholder stays as written.
     */
    private static String resolve(String value, ResourceBundle rb) {
        Matcher m = RESOURCE_KEY.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(rb != null ? rb.getString(m.group(1)) : m.group()));
        }
        return m.appendTail(sb).toString();
    }

    /**
     * The class must be on this class's loader path and have a no-argument constructor reachable
     * from here.
     */
    private static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
