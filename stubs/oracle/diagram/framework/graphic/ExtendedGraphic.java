// Stand-in for oracle.diagram.framework.graphic.ExtendedGraphic: a graphic that reports minimum and preferred sizes and lays out its content; holds only what this project calls.
package oracle.diagram.framework.graphic;

import oracle.diagram.framework.geom.DimensionFloat;

public interface ExtendedGraphic {
    DimensionFloat getMinimumSize(DimensionFloat minimum);

    DimensionFloat getPreferedSize(DimensionFloat prefered);

    void doLayout();
}
