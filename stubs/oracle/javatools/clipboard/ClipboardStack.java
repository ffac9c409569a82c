// Stand-in for oracle.javatools.clipboard.ClipboardStack: keeps the earlier contents of the system clipboard on a bounded stack; holds only what this project calls.
package oracle.javatools.clipboard;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.util.ArrayDeque;
import java.util.Deque;

public class ClipboardStack {
  private static final int MAX = 10;
  private static final Deque<Transferable> STACK = new ArrayDeque<>();

  private ClipboardStack() {
  }

  public static void pushCurrentClipboard() {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    Transferable t;
    try {
      t = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
    } catch (IllegalStateException e) {
      return;
    }
    if (t == null) {
      return;
    }
    synchronized (STACK) {
      STACK.push(t);
      while (STACK.size() > MAX) {
        STACK.removeLast();
      }
    }
  }
}
