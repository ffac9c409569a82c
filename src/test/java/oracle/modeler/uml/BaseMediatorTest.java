/*
 * Drives the launcher with commands, then reads live graphics through it to check tooltips and
 * mediation interest. tooltips() pairs each shape's name with its tooltip. interestedIn() looks
 * up, through the shape's ModelerContext and its MediationManager, which element references are
 * registered for semantic updates of that shape. Both tests read these values before the close
 * command, because they need the open diagram's graphics.
 */
package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import example.Launcher;
import example.LauncherSupport;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

import org.junit.jupiter.api.Test;

/**
 * The base mediator keeps each shape's tooltip equal to its structure-pane name, and a link's
 * interest in the shapes around its ends follows the ends when one leaves a group.
 */
class BaseMediatorTest {

    /**
     * The list follows launcher.shapes() order, and the first test expects creation order, with
     * the links after the shapes.
     */
    private static List<String> tooltips() throws Exception {
        Launcher launcher = LauncherSupport.launcher();
        List<String> tips = new ArrayList<>();
        for (IlvGraphic g : launcher.shapes()) {
            // The tooltip is asked at a default point with a default transformer, so the test
            // expects text that does not vary with position.
            tips.add(launcher.nameOf(g) + " = " + g.getToolTipText(new IlvPoint(), new IlvTransformer()));
        }
        return tips;
    }

    /**
     * The shape's element reference is the key, and the result is the set of references that are
     * notified when it changes semantically.
     */
    private static Set<ElementReference> interestedIn(String name) throws Exception {
        IlvGraphic g = LauncherSupport.launcher().find(name);
        MediationManager mm = ModelerContext.getContext(g).getExtension(MediationManager.class);
        return mm.getInterestMap(MediationManager.SEMANTIC_UPDATE).getInterested(ElementReferenceManager.getElementReference(g));
    }

    @Test
    void tooltipIsTheStructurePaneNameAndFollowsARename() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, "palette Group 300 50", "type Area", "palette Note 50 50", "type Idea",
                            "palette Note 50 300", "type Plan", "link Dependency Idea Plan",
                            "link Attachment Plan Area", "show");
        assertEquals(List.of("Area = Area", "Idea = Idea", "Plan = Plan", "Idea depends on Plan = Idea depends on Plan",
                             "Plan attaches to Area = Plan attaches to Area"), tooltips());

        // The link's name is built from its source's name, so renaming Idea must change both
        // tooltips.
        LauncherSupport.run("select Idea", "do oracle.modeler.editInline", "type Goal", "show");
        List<String> tips = tooltips();
        // Assertions run after the close, so a failure does not leave the diagram open.
        LauncherSupport.run("close");
        assertTrue(tips.contains("Goal = Goal") && tips.contains("Goal depends on Plan = Goal depends on Plan"),
                   tips.toString());
    }

    @Test
    void linkInterestLeavesTheGroupThatItsEndLeaves() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Inner, dragged by 150,-450 from 50,500, lands at 200,50, which is Box's corner, so the
        // link is drawn while Inner sits inside Box.
        LauncherSupport.run("open " + file, "palette Group 200 50", "type Box", "palette Note 50 500", "type Inner",
                            "palette Note 300 500", "type Outer", "drag Inner 150 -450",
                            "link Dependency Inner Outer", "show");
        ElementReference link = ElementReferenceManager.getElementReference(
            LauncherSupport.launcher().find("Inner depends on Outer"));
        assertTrue(interestedIn("Box").contains(link));

        // This drag takes Inner out of Box, and the output confirms that it now lies in the
        // diagram.
        String out = LauncherSupport.run("drag Inner -250 400", "show");
        assertTrue(out.contains("dragged Inner to [70,570 120x120] in the diagram"), out);
        Set<ElementReference> box = interestedIn("Box");
        Set<ElementReference> inner = interestedIn("Inner");
        LauncherSupport.run("close");
        // The link's interest must move from the group its end left to the shape that end is
        // attached to.
        assertFalse(box.contains(link));
        assertTrue(inner.contains(link));
    }
}
