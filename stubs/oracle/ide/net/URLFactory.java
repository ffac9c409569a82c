// Stand-in for oracle.ide.net.URLFactory: builds URLs from specs, relative paths and name generators; holds only what this project calls.
package oracle.ide.net;

import java.net.URL;

public class URLFactory {
    private URLFactory() {
    }

    /** The URL of an absolute spec, or null when the spec is not one. */
    public static URL newURL(String spec) {
        if (spec == null) return null;
        try {
            URL u = new URL(spec);
            u.toURI();
            return u;
        } catch (Exception e) {
            return null;
        }
    }

    public static URL newURL(URL base, String relative) {
        if (base == null || relative == null) return null;
        try {
            return new URL(base, relative);
        } catch (Exception e) {
            return null;
        }
    }

    /** A directory URL (ending with a slash) for relative under base. */
    public static URL newDirURL(URL base, String relative) {
        if (base == null) return null;
        String b = base.toExternalForm();
        if (!b.endsWith("/")) b += "/";
        String r = relative == null ? "" : relative;
        while (r.startsWith("/")) r = r.substring(1);
        if (!r.isEmpty() && !r.endsWith("/")) r += "/";
        return newURL(b + r);
    }

    /** The first name of the generator, in directory dir, for which no file exists. */
    public static URL newUniqueURL(URL dir, DefaultNameGenerator generator) {
        URL dirUrl = newDirURL(dir, "");
        for (int i = 0; i < 100000; i++) {
            URL u = newURL(dirUrl, generator.nextName());
            if (u != null && !URLFileSystem.exists(u)) return u;
        }
        return null;
    }
}
