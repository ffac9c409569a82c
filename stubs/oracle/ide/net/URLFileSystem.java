// Stand-in for oracle.ide.net.URLFileSystem: file questions about URLs (suffix with its dot, names, parent, existence, relative specs); holds only what this project calls.
package oracle.ide.net;

import java.io.File;
import java.net.URI;
import java.net.URL;

public class URLFileSystem {
    private URLFileSystem() {
    }

    static File toFile(URL url) {
        if (url == null || !"file".equals(url.getProtocol())) return null;
        try {
            return new File(url.toURI());
        } catch (Exception e) {
            return new File(url.getPath());
        }
    }

    /** The last path segment, with its suffix. */
    public static String getFileName(URL url) {
        if (url == null) return "";
        String p = url.getPath();
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    /** The last path segment without its suffix. */
    public static String getName(URL url) {
        String f = getFileName(url);
        int dot = f.lastIndexOf('.');
        return dot > 0 ? f.substring(0, dot) : f;
    }

    /** The suffix with its leading dot (".xyz"), or "" when there is none. */
    public static String getSuffix(URL url) {
        String f = getFileName(url);
        int dot = f.lastIndexOf('.');
        return dot >= 0 ? f.substring(dot) : "";
    }

    /** The directory that holds the URL, ending with a slash. */
    public static URL getParent(URL url) {
        if (url == null) return null;
        try {
            String s = url.toExternalForm();
            if (s.endsWith("/")) s = s.substring(0, s.length() - 1);
            int i = s.lastIndexOf('/');
            return i < 0 ? null : new URL(s.substring(0, i + 1));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean exists(URL url) {
        File f = toFile(url);
        return f != null && f.exists();
    }

    public static boolean isRegularFile(URL url) {
        File f = toFile(url);
        return f != null && f.isFile();
    }

    /** Valid: a file URL whose name is not empty and has no character a file name cannot hold. */
    public static boolean isValid(URL url) {
        if (url == null) return false;
        String name = getFileName(url);
        if (name.isEmpty() || name.startsWith(".")) return false;
        for (char c : name.toCharArray()) {
            if ("\\/:*?\"<>|".indexOf(c) >= 0 || Character.isISOControl(c)) return false;
        }
        return true;
    }

    public static long lastModified(URL url) {
        File f = toFile(url);
        return f != null && f.exists() ? f.lastModified() : 0L;
    }

    /** The spec of url relative to the directory base ("sub/x.y", "../x.y"), or null when none exists. */
    public static String toRelativeSpec(URL url, URL base) {
        if (url == null || base == null) return null;
        try {
            if (!url.getProtocol().equals(base.getProtocol())) return null;
            URI u = url.toURI().normalize();
            String bp = base.toURI().normalize().getPath();
            String up = u.getPath();
            if (bp == null || up == null) return null;
            if (!bp.endsWith("/")) bp = bp.substring(0, bp.lastIndexOf('/') + 1);
            String[] b = bp.split("/");
            String[] t = up.split("/");
            int common = 0;
            while (common < b.length && common < t.length - 1 && b[common].equals(t[common])) common++;
            StringBuilder sb = new StringBuilder();
            for (int i = common; i < b.length; i++) if (!b[i].isEmpty()) sb.append("../");
            for (int i = common; i < t.length; i++) {
                if (i > common) sb.append('/');
                sb.append(t[i]);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
