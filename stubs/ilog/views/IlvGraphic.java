// Stand-in for ilog.views.IlvGraphic: a graphic object with a real bounding box, name, bag, visibility, tooltip, object interactor and named properties; draws nothing; holds only what this project calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the library's IlvGraphic, which is abstract and leaves drawing, the bounding box, copy
 * and applyTransform to each subclass, this stub can be created directly and keeps its own box in
 * bbox, which move, resize and translate all change through applyTransform.
 */
public class IlvGraphic implements Cloneable {
    private IlvRect bbox = new IlvRect();
    private String name;
    private IlvGraphicBag bag;
    private boolean visible = true;
    private String toolTipText;
    private IlvObjectInteractor objectInteractor;
    private Map<String, Object> properties;

    public IlvGraphic() {
    }

    public IlvGraphic(IlvGraphic source) {
        bbox = new IlvRect(source.bbox);
        name = source.name;
        visible = source.visible;
        toolTipText = source.toolTipText;
        objectInteractor = source.objectInteractor;
        if (source.properties != null) properties = new LinkedHashMap<>(source.properties);
    }

    // A copy outside any bag: through the class's own copy constructor when it has one, else a shallow clone.
    public IlvGraphic copy() {
        try {
            return getClass().getConstructor(getClass()).newInstance(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no public copy constructor
        }
        try {
            IlvGraphic g = (IlvGraphic) super.clone();
            g.bbox = new IlvRect(bbox);
            g.bag = null;
            if (properties != null) g.properties = new LinkedHashMap<>(properties);
            return g;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(bbox);
        if (t != null) t.apply(r);
        return r;
    }

    public IlvRect boundingBox() {
        return boundingBox(null);
    }

    // Every geometric change goes through here; subclasses that keep their own geometry override it.
    public void applyTransform(IlvTransformer t) {
        if (t != null) t.apply(bbox);
    }

    public void translate(float dx, float dy) {
        if (dx != 0 || dy != 0) applyTransform(new IlvTransformer(1, 0, 0, 1, dx, dy));
    }

    public void move(float x, float y) {
        IlvRect r = boundingBox(null);
        translate(x - r.x, y - r.y);
    }

    public void move(IlvPoint p) {
        move(p.x, p.y);
    }

    public void moveResize(IlvRect r) {
        IlvRect b = boundingBox(null);
        float sx = b.width == 0 ? 1 : r.width / b.width, sy = b.height == 0 ? 1 : r.height / b.height;
        applyTransform(new IlvTransformer(sx, 0, 0, sy, r.x - b.x * sx, r.y - b.y * sy));
        if (b.width == 0 || b.height == 0) {
            IlvRect n = boundingBox(null);
            if (n.width != r.width || n.height != r.height) bbox.setRect(r.x, r.y, r.width, r.height);
        }
    }

    public void resize(float w, float h) {
        IlvRect b = boundingBox(null);
        moveResize(new IlvRect(b.x, b.y, w, h));
    }

    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return boundingBox(t).contains(tp);
    }

    public IlvSelection makeSelection() {
        return new IlvDrawSelection(this);
    }

    public void setBackground(Color c) {
    }

    public void setForeground(Color c) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IlvGraphicBag getGraphicBag() {
        return bag;
    }

    public void setGraphicBag(IlvGraphicBag bag) {
        this.bag = bag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        return toolTipText;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    public IlvObjectInteractor getObjectInteractor() {
        return objectInteractor;
    }

    public void setObjectInteractor(IlvObjectInteractor interactor) {
        objectInteractor = interactor;
    }

    public Object getProperty(String key) {
        return properties == null ? null : properties.get(key);
    }

    public void setProperty(String key, Object value) {
        if (value == null) removeProperty(key);
        else {
            if (properties == null) properties = new LinkedHashMap<>();
            properties.put(key, value);
        }
    }

    public boolean hasProperty(String key, Object value) {
        Object v = getProperty(key);
        return v != null && v.equals(value);
    }

    public boolean removeProperty(String key) {
        return properties != null && properties.remove(key) != null;
    }

    // For the stand-in's undo steps: a copy of the property table, and a copy put back.
    public Map<String, Object> copyProperties() {
        return properties == null ? null : new LinkedHashMap<>(properties);
    }

    public void restoreProperties(Map<String, Object> copy) {
        properties = copy == null ? null : new LinkedHashMap<>(copy);
    }

    // Named properties share the property table in this stand-in.
    public void removeNamedProperty(String name) {
        removeProperty(name);
    }
}
