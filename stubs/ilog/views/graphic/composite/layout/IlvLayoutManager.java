// Stand-in for ilog.views.graphic.composite.layout.IlvLayoutManager: places the children of a composite graphic; a layout that keeps no per-child state ignores attach and the constraint calls; holds only what this project calls.
package ilog.views.graphic.composite.layout;

public interface IlvLayoutManager {
    void layoutGroup(IlvAttachable parent);

    default void attach(IlvAttachable parent) {
    }

    default void setConstraints(IlvAttachable child, Object constraints) {
    }

    default void removeConstraints(IlvAttachable child) {
    }
}
