// Stand-in for oracle.diagram.framework.graphic.GraphicDescriptor: how a graphic is presented to the user (icon and name); holds only what this project calls.
package oracle.diagram.framework.graphic;

import javax.swing.Icon;

public interface GraphicDescriptor {
    Icon getIcon();

    String getName();
}
