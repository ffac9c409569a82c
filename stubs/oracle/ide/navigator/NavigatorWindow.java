// Stand-in for oracle.ide.navigator.NavigatorWindow: the project navigator. Plain stand-in: no navigator is shown; opening a context prints its node; holds only what this project calls.
package oracle.ide.navigator;

import oracle.ide.Context;

public class NavigatorWindow {
    private NavigatorWindow() {
    }

    public static void openContextInLastActiveNavigator(Context context) {
        System.out.println("[navigator] " + (context.getNode() != null ? context.getNode().getLongLabel() : ""));
    }
}
