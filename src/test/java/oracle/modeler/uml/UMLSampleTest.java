/*
 * Checks the UML sample type through launcher scripts. shapes() turns quadruples into palette and
 * type commands, joined by newlines and passed as one run argument. Each test asserts on the shown
 * rows, explorer listings and link bounds. The tests cover shape creation, renaming with undo and
 * nesting in a subject; each link type with its bounds and stereotype label, and deletion without
 * a dialog; and a link that keeps its ends after renames and a reconnect.
 */
package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvLabelInterface;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import example.LauncherSupport;

import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.ResolvableGraphic;

import org.junit.jupiter.api.Test;

/**
 * The UML sample diagram type: each UML shape and link of the project, created, named, linked
 * and reopened from the launcher.
 */
class UMLSampleTest {

    /**
     * The file uses the directory of a fresh diagram file but is named test.umlsample.
     */
    private static File umlFile() throws Exception {
        return new File(LauncherSupport.newDiagramFile().getParentFile(), "test.umlsample");
    }

    /** Commands creating a shape of each type at X,Y with its name (type, name, x, y, ...). */
    private static String shapes(String... spec) {
        StringBuilder sb = new StringBuilder();
        // The spec is read in groups of four: type, name, x and y. For example, "Class", "Order",
        // "50", "50" becomes "palette Class 50 50\ntype Order", and a length that is not a
        // multiple of four throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < spec.length; i += 4) {
            sb.append("palette ").append(spec[i]).append(' ').append(spec[i + 2]).append(' ').append(spec[i + 3])
              .append("\ntype ").append(spec[i + 1]).append('\n');
        }
        // trim drops the trailing newline after the last type command.
        return sb.toString().trim();
    }

    @Test
    void eachShapeIsCreatedWithItsNameRenamedInPlaceAndReopened() throws Exception {
        File file = umlFile();
        // Two renames, an explorer listing and then two undos run in that order, so the listing
        // shows Purchase and Client while the following show has the original names back.
        String out = LauncherSupport.run("open " + file,
            shapes("Class", "Order", "50", "50", "Interface", "Payable", "250", "50", "DataType", "Money", "450", "50",
                   "Actor", "Buyer", "650", "50", "UseCase", "Pay", "50", "250", "Subject", "Shop", "250", "250",
                   "Package", "billing", "450", "250", "Constraint", "positive", "650", "250"),
            "select Order", "do oracle.modeler.editInline", "type Purchase", "select Buyer", "do oracle.modeler.editInline",
            "type Client", "explorer", "do undo", "do undo", "show", "save",
            "close", "open " + file, "show", "explorer", "close");

        assertTrue(out.contains("Client : Actor\n") && out.contains("Purchase : Class\n"), out);
        assertTrue(out.contains("done undo (Undo Rename)\n> do undo\ndone undo (Undo Rename)\n"), out);
        String shown = "Class \"Order\" [50,50 120x120]\nInterface \"Payable\" [250,50 120x120]\n"
            + "DataType \"Money\" [450,50 120x120]\nActor \"Buyer\" [650,50 120x120]\nUseCase \"Pay\" [50,250 120x120]\n"
            + "Subject \"Shop\" [250,250 120x120]\nPackage \"billing\" [450,250 120x120]\n"
            + "Constraint \"positive\" [650,250 120x120]\nzoom 1.00\n";
        // Buyer was selected last, so the first show after the undos still marks it selected; the
        // second occurrence, after reopening, marks nothing.
        assertTrue(out.contains("> show\n" + shown.replace("[650,50 120x120]", "[650,50 120x120] selected")), out);
        assertTrue(out.contains("> show\n" + shown), out);
        // The final explorer lists capitalised names before lowercase ones, as String ordering
        // would place them.
        assertTrue(out.endsWith("Buyer : Actor\nMoney : DataType\nOrder : Class\nPay : UseCase\nPayable : Interface\n"
                                + "Shop : Subject\nbilling : Package\npositive : Constraint\n> close\nclosed\n"), out);

        // a use case dropped on a subject, or created on it, nests in it, and stays there after reopen
        out = LauncherSupport.run("open " + file, "drag Pay 220 20", "palette UseCase 260 260", "type Browse", "show",
                                  "save", "close", "open " + file, "show", "close");
        // Pay, dragged from 50,250 by 220,20, lands over Shop at 250,250, so it is nested in Shop.
        assertTrue(out.contains("dragged Pay to [70,67 120x120] in \"Shop\"\n"), out);
        assertTrue(out.contains("\n  UseCase \"Pay\" [70,67 120x120]\n  UseCase \"Browse\" ["), out);
        // the subject keeps the size it was saved with
        String shop = out.substring(out.indexOf("Subject \"Shop\""), out.indexOf("\n  UseCase \"Pay\""));
        assertTrue(out.substring(out.lastIndexOf("> show")).contains(shop + "\n"), out);
    }

    @Test
    void eachLinkJoinsTheShapesItsConfigAcceptsAndIsReopened() throws Exception {
        File file = umlFile();
        // Each bound spans the gap between shape edges at centre height. For Communication,
        // Buyer's right edge is 50 + 120 = 170 and Pay starts at 250, which gives 80x0 at y 50 +
        // 60 = 110; for Association, the gap is 650 - 170 = 480.
        String links = "Communication \"Buyer communicates with Pay\" [170,110 80x0]\n"
            + "Include \"Pay includes Login\" [370,105 80x10]\nExtend \"Refund extends Pay\" [370,105 280x10]\n"
            + "Association \"Order is associated with Item\" [170,360 480x0]\n"
            + "Generalization \"Item specializes Order\" [170,360 480x0]\n"
            + "Realization \"Order realizes Payable\" [170,360 80x0]\n"
            + "ConstraintUsage \"positive constrains Order\" [170,355 280x10]\nzoom 1.00\n";
        String out = LauncherSupport.run("open " + file,
            shapes("Actor", "Buyer", "50", "50", "UseCase", "Pay", "250", "50", "UseCase", "Login", "450", "50",
                   "UseCase", "Refund", "650", "50", "Class", "Order", "50", "300", "Interface", "Payable", "250", "300",
                   "Constraint", "positive", "450", "300", "Class", "Item", "650", "300"),
            "link Communication Buyer Pay", "link Include Pay Login", "link Extend Refund Pay", "link Association Order Item",
            "link Generalization Item Order", "link Realization Order Payable", "link ConstraintUsage positive Order",
            "show", "save");
        assertTrue(out.contains(links), out);
        LabelledLinkImage include = (LabelledLinkImage)LauncherSupport.launcher().find("Pay includes Login");
        // The include stereotype label must read the word include inside guillemets.
        assertEquals("\u00abinclude\u00bb", ((IlvLabelInterface)include.getLabel("stereotype")).getLabel());

        // a link deleted on its own is gone, with no question
        AtomicBoolean asked = new AtomicBoolean();
        // The callback flips asked the first time it runs, and asked must still be false after the
        // delete.
        Thread answer = LauncherSupport.answerDialog("Cancel", d -> asked.compareAndSet(false, true));
        out = LauncherSupport.run("close", "open " + file, "show", "select \"Buyer communicates with Pay\"",
                                  "do delete", "show", "close");
        // The answering thread is interrupted once the commands have returned.
        answer.interrupt();
        assertTrue(out.contains(links), out);
        String left = out.substring(out.lastIndexOf("> do delete\n"));
        // The Communication line comes first in links, so the other link lines must still show
        // after the delete, with no Communication left.
        assertTrue(left.contains(links.substring(links.indexOf('\n') + 1)) && !left.contains("Communication"), out);
        assertFalse(asked.get(), out);
    }

    @Test
    void aLinkKeepsItsEndsWhenOneIsRenamedAfterTheLinkIsDrawnAndAfterItIsReconnected() throws Exception {
        // Teller is renamed after the link is drawn, so the link must carry the new name and stay
        // RESOLVED.
        LauncherSupport.run("open " + umlFile(),
            shapes("Class", "Teller", "50", "50", "Class", "Account", "350", "50", "Class", "Loan", "350", "300"),
            "link Association Teller Account", "select Teller", "do oracle.modeler.editInline", "type Clerk");
        LabelledLinkImage link = (LabelledLinkImage)LauncherSupport.launcher().find("Clerk is associated with Account");
        assertEquals(ResolvableGraphic.State.RESOLVED, link.getResolutionState());

        // the Account end sits where the link meets Account's left side
        String out = LauncherSupport.run("save", "explorer", "select \"Clerk is associated with Account\"",
            "drag \"Clerk is associated with Account\" 350 110 0 250", "explorer", "select Account",
            "do oracle.modeler.editInline", "type Ledger", "show", "close");
        // the structure pane, shown before the reconnect, names the new end
        assertTrue(out.contains("Clerk is associated with Loan : Association\n"), out);
        // Account is renamed to Ledger after the reconnect, and the link must stay on Loan, with
        // no change to its name.
        assertTrue(out.contains("Class \"Loan\" [350,300 120x120]\nAssociation \"Clerk is associated with Loan\""), out);
    }
}
