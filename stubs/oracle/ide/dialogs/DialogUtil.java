// Stand-in for oracle.ide.dialogs.DialogUtil: creates the IDE's URL chooser; holds only what this project calls.
package oracle.ide.dialogs;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLChooser;

public class DialogUtil {
    private DialogUtil() {
    }

    public static URLChooser newURLChooser(Context context, URL directory) {
        return new URLChooser(directory);
    }
}
