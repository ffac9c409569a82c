/*
 * Writes a diagram file with a single URLLink node, opens it and runs the launcher's javadoc
 * command into a sibling directory. It then checks the printed file names, the image map area in
 * the HTML and the PNG size. A second test calls ModelerJavaDocGenerator directly with URLs of
 * other suffixes and expects no result and no file written.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.model.ContentSet;

import org.junit.jupiter.api.Test;

/**
 * `javadoc DIR` runs ModelerJavaDocGenerator on the open diagram: the page and picture of the
 * diagram's DiagramJavaDocProvider, with an image map entry for each URL link.
 */
public class JavaDocTest {

    /**
     * One URLLink at x 200, y 50, 105 wide and 20 high. These numbers fix the area coordinates and
     * the image size asserted below.
     */
    private static final String DIAGRAM =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<Diagram id=\"d1\">\n"
        + "  <semantic kind=\"simple\" type=\"sample\"/>\n"
        + "  <GraphNode id=\"n1\">\n"
        + "    <property key=\"text\" value=\"Docs\"/>\n"
        + "    <property key=\"url\" value=\"http://example.com/docs\"/>\n"
        + "    <semantic kind=\"simple\" type=\"URLLink\"/>\n"
        + "    <position x=\"200.0\" y=\"50.0\"/>\n"
        + "    <size height=\"20.0\" width=\"105.0\"/>\n"
        + "  </GraphNode>\n"
        + "</Diagram>\n";

    @Test
    public void javadocWritesThePictureAndTheImageMapOfTheUrlLinks() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // The file is written before "open", so the editor loads this content instead of an empty
        // diagram.
        Files.write(file.toPath(), DIAGRAM.getBytes("UTF-8"));
        File dir = new File(file.getParentFile(), "doc");
        try {
            String out = LauncherSupport.run("open " + file, "show", "javadoc " + dir);
            assertTrue(out.contains("URLLink \"Docs\""), out);
            assertTrue(out.contains("wrote " + new File(dir, "test.png")), out);
            assertTrue(out.contains("wrote " + new File(dir, "test.html")), out);

            String html = new String(Files.readAllBytes(new File(dir, "test.html").toPath()), "UTF-8");
            // The image and the map are both named after the diagram file "test", and the img tag
            // refers to the map by that name.
            assertTrue(html.contains("<img src=\"test.png\" usemap=\"#test\""), html);
            // The link's area, placed on the picture (the picture starts 10 points before the diagram's shapes).
            assertTrue(html.contains("<AREA href=\"http://example.com/docs\" target =\"classFrame\" shape=\"rect\" "
                                     + "coords=\" 10.0,10.0,115.0,30.0\">"), html);

            // The picture is the shape plus 10 points on each side: 105 + 10 + 10 = 125 wide and
            // 20 + 10 + 10 = 40 high. Likewise, the area in the map runs from 200 - 190 = 10 to 10
            // + 105 = 115 across and from 10 to 30 down.
            BufferedImage image = ImageIO.read(new File(dir, "test.png"));
            assertEquals(125, image.getWidth());
            assertEquals(40, image.getHeight());
        } finally {
            LauncherSupport.run("close");
        }
    }

    @Test
    public void filesOfOtherSuffixesAreNotDocumented() throws Exception {
        // Starts the shared launcher so the IDE is up before the generator is called outside a
        // command.
        LauncherSupport.launcher();
        File dir = Files.createTempDirectory("javadoc").toFile();
        GenerationContext context = new GenerationContext(null, dir);
        // A ".txt" file and a name that ends in a bare dot both give an empty result.
        assertTrue(new ModelerJavaDocGenerator().generate(context, new ContentSet(), "", new URL("file:/tmp/x.txt")).isEmpty());
        assertTrue(new ModelerJavaDocGenerator().generate(context, new ContentSet(), "", new URL("file:/tmp/x.")).isEmpty());
        // The output directory stays empty, so nothing was written for either URL.
        assertEquals(0, dir.list().length);
    }
}
