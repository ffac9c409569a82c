// Stand-in for oracle.ide.model.NodeFactory: finds or creates the one node of a URL, of the class the Recognizer maps its suffix to; holds only what this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public class NodeFactory {
    private static final Map<String, Node> nodes = new HashMap<>();

    private NodeFactory() {
    }

    public static synchronized Node findOrCreate(URL url) throws Exception {
        if (url == null) return null;
        String key = url.toExternalForm();
        Node node = nodes.get(key);
        if (node == null) {
            Class<?> cls = Recognizer.findClass(URLFileSystem.getSuffix(url));
            if (cls == null) cls = Node.class;
            try {
                node = (Node) cls.getConstructor(URL.class).newInstance(url);
            } catch (NoSuchMethodException e) {
                node = (Node) cls.getConstructor().newInstance();
                node.setURL(url);
            }
            nodes.put(key, node);
        }
        return node;
    }
}
