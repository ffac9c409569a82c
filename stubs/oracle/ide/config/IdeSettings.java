// Stand-in for oracle.ide.config.IdeSettings: keeps the navigables registered for Tools > Preferences; holds only what this project calls.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ide.panels.Navigable;

public class IdeSettings {
    private static final List<Navigable> navigables = new ArrayList<>();

    private IdeSettings() {
    }

    public static synchronized void registerUI(Navigable navigable) {
        navigables.add(navigable);
    }

    public static synchronized List<Navigable> getNavigables() {
        return Collections.unmodifiableList(new ArrayList<>(navigables));
    }
}
