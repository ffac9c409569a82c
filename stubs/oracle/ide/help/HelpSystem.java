// Stand-in for oracle.ide.help.HelpSystem: remembers the help topic registered for each component; holds only what this project calls.
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem {
    private static final HelpSystem INSTANCE = new HelpSystem();

    private final Map<Component, String> topics = new WeakHashMap<>();

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    public synchronized void registerTopic(Component component, String topic) {
        topics.put(component, topic);
    }

    public synchronized String getTopic(Component component) {
        return topics.get(component);
    }
}
