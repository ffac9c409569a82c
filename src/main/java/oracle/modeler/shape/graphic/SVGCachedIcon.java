/*
 * Renders SVG icons as cached bitmaps, so that drawing again at the same zoom reuses an image
 * instead of drawing the vector graphic again. getCachedIcon keeps one instance per URL and
 * requested size in a static map, and all lookups and insertions happen while synchronized on that
 * map. The error and warning icons are created lazily through it at 16 by 16. Each instance
 * renders a unit-scale image when it is built and keeps one more image for the last other scale it
 * was asked for. draw paints whichever image fits the transformer, or draws the SVG graphic set
 * directly when no image can be made.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.svg.IlvSVGGraphicSet;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.publish.AbstractPublishPlugin;

public class SVGCachedIcon implements DrawableIcon {
    /**
     * Used only to size and render the default image; createImage reads its zoom factors and works
     * on a copy, so it is never changed.
     */
    private static final IlvTransformer IDENTITY = new IlvTransformer();
    private static final Color BACKGROUND = new Color(1.0f, 1.0f, 1.0f, 0.0f);
    /**
     * Largest width or height in pixels of any cached image; a 16-pixel icon at zoom 41 would need
     * 656, so no image is made and draw falls back to the vector graphic.
     */
    private static final int MAX_SIZE = 640;

    /**
     * Scratch point shared by all instances, reused by draw to transform the drawing position
     * without allocating.
     */
    private static IlvPoint m_tmpPoint = new IlvPoint();

    /**
     * Vector source loaded from the URL; used to render both cached images and drawn directly when
     * no image exists.
     */
    private IlvSVGGraphicSet m_icon;
    /**
     * Unit-scale image built once by the constructor; null when the default size is outside
     * 1..MAX_SIZE or no graphics context could be made.
     */
    private BufferedImage m_defaultImage;
    /**
     * Image for the most recent scale other than 1; it is replaced whenever a different scale is
     * requested, so only one zoom level is kept.
     */
    private BufferedImage m_zoomedImage;

    private int m_defaultWidth;
    private int m_defaultHeight;

    /**
     * Scale factors m_zoomedImage was rendered for, compared exactly against the transformer's x11
     * and x22 entries.
     */
    private double m_currScaleX = 1.0;
    private double m_currScaleY = 1.0;
    /**
     * Reusable frame passed to moveResize by draw and createImage.
     */
    private IlvRect m_currBounds = new IlvRect();

    /**
     * Maps each SVG URL to all the sizes created for it, so there is at most one instance per URL,
     * width and height.
     */
    private static Map<URL, Collection<SizedIconData>> s_urlToIconData = new HashMap<URL, Collection<SizedIconData>>();
    /**
     * Stays null while the resource cannot be found, so each getErrorIcon call looks it up again.
     */
    private static SVGCachedIcon s_errorIcon;
    private static final String s_errorIconURLString = "/oracle/modeler/icons/images/error.svg";
    private static SVGCachedIcon s_warningIcon;
    private static final String s_warningIconURLString = "/oracle/modeler/icons/images/warning.svg";

    public static SVGCachedIcon getErrorIcon() {
        if (s_errorIcon == null) {
            final int ICON_DIMENSION = 16;
            URL iconURL = getErrorIconURL();
            if (iconURL != null)
                s_errorIcon = getCachedIcon(iconURL, ICON_DIMENSION, ICON_DIMENSION);
        }
        return s_errorIcon;
    }

    /**
     * Class.getResource returns null when the resource is not on the classpath; getErrorIcon then
     * returns null.
     */
    public static URL getErrorIconURL() {
        return SVGCachedIcon.class.getResource(s_errorIconURLString);
    }

    public static SVGCachedIcon getWarningIcon() {
        if (s_warningIcon == null) {
            final int ICON_DIMENSION = 16;
            URL iconURL = getWarningIconURL();
            if (iconURL != null)
                s_warningIcon = getCachedIcon(iconURL, ICON_DIMENSION, ICON_DIMENSION);
        }
        return s_warningIcon;
    }

    public static URL getWarningIconURL() {
        return SVGCachedIcon.class.getResource(s_warningIconURLString);
    }

    /**
     * Sizes are matched exactly: asking for 16x16 and then 16x17 gives two separate instances,
     * each with its own images. The lookup and any creation run under one lock, so concurrent
     * calls with the same URL and size get the same instance.
     */
    public static SVGCachedIcon getCachedIcon(final URL svgIconURL, final int width, final int height) {
        synchronized (s_urlToIconData) {
            Collection<SizedIconData> icons = s_urlToIconData.get(svgIconURL);

            if (icons != null) {
                // Linear search over the sizes already cached for this icon.
                for (SizedIconData data : icons) {
                    if (data.getWidth() == width && data.getHeight() == height) {
                        return data.getIcon();
                    }
                }
            } else {
                // we have not seen this icon before.
                icons = new ArrayList<SizedIconData>(4);
                // The new list is registered before the icon is built, so this size and later
                // sizes for the URL go into the same list.
                s_urlToIconData.put(svgIconURL, icons);
            }
            // The constructor loads the SVG and renders the default image while the lock is still
            // held.
            final SVGCachedIcon icon = new SVGCachedIcon(svgIconURL, width, height);
            final SizedIconData data = new SizedIconData(icon, width, height);
            icons.add(data);
            return icon;
        }
    }

    /**
     * Constructs an <code>SVGCachedIcon</code> based on the specified <code>URL</code> and the supplied default
     * width and height.
     */
    private SVGCachedIcon(URL svgIconURL, int width, int height) {
        m_defaultWidth = width;
        m_defaultHeight = height;
        m_icon = new IlvSVGGraphicSet();
        m_icon.setURL(svgIconURL.toString());
        // Must run last: createImage reads m_defaultWidth, m_defaultHeight and m_icon, which are
        // assigned above.
        m_defaultImage = createDefaultImage();
    }

    @Override
    public void draw(Graphics g, float x, float y, IlvTransformer t) {
        // The image already contains the scaling, so only the position is transformed below.
        BufferedImage img = getImage(t);
        if (img != null) {
            // (x, y) is in model coordinates; transforming it gives the pixel position of the
            // image's top-left corner, truncated to int.
            m_tmpPoint.setLocation(x, y);
            t.apply(m_tmpPoint);
            g.drawImage(img, (int)m_tmpPoint.x, (int)m_tmpPoint.y, null);
            // When the target is SVG output, the thread pauses 50 ms after each image is drawn; an
            // interrupt only ends the pause early.
            if (AbstractPublishPlugin.isSVGGraphics(g)) {
                try { // Brief pause after drawing into SVG graphics
                    Thread.currentThread().sleep(50);
                } catch (InterruptedException ex) {
                    // We just swallow the exception, we don't care whether or not we are interrupted
                }
            }
        } else {
            // Used when no image exists: the vector graphic is placed at (x, y) at the default
            // size and drawn through the transformer.
            m_currBounds.setFrame(x, y, m_defaultWidth, m_defaultHeight);
            m_icon.moveResize(m_currBounds);
            m_icon.draw(g, t);
        }
    }

    /** Return the default width as specified in the constructor */
    public int getDefaultWidth() {
        return m_defaultWidth;
    }

    /** Return the default height as specified in the constructor */
    public int getDefaultHeight() {
        return m_defaultHeight;
    }

    /**
     * Only the x11 and x22 entries are read as the scale. A null transformer, or exactly 1 on both
     * axes, gives the default image. A scale equal to the cached one reuses m_zoomedImage. Any
     * other scale renders a new image and caches it only if that succeeds. Alternating between
     * zoom 2 and zoom 3 therefore renders every time. May return null.
     */
    public BufferedImage getImage(IlvTransformer t) {
        BufferedImage img = null;
        double scaleX = t != null ? t.getx11() : 1.0;
        double scaleY = t != null ? t.getx22() : 1.0;
        if (t == null || (scaleX == 1 && scaleY == 1)) {
            img = m_defaultImage;
        } else {
            if ((m_zoomedImage != null) && (scaleX == m_currScaleX && scaleY == m_currScaleY)) {
                img = m_zoomedImage;
            } else {
                img = createImage(t);
                if (img != null) {
                    m_currScaleX = scaleX;
                    m_currScaleY = scaleY;
                    m_zoomedImage = img;
                }
            }
        }
        return img;
    }

    /**
     * Returns null for zero, negative or over-MAX_SIZE dimensions, which callers take as the
     * signal to draw the vector graphic instead.
     */
    private BufferedImage createOffscreenImage(int width, int height) {
        BufferedImage img = null;

        if (width > 0 && height > 0 && width <= MAX_SIZE && height <= MAX_SIZE) {
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice gd = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gd.getDefaultConfiguration();
            img = gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
        }
        return img;
    }

    private BufferedImage createDefaultImage() {
        return createImage(IDENTITY);
    }

    private BufferedImage createImage(IlvTransformer t) {
        // The size is the default size times the absolute zoom factor, truncated. For example,
        // 16x16 at zoom 1.5 gives 24x24, while at zoom 0.05 it gives 0x0, so null is returned.
        int width = (int)(m_defaultWidth * Math.abs(t.zoomXFactor()));
        int height = (int)(m_defaultHeight * Math.abs(t.zoomYFactor()));

        BufferedImage img = createOffscreenImage(width, height);
        if (img != null) {
            Graphics2D g = img.createGraphics();
            if (g == null) {
                return null;
            }

            // The original paint is restored after the background fill, so the SVG is drawn with
            // the context's initial paint.
            Paint savedPaint = g.getPaint();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            g.setPaint(BACKGROUND);
            g.fillRect(0, 0, width, height);
            g.setPaint(savedPaint);

            // Take a copy of the transformer so we don't reuse the one supplied and change it
            IlvTransformer tmpTrans = new IlvTransformer(t);
            // Reset the translate portion of the transform since the transformation matrix
            // of a BufferedImage is the TRANSLATE transform (0,0) and any translation or displacement
            // may cause the Icon to fall outside of the image which has the same size as the icon.
            tmpTrans.setValues(0, 0);
            
            // If icon is larger than intended bounds then resize icon so it is within the intended bounds.
            // Only the first graphic of the icon is used to get its bounding box.

            IlvGraphic icon = m_icon.getObject(0);
            // The set and its first child are both moved to the origin, so the bounding boxes
            // below are measured from (0,0).
            m_icon.move(0, 0);
            icon.move(0, 0);
            // The child's own size is read and then applied again to a frame at the origin.
            IlvRect bbox = icon.boundingBox(null);
            m_currBounds.setFrame(0, 0, bbox.width, bbox.height);
            icon.moveResize(m_currBounds);
            bbox = icon.boundingBox(null);
            // The child is shrunk with its aspect ratio kept: first by width, then the result by
            // height. For example, 20x40 into 16x16 goes to 16x32 and then to 8x16.
            if (bbox.height > m_defaultHeight || bbox.width > m_defaultWidth) {

                // if icon is wider than we expected 
                if (bbox.width > m_defaultWidth) {
                    float scale = ((float)m_defaultWidth) / bbox.width;
                    m_currBounds.setFrame(0, 0, m_defaultWidth, bbox.height * scale);
                    icon.moveResize(m_currBounds);
                    bbox = icon.boundingBox(null);
                }

                // if icon is taller than we expected (after applying scale transform to resize it)
                if (bbox.height > m_defaultHeight) {
                    float scale = ((float)m_defaultHeight) / bbox.height;
                    m_currBounds.setFrame(0, 0, bbox.width * scale, m_defaultHeight);
                    icon.moveResize(m_currBounds);
                    bbox = icon.boundingBox(null);
                }
            } else {
                // When it already fits, the whole set, not just the first child, is stretched to
                // exactly the default size.
                m_currBounds.setFrame(0, 0, m_defaultWidth, m_defaultHeight);
                m_icon.moveResize(m_currBounds);
            }
            // re-draw on background.
            float xdelta = (bbox.width < m_defaultWidth && bbox.x < 0 ? -1 * bbox.x : 0);
            float ydelta = (bbox.height < m_defaultHeight && bbox.y < 0 ? -1 * bbox.y : 0);
            icon.translate(xdelta, ydelta);
            // Drawn with the copy that has no translation, so only the scale of the caller's
            // transformer applies.
            m_icon.draw(g, tmpTrans);
            g.dispose();
        }
        return img;
    }

    /**
     * Always the default size, independent of the zoom used when drawing.
     */
    @Override
    public int getWidth() {
        return getDefaultWidth();
    }


    @Override
    public int getHeight() {
        return getDefaultHeight();
    }

    /**
     * Cache entry pairing an icon with the exact width and height it was requested at.
     */
    private static class SizedIconData {
        private final SVGCachedIcon _icon;
        private final int _width;
        private final int _height;

        public SizedIconData(final SVGCachedIcon icon, final int width, final int height) {
            _icon = icon;
            _width = width;
            _height = height;
        }

        public SVGCachedIcon getIcon() {
            return _icon;
        }

        public int getWidth() {
            return _width;
        }

        public int getHeight() {
            return _height;
        }
    }
}
