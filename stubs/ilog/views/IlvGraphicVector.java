// Stand-in for ilog.views.IlvGraphicVector: a list of graphics, passed through by the drag-and-drop code; holds only what this project calls.
package ilog.views;

public class IlvGraphicVector {
}
