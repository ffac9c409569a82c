package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Add to diagram (with nothing selected) and locate (for one shape whose element cannot be
 * resolved). Their model browsers list what the IDE's type recognizers offer; no plug-in here
 * registers one, so no browser opens and the diagram stays as it is.
 */
class LocateAddActionsTest {

    @Test
    void addToDiagramIsOfferedOnTheDiagramAndLocateOnlyForAnUnresolvedShape() throws Exception {
        String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                                         "select", "do oracle.modeler.addToDiagram", "show");
        assertTrue(out.contains("done oracle.modeler.addToDiagram"), out);
        assertEquals("Note \"A\" [50,50 120x120]\nzoom 1.00\n", out.substring(out.lastIndexOf("> show\n") + 7), out);

        out = LauncherSupport.run("select A", "do oracle.modeler.addToDiagram", "do oracle.modeler.locate");
        assertTrue(out.contains("oracle.modeler.addToDiagram is disabled"), out);
        assertTrue(out.contains("oracle.modeler.locate is disabled"), out);
    }
}
