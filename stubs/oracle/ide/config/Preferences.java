// Stand-in for oracle.ide.config.Preferences: the IDE's preferences, kept in one HashStructure; holds only what this project calls.
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage {
    private static final Preferences INSTANCE = new Preferences();

    private final HashStructure properties = HashStructure.newInstance();

    public static Preferences getPreferences() {
        return INSTANCE;
    }

    public HashStructure getProperties() {
        return properties;
    }
}
