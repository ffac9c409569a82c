package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * A dependency joins two shapes but never a shape to itself; dragging an end of the selected
 * link onto another shape moves that end there, and the structure pane names the new end;
 * deleting it removes it from the diagram and the file.
 */
class DependencyTest {

    @Test
    void linkRefusesSelfReconnectsAnEndAndIsDeleted() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Group 50 50", "type Client",
                                         "palette Note 300 50", "type Server", "palette Note 300 300", "type Backup",
                                         "link Dependency Client Server", "link Dependency Server Server", "explorer",
                                         "select \"Client depends on Server\"",
                                         // the Server end sits where the link meets Server's left side
                                         "drag \"Client depends on Server\" 300 110 60 250", "explorer", "save",
                                         "close", "open " + file, "show");

        assertTrue(out.contains("> link Dependency Client Server\nlinked Dependency\n"), out);
        assertTrue(out.contains("> link Dependency Server Server\nnot linked Dependency\n"), out);
        assertTrue(out.contains("> explorer\nBackup : Note\nClient : Group\nClient depends on Backup : Dependency\n"
                                + "Server : Note\n"), out);
        assertTrue(out.contains("Dependency \"Client depends on Backup\""), out);

        out = LauncherSupport.run("select \"Client depends on Backup\"", "do delete", "show", "save", "close");
        assertTrue(out.contains("> show\nGroup \"Client\" [50,50 120x120]\nNote \"Server\" [300,50 120x120]\n"
                                + "Note \"Backup\" [300,300 120x120]\nzoom 1.00\n"), out);
        assertFalse(Files.readString(file.toPath()).contains("<GraphEdge"));
    }
}
