// Stand-in for oracle.ide.webbrowser.BrowserRunner: "opens" a URL in a browser by printing it; holds only what this project calls.
package oracle.ide.webbrowser;

import java.net.URL;

public class BrowserRunner {
    private static final BrowserRunner INSTANCE = new BrowserRunner();

    public static BrowserRunner getBrowserRunner() {
        return INSTANCE;
    }

    public void runBrowserOnURL(URL url, Object browserSettings, Object frameName) {
        System.out.println("[browser] " + url);
    }
}
