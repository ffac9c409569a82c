// Stand-in for ilog.views.svg.IlvSVGGraphicSet: plain stand-in, no SVG parsing or rendering: setURL reads only the document's size (width/height or viewBox of the root element, 16x16 if unreadable) and holds one rectangle of that size as its only graphic; holds only what this project calls.
package ilog.views.svg;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvRectangle;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IlvSVGGraphicSet extends IlvGraphicSet {
    private static final Pattern ROOT = Pattern.compile("<svg\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    public IlvSVGGraphicSet() {
    }

    public void setURL(String url) {
        float[] size = readSize(url);
        removeAll(false);
        addObject(new IlvRectangle(new IlvRect(0, 0, size[0], size[1])), false);
    }

    private static float[] readSize(String url) {
        float[] size = {16, 16};
        try (InputStream in = new URL(url).openStream()) {
            String text = new String(in.readNBytes(8192), StandardCharsets.UTF_8);
            Matcher m = ROOT.matcher(text);
            if (m.find()) {
                String tag = m.group();
                String w = attribute(tag, "width"), h = attribute(tag, "height"), box = attribute(tag, "viewBox");
                if (w != null && h != null) {
                    size[0] = number(w);
                    size[1] = number(h);
                } else if (box != null) {
                    String[] v = box.trim().split("[\\s,]+");
                    size[0] = Float.parseFloat(v[2]);
                    size[1] = Float.parseFloat(v[3]);
                }
            }
        } catch (Exception e) {
            // unreadable or malformed: keep the default size
        }
        return size;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    private static float number(String v) {
        Matcher m = Pattern.compile("[0-9.]+").matcher(v);
        return m.find() ? Float.parseFloat(m.group()) : 16;
    }
}
