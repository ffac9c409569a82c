// Stand-in for ilog.views.IlvLabelInterface: a graphic with a text label; holds only what this project calls.
package ilog.views;

public interface IlvLabelInterface {
    String getLabel();

    void setLabel(String label);
}
