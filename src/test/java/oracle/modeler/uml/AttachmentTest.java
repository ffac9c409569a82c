package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import example.LauncherSupport;

import oracle.modeler.shape.graphic.LabelledLinkImage;

import org.junit.jupiter.api.Test;

/**
 * An attachment runs from a note to any shape as a dashed line, is refused from a shape that is
 * not a note, and shows in the structure pane as "note attaches to shape", also after reopen;
 * the pane names the new shape when an end is dragged onto it.
 */
class AttachmentTest {

    @Test
    void dashedLinkFromANoteOnlyListedAsAttachesTo() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type Remark", "palette Group 300 50",
                                         "type Box", "palette Note 50 300", "type Other",
                                         "link Attachment Remark Box", "link Attachment Box Other", "explorer");

        assertTrue(out.contains("> link Attachment Remark Box\nlinked Attachment\n"), out);
        assertTrue(out.contains("> link Attachment Box Other\nnot linked Attachment\n"), out);
        assertTrue(out.contains("> explorer\nBox : Group\nOther : Note\nRemark : Note\n"
                                + "Remark attaches to Box : Attachment\n"), out);
        float[] dashes = ((LabelledLinkImage)LauncherSupport.launcher().find("Remark attaches to Box")).getLineStyle();
        assertTrue(dashes != null && dashes.length > 0);

        out = LauncherSupport.run("save", "close", "open " + file, "show");
        dashes = ((LabelledLinkImage)LauncherSupport.launcher().find("Remark attaches to Box")).getLineStyle();
        assertTrue(out.contains("Attachment \"Remark attaches to Box\""), out);
        assertTrue(dashes != null && dashes.length > 0);

        // With the pane shown, the Box end (where the link meets Box's left side) dragged onto Other.
        out = LauncherSupport.run("explorer", "select \"Remark attaches to Box\"", "drag \"Remark attaches to Box\" 300 110 -190 250",
                                  "explorer", "close");
        assertTrue(out.contains("> explorer\nBox : Group\nOther : Note\nRemark : Note\nRemark attaches to Other : Attachment\n"), out);
    }
}
