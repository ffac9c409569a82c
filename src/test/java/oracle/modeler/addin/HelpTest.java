package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * F1 on a diagram gives the help topic of its HelpTopicProvider (ModelerDiagram.getHelpInfo): the
 * sample diagram contains opp-diagram, whose provider names the class diagram topic.
 */
public class HelpTest {

    @Test
    public void f1OnTheDiagramGivesItsHelpTopic() throws Exception {
        try {
            String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "help");
            assertTrue(out.contains("help topic f1_cmclassdiagram_html"), out);
        } finally {
            LauncherSupport.run("close");
        }
    }
}
