// Stand-in for oracle.diagram.framework.javadoc.AbstractFrameworkDiagramJavaDocGenerator: writes, for an open diagram, a page with its picture and the subclass's image map; plain stand-in: the picture is whatever the graphics paint (no renderer is rebuilt); holds only what this project calls.
package oracle.diagram.framework.javadoc;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.imageio.ImageIO;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.javadoc.AbstractDiagramJavaDocGenerator;
import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.Context;
import oracle.ide.model.ContentSet;

public abstract class AbstractFrameworkDiagramJavaDocGenerator extends AbstractDiagramJavaDocGenerator {
    private static final float MARGIN = 10f;

    protected AbstractFrameworkDiagramJavaDocGenerator() {
    }

    // Writes <name>.png and <name>.html (with the image map) under the output folder, at relPath.
    protected Collection<ContentItem> generateContentSetURL(GenerationContext context, ContentSet contentSet,
                                                            String relPath, URL url) throws Exception {
        List<ContentItem> items = new ArrayList<ContentItem>();
        IlvManager manager = findManager(context, url);
        if (manager == null || context.getOutputDirectory() == null) {
            return items;
        }
        String file = new File(url.getPath()).getName();
        String name = file.lastIndexOf('.') > 0 ? file.substring(0, file.lastIndexOf('.')) : file;
        File dir = relPath == null || relPath.isEmpty() ? context.getOutputDirectory() : new File(context.getOutputDirectory(), relPath);
        dir.mkdirs();

        IlvRect box = manager.computeBBox(null);
        double offsetX = MARGIN - (box == null ? 0 : box.x);
        double offsetY = MARGIN - (box == null ? 0 : box.y);
        int w = (int)Math.ceil((box == null ? 0 : box.width) + 2 * MARGIN);
        int h = (int)Math.ceil((box == null ? 0 : box.height) + 2 * MARGIN);
        BufferedImage image = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(Color.white);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            manager.draw(g, new IlvTransformer(1, 0, 0, 1, offsetX, offsetY));
        } finally {
            g.dispose();
        }
        File png = new File(dir, name + ".png");
        ImageIO.write(image, "png", png);
        items.add(new ContentItem(png));

        String map = createImageMap(context, manager, offsetX, offsetY);
        String html = "<html><head><title>" + name + "</title></head><body>\n<h1>" + name + "</h1>\n"
            + "<img src=\"" + png.getName() + "\" usemap=\"#" + name + "\" border=\"0\"/>\n<map name=\"" + name + "\">\n"
            + (map == null ? "" : map) + "\n</map>\n</body></html>\n";
        File page = new File(dir, name + ".html");
        Files.write(page.toPath(), html.getBytes(StandardCharsets.UTF_8));
        items.add(new ContentItem(page));
        return items;
    }

    // The subclass gives the image map entries of the diagram's graphics.
    protected String createImageMap(GenerationContext context, IlvManager manager, double offsetX, double offsetY) {
        return "";
    }

    // The manager of the open diagram whose node has this URL.
    private static IlvManager findManager(GenerationContext context, URL url) {
        for (DiagramContext dc : DiagramContext.getOpenContexts()) {
            Plugin p = dc.getPlugin(IdeContextPlugin.class);
            Context c = p instanceof IdeContextPlugin ? ((IdeContextPlugin)p).getContext() : null;
            IlvManagerView view = dc.getManagerView();
            if (c != null && c.getNode() != null && url.equals(c.getNode().getURL()) && view != null) {
                return view.getManager();
            }
        }
        return null;
    }
}
