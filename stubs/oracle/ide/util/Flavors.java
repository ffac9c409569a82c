// Stand-in for oracle.ide.util.Flavors: the IDE's data flavors; holds only what this project calls.
package oracle.ide.util;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.datatransfer.TransferableContext;

public final class Flavors {
    public static final DataFlavor CONTEXT_FLAVOR = TransferableContext.contextFlavor;

    private Flavors() {
    }
}
