package example;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.Component;
import java.awt.event.MouseEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ide.extension.ElementName;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReferenceManager;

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

    private static final Pattern RESOURCE_KEY = Pattern.compile("\\$\\{([^}]+)\\}");

    private final Workspace m_workspace = new Workspace();
    private final Project m_project = new Project();
    private final List<Object> m_addins = new ArrayList<>();
    private Editor m_editor;
    private PrintStream m_out = System.out;

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        launcher.start(args);
        launcher.run(new BufferedReader(new InputStreamReader(System.in)));
        System.exit(0);
    }

    /** Reads the project's manifest from the classpath, then the named manifest files, and starts the add-ins. */
    public void start(String... manifests) throws Exception {
        List<Element> roots = new ArrayList<>();
        Enumeration<URL> own = getClass().getClassLoader().getResources("META-INF/extension.xml");
        while (own.hasMoreElements()) {
            roots.add(parse(own.nextElement().openStream()));
        }
        for (String manifest : manifests) {
            roots.add(parse(new File(manifest).toURI().toURL().openStream()));
        }
        Map<ElementName, HashStructureHook> hooks = new LinkedHashMap<>();
        for (Element root : roots) {
            for (Element e : children(root, "hook-handler")) {
                ElementName name = new ElementName(root.getNamespaceURI(), e.getAttribute("tag-name"));
                HashStructureHook hook = (HashStructureHook)newInstance(e.getAttribute("handler-class"));
                hooks.put(name, hook);
                ExtensionRegistry.getOracleRegistry().registerHook(name, hook);
            }
        }
        for (Element root : roots) {
            String bundle = root.getAttribute("rsbundle");
            ResourceBundle rb = bundle.isEmpty() ? null : ResourceBundle.getBundle(bundle);
            for (Element e : children(root, null)) {
                HashStructureHook hook = hooks.get(new ElementName(e.getNamespaceURI(), e.getLocalName()));
                if (hook != null) {
                    fill(hook.getHashStructure(), e, rb);
                }
            }
        }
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
        for (Object addin : m_addins) {
            if (addin instanceof EditorAddin) {
                ((EditorAddin)addin).initialize();
            }
        }
        Ide.fireAddinsLoaded();
    }

    /** Runs the commands of the reader, one a line, until its end. */
    public void run(BufferedReader in) throws Exception {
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

    /** Runs one command. */
    public void execute(String line) throws Exception {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        List<String> words = new ArrayList<>();
        Matcher word = WORD.matcher(line);
        while (word.find()) {
            words.add(word.group(1) != null ? word.group(1) : word.group(2));
        }
        String[] args = words.toArray(new String[0]);
        switch (args[0]) {
        case "open":
            open(new File(args[1]).getAbsoluteFile().toURI().toURL());
            break;
        case "new":
            newDiagram();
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
        case "type":
            type(line.substring(line.indexOf(' ') + 1));
            break;
        case "select":
            select(args);
            break;
        case "menu":
            menu();
            break;
        case "do":
            doAction(args[1]);
            break;
        case "save":
            m_editor.getContext().getNode().save();
            m_out.println("saved " + m_editor.getContext().getNode().getURL());
            break;
        case "close":
            m_editor.close();
            m_editor = null;
            m_out.println("closed");
            break;
        default:
            m_out.println("unknown command: " + args[0]);
        }
    }

    public Editor open(URL url) throws Exception {
        Node node = NodeFactory.findOrCreate(url);
        Context context = new Context(null, m_workspace, m_project, node);
        m_editor = EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context));
        m_out.println(m_editor != null && m_editor.isOpen() ? "opened " + url : "not opened " + url);
        return m_editor;
    }

    private void newDiagram() {
        Context context = new Context(null, m_workspace, m_project, null);
        for (ElementInfo info : GalleryManager.getGalleryManager().getGalleryElements()) {
            m_out.println("gallery: " + String.join("/", info.getPath()));
            boolean done = info.getWizard().invoke(context);
            m_out.println(done ? "wizard finished" : "wizard cancelled");
        }
        List<Editor> editors = EditorManager.getEditorManager().findEditors(context);
        if (!editors.isEmpty()) {
            m_editor = editors.get(0);
        }
    }

    public IlvManagerView getManagerView() {
        return ((IdeDiagramEditor)m_editor).getActiveManagerView();
    }

    public Editor getEditor() {
        return m_editor;
    }

    private Context ideContext() {
        Context context = new Context(m_editor.getContext());
        context.setView(m_editor);
        return context;
    }

    /** The name a shape is shown under: its structure-pane name, else its graphic name. */
    public String nameOf(IlvGraphic g) {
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

    private void collect(IlvGraphicBag bag, List<IlvGraphic> result, StringBuilder text, int depth) {
        IlvGraphicEnumeration e = bag.getObjects();
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            int next = depth;
            if (ModelerConfig.getConfig(g) != null) {
                result.add(g);
                if (text != null) {
                    IlvRect r = g.boundingBox(null);
                    IlvManager m = (IlvManager)g.getGraphicBag();
                    text.append("  ".repeat(depth)).append(ModelerConfig.getConfig(g).getType()).append(" \"")
                        .append(nameOf(g)).append("\" ").append(String.format("[%.0f,%.0f %.0fx%.0f]", r.x, r.y, r.width, r.height))
                        .append(m != null && m.isSelected(g) ? " selected" : "")
                        .append(m != null && !m.isVisible(g) ? " hidden" : "").append('\n');
                }
                next = depth + 1;
            }
            if (g instanceof IlvGraphicBag) {
                collect((IlvGraphicBag)g, result, text, next);
            }
        }
    }

    private void show() {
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

    private void select(String[] args) {
        IlvManager manager = getManagerView().getManager();
        manager.deSelectAll(true, true);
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

    private void mouse(int id, IlvPoint p) {
        IlvManagerView view = getManagerView();
        IlvPoint v = new IlvPoint(p.x, p.y);
        view.getTransformer().apply(v);
        view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(), 0, (int)v.x, (int)v.y, 1, false,
                                          MouseEvent.BUTTON1));
    }

    private void click(IlvPoint p) {
        mouse(MouseEvent.MOUSE_PRESSED, p);
        mouse(MouseEvent.MOUSE_RELEASED, p);
    }

    private static IlvPoint center(IlvGraphic g) {
        IlvRect r = g.boundingBox(null);
        return new IlvPoint(r.x + r.width / 2, r.y + r.height / 2);
    }

    private void palette(String type, float x, float y) {
        int before = shapes().size();
        IlvManagerViewInteractor tool = tool(type);
        click(new IlvPoint(x, y));
        if (getManagerView().getInteractor() == tool) {
            getManagerView().popInteractor();
        }
        m_out.println(shapes().size() > before ? "created " + type : "not created " + type);
    }

    private void link(String type, IlvGraphic from, IlvGraphic to) {
        int before = shapes().size();
        IlvManagerViewInteractor tool = tool(type);
        mouse(MouseEvent.MOUSE_PRESSED, center(from));
        mouse(MouseEvent.MOUSE_RELEASED, center(to));
        if (getManagerView().getInteractor() == tool) {
            getManagerView().popInteractor();
        }
        m_out.println(shapes().size() > before ? "linked " + type : "not linked " + type);
    }

    /** Types into the open in-place editor's text field and presses Enter. */
    private void type(String text) {
        for (Component c : getManagerView().getComponents()) {
            if (c instanceof JTextField) {
                ((JTextField)c).setText(text);
                ((JTextField)c).postActionEvent();
                m_out.println("typed " + text);
                return;
            }
        }
        m_out.println("no in-place editor open");
    }

    private void menu() {
        oracle.ide.controller.ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
        menu.prepare(ideContext());
        for (String item : menu.list()) {
            m_out.println(item);
        }
        menu.hide();
    }

    private void doAction(String name) {
        Integer id = Ide.findCmdID(name);
        if (id == null) {
            throw new IllegalArgumentException("no command " + name);
        }
        IdeAction action = IdeAction.find(id);
        Context context = ideContext();
        action.updateAction(context);
        if (!action.isEnabled()) {
            m_out.println(name + " is disabled");
            return;
        }
        action.performAction(context);
        m_out.println("done " + name);
    }

    private static Element parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        try (InputStream s = in) {
            return f.newDocumentBuilder().parse(s).getDocumentElement();
        }
    }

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

    private static String resolve(String value, ResourceBundle rb) {
        Matcher m = RESOURCE_KEY.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(rb != null ? rb.getString(m.group(1)) : m.group()));
        }
        return m.appendTail(sb).toString();
    }

    private static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
