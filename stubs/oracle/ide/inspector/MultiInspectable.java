// Stand-in for oracle.ide.inspector.MultiInspectable: what the inspector shows for a context: a property model of the class registered for the element; holds only what this project calls.
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public class MultiInspectable {
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** A new property model of the class registered for the element's class; null when none is. */
    public PropertyModel getPropertyModel() {
        if (context == null || context.getElement() == null) return null;
        Class c = InspectorFactory.getInstance().findPropertyModelClass(context.getElement().getClass());
        if (c == null) return null;
        try {
            return (PropertyModel) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
