// Stand-in for oracle.diagram.framework.util.TextUtil: tells HTML text apart and turns it into plain text; holds only what this project calls.
package oracle.diagram.framework.util;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isHTML(String text) {
        return text != null && text.trim().regionMatches(true, 0, "<html", 0, 5);
    }

    public static String convertHTMLToPlain(String text) {
        if (!isHTML(text)) {
            return text;
        }
        String s = text.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", "\n").replaceAll("<[^>]*>", "");
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
             .replace("&#39;", "'").replace("&amp;", "&");
        return s.trim();
    }
}
