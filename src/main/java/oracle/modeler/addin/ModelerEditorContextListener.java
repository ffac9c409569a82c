/*
 * Relays IDE context-menu callbacks to the ContextMenuListener extensions of the active diagram's
 * root ModelerConfig when the view is a ModelerEditor. Each public method calls a dynamic proxy
 * whose handler is this object, so every call arrives at invoke together with its Method. A
 * visitor then invokes that Method reflectively on each extension. For other views,
 * handleDefaultAction gets false and the menu callbacks do nothing.
 */
package oracle.modeler.addin;

import ilog.views.IlvManagerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.view.View;
import oracle.modeler.config.ExtensionVisitor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerPlugin;

public class ModelerEditorContextListener
    implements ContextMenuListener, InvocationHandler {
    private final ContextMenuListener m_cmlProxy;


    public ModelerEditorContextListener() {
        // The proxy exists so the three callbacks reach invoke as Method objects, which are
        // replayed on extensions without a separate case for each method.
        m_cmlProxy = (ContextMenuListener)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ContextMenuListener.class }, this);
    }


    public void menuWillShow(final ContextMenu contextMenu) {
        m_cmlProxy.menuWillShow(contextMenu);
    }

    public void menuWillHide(final ContextMenu contextMenu) {
        m_cmlProxy.menuWillHide(contextMenu);
    }

    public boolean handleDefaultAction(final Context context) {
        return m_cmlProxy.handleDefaultAction(context);
    }

    public Object invoke(final Object proxy, final Method method, final Object[] args) {
        // handleDefaultAction passes a Context, while menuWillShow and menuWillHide pass a
        // ContextMenu that supplies one.
        Context context = (args[0] instanceof Context) ? (Context)args[0] : ((ContextMenu)args[0]).getContext();
        View view = context.getView();
        if (view instanceof ModelerEditor) {
            class CMLVisitor
                extends ExtensionVisitor<ContextMenuListener> {
                public Object m_result;

                public CMLVisitor() {
                    super(ContextMenuListener.class);
                }

                /**
                 * An extension returning Boolean.TRUE makes visit return true. An exception is
                 * printed, and visit then returns false.
                 */
                protected boolean visit(ModelerConfig config, ContextMenuListener extension) {
                    try {
                        m_result = method.invoke(extension, args);
                        return Boolean.TRUE.equals(m_result);
                    } catch (InvocationTargetException ite) {
                        ite.getTargetException().printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                }
            }
            final CMLVisitor visitor = new CMLVisitor();

            IlvManagerView amv = ((DiagramView)view).getActiveManagerView();
            DiagramContext dc = DiagramContext.getDiagramContext(amv);
            if (dc != null) {
                ModelerPlugin mp = (ModelerPlugin)dc.getPlugin(ModelerPlugin.class);
                if (mp != null) {
                    ModelerConfig rootConfig = mp.getExtension(ModelerConfig.class);
                    // After the visit, m_result holds the value of the last extension invoked.
                    rootConfig.visit(visitor);
                    // With no answering config, handleDefaultAction still gets its Boolean.
                    return (visitor.m_result == null && args[0] instanceof Context) ? Boolean.FALSE : visitor.m_result;
                }
            }
        }

        // Outside a modeler editor, handleDefaultAction gets false and the void menu callbacks get
        // null.
        return args[0] instanceof Context ? Boolean.FALSE : null;

    }
}
