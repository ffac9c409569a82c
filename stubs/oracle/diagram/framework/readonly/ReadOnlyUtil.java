// Stand-in for oracle.diagram.framework.readonly.ReadOnlyUtil: checks, before a change, that the diagram may be written; holds only what this project calls.
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;

public final class ReadOnlyUtil {
    private ReadOnlyUtil() {
    }

    // Writable unless the diagram's read-only plugin says otherwise.
    public static boolean checkWritable(DiagramContext context) {
        if (context == null) {
            return true;
        }
        Plugin p = context.getPlugin(DiagramReadOnlyPlugin.class);
        return !(p instanceof DiagramReadOnlyPlugin) || ((DiagramReadOnlyPlugin)p).isWritable();
    }

    public static boolean checkWritableLayout(DiagramContext context) {
        return checkWritable(context);
    }

    public static boolean checkWritableAddToDiagram(DiagramContext context) {
        return checkWritable(context);
    }

    public static boolean checkWritablePaste(DiagramContext context, Transferable transferable) {
        return checkWritable(context);
    }

    public static boolean checkWritableDrop(DiagramContext context, IlvGraphic target, Transferable transferable) {
        return checkWritable(context);
    }

    public static boolean checkWritableResizeNode(DiagramContext context, IlvGraphic node) {
        return checkWritable(context);
    }

    public static boolean checkWritableReshapeLink(DiagramContext context, IlvLinkImage link) {
        return checkWritable(context);
    }

    public static boolean checkWritableMoveGraphics(DiagramContext context, IlvGraphic[] graphics) {
        return checkWritable(context);
    }

    public static boolean checkWritableCut(DiagramContext context, IlvGraphic[] graphics) {
        return checkWritable(context);
    }
}
