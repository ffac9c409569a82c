// Stand-in for oracle.diagram.framework.print.DefaultPageFormat: the framework's default page (A4 with 1.5 cm margins) as a real PageFormat; holds only what this project calls.
package oracle.diagram.framework.print;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

public class DefaultPageFormat extends PageFormat {
    private static final double POINTS_PER_MM = 72 / 25.4;
    private static final DefaultPageFormat INSTANCE = new DefaultPageFormat();

    private DefaultPageFormat() {
        Paper paper = new Paper();
        double w = 210 * POINTS_PER_MM;
        double h = 297 * POINTS_PER_MM;
        double m = 15 * POINTS_PER_MM;
        paper.setSize(w, h);
        paper.setImageableArea(m, m, w - 2 * m, h - 2 * m);
        setPaper(paper);
    }

    public static DefaultPageFormat getInstance() {
        return INSTANCE;
    }

    // A copy of this page turned to the orientation (PageFormat.PORTRAIT, LANDSCAPE, ...).
    public PageFormat getPageFormat(int orientation) {
        PageFormat pf = new PageFormat();
        pf.setPaper(getPaper());
        pf.setOrientation(orientation);
        return pf;
    }
}
