// Stand-in for oracle.ide.inspector.InspectorFactory: maps element classes to inspectable and property-model classes and creates the inspectable of a context's element; holds only what this project calls.
package oracle.ide.inspector;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class InspectorFactory {
    private static final InspectorFactory INSTANCE = new InspectorFactory();

    private final Map<Class, Class> inspectables = new HashMap<>();
    private final Map<Class, Class> propertyModels = new HashMap<>();

    public static InspectorFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void registerInspectable(Class elementClass, Class inspectableClass) {
        inspectables.put(elementClass, inspectableClass);
    }

    public synchronized void registerPropertyModel(Class elementClass, Class propertyModelClass) {
        propertyModels.put(elementClass, propertyModelClass);
    }

    private static Class lookup(Map<Class, Class> map, Class c) {
        for (; c != null; c = c.getSuperclass()) {
            Class v = map.get(c);
            if (v != null) return v;
            for (Class i : c.getInterfaces()) {
                v = map.get(i);
                if (v != null) return v;
            }
        }
        return null;
    }

    synchronized Class findPropertyModelClass(Class elementClass) {
        return lookup(propertyModels, elementClass);
    }

    /** A new inspectable of the class registered for the context element's class, or null. */
    public MultiInspectable getMultiInspectable(Context context) {
        Element el = context == null ? null : context.getElement();
        if (el == null) return null;
        Class c;
        synchronized (this) { c = lookup(inspectables, el.getClass()); }
        if (c == null) return null;
        try {
            MultiInspectable mi = (MultiInspectable) c.getDeclaredConstructor().newInstance();
            mi.setContext(context);
            return mi;
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
