// Stand-in for oracle.diagram.framework.dragdrop.handler.SelectionPreference: how a sub drop handler wants the dropped objects selected afterwards; holds only what this project calls.
package oracle.diagram.framework.dragdrop.handler;

public enum SelectionPreference {
  NONE
}
