// Stand-in for ilog.views.IlvApplyObject: a function a bag applies to one of its graphics; holds only what this project calls.
package ilog.views;

public interface IlvApplyObject {
    void apply(IlvGraphic graphic, Object arg);
}
