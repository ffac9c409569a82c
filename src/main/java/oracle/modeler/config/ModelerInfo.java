/*
 * Supplies the DiagramInfo objects that a modeler provides.
 */
package oracle.modeler.config;

import java.util.Collection;

public interface ModelerInfo {

    public Collection<DiagramInfo> getDiagramInfos();
}
