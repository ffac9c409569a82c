/*
 * Opens a fresh sample diagram and checks, through its DiagramContext, what the editor installed.
 * The root ModelerConfig is the one the manager reports, and its child configs cover the five
 * shape and link types. One controller plugin answers under both controller classes, and the
 * palette has a handler for the node configs' parent type. The view carries the modeler grid, the
 * select interactor and the highlighter as a decoration. A second test feeds a file whose note
 * type was changed to an unknown one and expects the open to be refused with a message each time,
 * leaving the earlier diagram current.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvManagerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import example.Launcher;
import example.LauncherSupport;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.interactor.ModelerSelectInteractor;
import oracle.modeler.interactor.ShapeHighlighter;
import oracle.modeler.util.ModelerGrid;

import org.junit.jupiter.api.Test;

/**
 * Opening a diagram file: the editor installs the sample diagram's config tree (its id differs
 * from its suffix) with its plugins, controllers, palette, grid and highlighter, and show prints
 * the empty diagram.
 */
class OpenDiagramTest {

    @Test
    void openInstallsTheConfigTreeAndShowsAnEmptyDiagram() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Open echoes the command and then one "opened" line with the file as a URL, with nothing
        // else for an empty file.
        String out = LauncherSupport.run("open " + file);
        assertEquals("> open " + file + "\nopened " + file.toURI().toURL() + "\n", out);
        // An empty diagram shows only its zoom line.
        assertEquals("> show\nzoom 1.00\n", LauncherSupport.run("show"));

        Launcher launcher = LauncherSupport.launcher();
        assertInstanceOf(ModelerEditor.class, launcher.getEditor());
        IlvManagerView view = launcher.getManagerView();
        DiagramContext dc = DiagramContext.getDiagramContext(view);

        // The root config reached through the ModelerPlugin extension must be the same instance
        // the manager's own config returns as its root.
        ModelerConfig root = ((ModelerPlugin)dc.getPlugin(ModelerPlugin.class)).getExtension(ModelerConfig.class);
        assertSame(root, ModelerConfig.getConfig(view.getManager()).getRootConfig());
        assertEquals("sample", ModelerConfig.getConfig(view.getManager()).getType());
        List<String> types = new ArrayList<>();
        // Types are collected in a fixed order, so a failing assert shows exactly which configs
        // are missing.
        for (String type : new String[] { "Note", "Group", "URLLink", "Attachment", "Dependency" }) {
            if (root.getConfigByType(type) != null) {
                types.add(type);
            }
        }
        assertEquals(List.of("Note", "Group", "URLLink", "Attachment", "Dependency"), types);

        ModularControllerPlugin controllers = (ModularControllerPlugin)dc.getPlugin(ModularControllerPlugin.class);
        // The same plugin instance must answer lookups by the modular class and by the base
        // ControllerPlugin class.
        assertSame(controllers, dc.getPlugin(ControllerPlugin.class));
        assertNotNull(controllers.getHandler(Actions.CMD_PUBLISH_DIAGRAM));

        ModularPalettePlugin palette = (ModularPalettePlugin)dc.getPlugin(PalettePlugin.class);
        // The palette handler is registered for the type of the Note config's parent, not for
        // "Note" itself.
        assertNotNull(palette.getPaletteItemTypeHandler(root.getConfigByType("Note").getParentConfig().getType()));

        assertInstanceOf(ModelerGrid.class, view.getGrid());
        assertInstanceOf(ModelerSelectInteractor.class, view.getInteractor());
        ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
        boolean decorated = false;
        // The highlighter has to be found among the view's decorations for it to paint.
        for (int i = 0; i < view.getViewDecorationCount(); i++) {
            decorated |= view.getViewDecoration(i) == highlighter;
        }
        assertTrue(decorated);
        LauncherSupport.run("close");
    }

    @Test
    void aFileWithAnUnknownShapeIsRefusedWithItsMessageEachTime() throws Exception {
        File saved = LauncherSupport.newDiagramFile();
        // Saving a real note gives a valid file; renaming its type attribute to "Unknown" then
        // yields a file that fails only on that shape.
        LauncherSupport.run("open " + saved, "palette Note 50 50", "save");
        File file = new File(saved.getParentFile(), "unknown.sample");
        Files.writeString(file.toPath(), Files.readString(saved.toPath()).replace("type=\"Note\"", "type=\"Unknown\""));
        // Two rounds check that the refusal message appears on every attempt, not just the first.
        for (int i = 0; i < 2; i++) {
            AtomicBoolean shown = new AtomicBoolean();
            Thread answer = LauncherSupport.answerDialog("OK", d -> shown.compareAndSet(false, "Open Diagram".equals(d.getTitle())));
            String out = LauncherSupport.run("open " + file);
            // Stops the answering thread if it is still polling; it returns as soon as its sleep
            // is interrupted.
            answer.interrupt();
            assertEquals("> open " + file + "\nnot opened " + file.toURI().toURL() + "\n", out);
            assertTrue(shown.get(), "message " + (i + 1));
        }
        // A refused file, or one of a type no manifest declares, leaves the open diagram current.
        File other = new File(saved.getParentFile(), "unknown.xyz");
        // Neither the refused file nor the ".xyz" file replaces the editor. Show still prints the
        // earlier saved note at 50,50 with its empty-text placeholder.
        assertEquals("> open " + other + "\nnot opened " + other.toURI().toURL() + "\n> show\nNote \"<<empty text>>\" [50,50 120x120]\nzoom 1.00\n",
            LauncherSupport.run("open " + other, "show"));
        LauncherSupport.run("close");
    }
}
