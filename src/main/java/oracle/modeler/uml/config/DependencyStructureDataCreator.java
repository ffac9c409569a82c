/*
 * Gives the shared edge creator the dependency icon and its resource keys. The explorer entry is
 * named by formatting the two end labels, and nothing is returned when either label is missing.
 */
package oracle.modeler.uml.config;

import javax.swing.ImageIcon;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;

public class DependencyStructureDataCreator extends GenericEdgeStructureDataCreator {

    public DependencyStructureDataCreator(ModelerConfig config) {
        super(config, new ImageIcon(DependencyStructureDataCreator.class.getResource("/oracle/modeler/icons/images/dependency.png")), 
              BundleLoader.getBundle("oracle.modeler.res.ExplorerResources"), "DependencyItem.Type.text", "DependencyItem.text");
    }
}
