// Stand-in for oracle.ide.model.Recognizer: maps file suffixes to node classes and content types, and node classes to document infos; holds only what this project calls.
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

public class Recognizer {
    private static final Map<String, Class> classes = new HashMap<>();
    private static final Map<String, ContentType> contentTypes = new HashMap<>();
    private static final Map<Class, DocumentInfo> documentInfos = new HashMap<>();

    private Recognizer() {
    }

    private static String norm(String suffix) {
        if (suffix == null) return "";
        return (suffix.startsWith(".") ? suffix.substring(1) : suffix).toLowerCase();
    }

    public static synchronized void mapExtensionToClass(String suffix, Class nodeClass) {
        classes.put(norm(suffix), nodeClass);
    }

    public static synchronized void mapExtensionToContentType(String suffix, ContentType type) {
        contentTypes.put(norm(suffix), type);
    }

    public static synchronized void registerDocumentInfo(Class nodeClass, DocumentInfo info) {
        documentInfos.put(nodeClass, info);
    }

    static synchronized Class findClass(String suffix) {
        return classes.get(norm(suffix));
    }
}
