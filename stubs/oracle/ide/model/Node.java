// Stand-in for oracle.ide.model.Node: a document at a URL with a dirty flag, open/save/revert (the work is in saveImpl/revertImpl/openImpl of subclasses), attributes, node listeners and observers; holds only what this project calls.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element, Subject {
    private URL url;
    private boolean dirty;
    private boolean open;
    private long unmodifiedTimestamp;
    private final Attributes attributes = new Attributes();
    private final List<NodeListener> nodeListeners = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();

    public Node() {
    }

    public Node(URL url) {
        this.url = url;
    }

    public URL getURL() { return url; }
    public void setURL(URL url) { this.url = url; }
    public Attributes getAttributes() { return attributes; }
    public boolean isDirty() { return dirty; }
    public void markDirty(boolean dirty) { this.dirty = dirty; }
    public boolean isOpen() { return open; }

    /** New: never saved, so no file exists at the URL yet. */
    public boolean isNew() {
        return url == null || !URLFileSystem.exists(url);
    }

    public long getUnmodifiedTimestamp() {
        return unmodifiedTimestamp;
    }

    public void open() throws IOException {
        if (open) return;
        openImpl();
        open = true;
        unmodifiedTimestamp = URLFileSystem.lastModified(url);
    }

    protected void openImpl() throws IOException {
    }

    public void save() throws IOException {
        saveImpl();
        dirty = false;
        unmodifiedTimestamp = URLFileSystem.lastModified(url);
        NodeEvent e = new NodeEvent(this);
        for (NodeListener l : new ArrayList<>(nodeListeners)) l.nodeSaved(e);
    }

    protected void saveImpl() throws IOException {
    }

    public void revert() throws IOException {
        revertImpl();
        dirty = false;
        open = true;
        unmodifiedTimestamp = URLFileSystem.lastModified(url);
        NodeEvent e = new NodeEvent(this);
        for (NodeListener l : new ArrayList<>(nodeListeners)) l.nodeReverted(e);
    }

    protected void revertImpl() throws IOException {
    }

    public void addNodeListener(NodeListener l) { nodeListeners.add(l); }
    public void removeNodeListener(NodeListener l) { nodeListeners.remove(l); }

    public void attach(Observer o) { if (!observers.contains(o)) observers.add(o); }
    public void detach(Observer o) { observers.remove(o); }

    public void notifyObservers(Object observed, UpdateMessage change) {
        for (Observer o : new ArrayList<>(observers)) o.update(observed, change);
    }

    public String getShortLabel() {
        return url == null ? "" : URLFileSystem.getFileName(url);
    }

    public String getLongLabel() {
        return url == null ? "" : url.toString();
    }

    public Icon getIcon() { return null; }
    public Object getData() { return this; }

    @Override
    public String toString() {
        return getShortLabel();
    }
}
