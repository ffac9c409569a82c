/*
 * Supplies explorer structure data for attachment edges by configuring the generic edge structure
 * data creator.
 */
package oracle.modeler.uml.config;

import javax.swing.ImageIcon;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;

/**
 * Structure data creator for attachment line shapes.
 *
 */
public class AttachmentStructureDataCreator extends GenericEdgeStructureDataCreator // {{{
{
    public AttachmentStructureDataCreator(ModelerConfig config) { // {
        // The icon is loaded from the classpath. The resource bundle and both text keys are handed
        // to the generic creator unchanged.
        super(config, new ImageIcon(AttachmentStructureDataCreator.class.getResource("/oracle/modeler/icons/images/attachment.png")),
              BundleLoader.getBundle("oracle.modeler.res.ExplorerResources"), "Attachment.Type.text", "AttachmentItem.text");
    } // }
} // }}}
