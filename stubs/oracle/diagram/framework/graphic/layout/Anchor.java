// Stand-in for oracle.diagram.framework.graphic.layout.Anchor: horizontal placement of a child in a list layout; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

public enum Anchor {
    LEFT, CENTER, RIGHT
}
