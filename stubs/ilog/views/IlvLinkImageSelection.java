// Stand-in for ilog.views.IlvLinkImageSelection: the selection of a link, one handle per point; draws nothing; holds only what this project calls.
package ilog.views;

public class IlvLinkImageSelection extends IlvHandlesSelection {
    public IlvLinkImageSelection(IlvPolyPointsInterface link) {
        super((IlvGraphic) link);
    }
}
