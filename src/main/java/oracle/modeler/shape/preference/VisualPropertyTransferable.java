package oracle.modeler.shape.preference;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/** 
 * Transferable for visual properties (i.e., colors, fonts, line styles).  
 */
public class VisualPropertyTransferable implements Transferable, ClipboardOwner {

    /**
     * The two flavors differ only by representation class, so DataFlavor.equals tells an edge
     * payload from a shape payload.
     */
    public static final DataFlavor EDGE_VP_FLAVOR = new DataFlavor(EdgeVisualProperty.class, null);

    public static final DataFlavor SHAPE_VP_FLAVOR = new DataFlavor(VisualProperty.class, null);

    private DataFlavor m_flavor;
    
    private ShapeVisualPropertyTransferData m_transferData;
    
    /** This constructor creates a transferable for a visual properties */
    public VisualPropertyTransferable(VisualProperty visProp) {
        // The edge test must come first, since every EdgeVisualProperty is also a VisualProperty
        // and would otherwise get the shape flavor.
        if (visProp instanceof EdgeVisualProperty) {
            m_flavor = EDGE_VP_FLAVOR;
            m_transferData = new EdgeVisualPropertyTransferData((EdgeVisualProperty) visProp);
        } else {
            m_flavor = SHAPE_VP_FLAVOR;
            m_transferData = new ShapeVisualPropertyTransferData(visProp);
        }        
    }

    /**
         * Return the supported DataFlavors
         * 
         * @return the supported data flavors
         */
    @Override
    public DataFlavor[] getTransferDataFlavors() {
        // Always exactly one flavor; after ownership is lost the array holds null.
        return new DataFlavor[] { m_flavor };
    }

    /**
         * Returns whether or not the specified data flavor is supported for this object.
         * 
         * @param match
         *            the requested flavor for the data
         * @return boolean indicating if the specified data flavor is supported.
         */
    @Override
    public boolean isDataFlavorSupported(DataFlavor match) {
        // Once ownership is lost the flavor is null, so no flavor is supported from then on.
        return m_flavor != null ? m_flavor.equals(match) : false;
    }

    /**
         * Returns an object which represents the data to be transferred.
         * 
         * @param requestedFlavor
         *            the requested flavor for the data
         */
    @Override
    public Object getTransferData(DataFlavor requestedFlavor) throws UnsupportedFlavorException {
        // After lostOwnership this always throws, because the supported check fails.
        if (isDataFlavorSupported(requestedFlavor)) {
            return m_transferData;
        } else {
            throw new UnsupportedFlavorException(requestedFlavor);
        }
    }

    /**
         * If this method is called, the implementation does not own the Clipboard
         * any more!
         */
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable _transferable) {
        // Drops the payload when another owner takes the clipboard.
        m_transferData = null;
        m_flavor = null;
    }

}
