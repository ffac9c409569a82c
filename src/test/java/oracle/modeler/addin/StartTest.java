/*
 * Starts the plug-in through LauncherSupport.launcher() and then checks, in a single test, what
 * startup left in the IDE's registries. It looks at the gallery entries and the wizard behind one
 * of them, the node type created for a ".sample" file, the explorer built for such a node, and the
 * labels of the modeler's preference pages. Every check reads a registry that startup fills, so
 * the launcher call comes before all of them.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import example.LauncherSupport;

import oracle.ide.Context;
import oracle.ide.config.IdeSettings;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.modeler.preference.ModelerRootNavigable;

import org.junit.jupiter.api.Test;

/**
 * The launcher starts the plug-in from the manifests: initialize and addinsLoaded register the
 * gallery items of the two sample diagrams, the sample's suffix, the explorer handler and the
 * preference pages.
 */
class StartTest {

    @Test
    void startRegistersGallerySuffixExplorerAndPreferences() throws Exception {
        // The gallery, node factory, explorer manager and settings read below are only populated
        // after this call.
        LauncherSupport.launcher();

        List<ElementInfo> gallery = GalleryManager.getGalleryManager().getGalleryElements();
        // Entries are checked by index: the plain sample diagram is at 0 and the UML sample at 1,
        // so a change in registration order fails here.
        assertEquals(2, gallery.size());
        assertArrayEquals(new String[] { "General", "Diagrams", "UML Sample Diagram" }, gallery.get(1).getPath());
        ElementInfo item = gallery.get(0);
        assertArrayEquals(new String[] { "General", "Diagrams", "Sample Diagram" }, item.getPath());
        assertInstanceOf(ModelerWizard.class, item.getWizard());
        assertEquals("Sample Diagram", item.getWizard().getShortLabel());
        assertEquals("A diagram of notes, groups and links", item.getWizard().getLongLabel());
        // Availability depends on the context's project: a context holding a Project offers the
        // wizard, while one with every argument null does not.
        assertTrue(item.getWizard().isAvailable(new Context(null, null, new Project(), null)));
        assertFalse(item.getWizard().isAvailable(new Context(null, null, null, null)));

        // The node type is chosen from the URL of an absolute file ending in ".sample", the suffix
        // registered at startup.
        Node node = NodeFactory.findOrCreate(new File("target/start-test.sample").getAbsoluteFile().toURI().toURL());
        assertInstanceOf(ModelerNode.class, node);
        assertInstanceOf(ModelerAddin.DiagramExplorerInvoker.class,
                         ExplorerManager.getExplorerManager().createExplorer(new Context(null, null, null, node)));

        // Only roots that are ModelerRootNavigable are collected, the root's label first and then
        // each child's label in order, giving the root "Diagrams" followed by its three pages.
        List<String> pages = new ArrayList<>();
        for (Navigable root : IdeSettings.getNavigables()) {
            if (root instanceof ModelerRootNavigable) {
                pages.add(root.getLabel());
                for (Navigable child : root.getChildren()) {
                    pages.add(child.getLabel());
                }
            }
        }
        assertEquals(List.of("Diagrams", "Annotation", "Sample", "UML Sample"), pages);
    }
}
