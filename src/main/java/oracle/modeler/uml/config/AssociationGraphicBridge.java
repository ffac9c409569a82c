/*
 * Configures association edges with label groups at the source, the center and the destination,
 * and makes the center stereotype label unselectable once the link is initialized.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class AssociationGraphicBridge extends LabelledEdgeGraphicBridge {

    public AssociationGraphicBridge(EdgeConfig config) {
        // Default label ids: the end name and multiplicity at each end, and the stereotype and
        // name in the center. The second constructor lets callers choose other ids for the three
        // groups.
        super(config, new String[] { "sourcename", "sourcemultiplicity" }, new String[] { "stereotype", "name" }, new String[] { "destinationname", "destinationmultiplicity" });
    }

    public AssociationGraphicBridge(EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds) {
        super(config, sourceIds, centerIds, destinationIds);
    }

    @Override
    protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
        // The cast requires the base class to return a LabelledLinkImage; otherwise it throws a
        // ClassCastException.
        LabelledLinkImage li = (LabelledLinkImage) super.createLink(source, destination, intermediatePoints);
        return li;
    }

    @Override
    protected void initLink(IlvLinkImage li) {
        super.initLink(li);
        
        // Set the stereotype label as unselectable.
        if (li instanceof LabelledLinkImage) {
            SubSelectionManager.setSelectable(((LabelledLinkImage) li).getLabel("stereotype"), false);
        }        
    }
}
