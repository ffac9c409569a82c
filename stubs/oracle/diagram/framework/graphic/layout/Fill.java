// Stand-in for oracle.diagram.framework.graphic.layout.Fill: how a child of a list layout is stretched; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

public enum Fill {
    NONE, HORIZONTAL, BOTH
}
