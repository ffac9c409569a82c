// Stand-in for ilog.views.IlvGraphicEnumeration: an enumeration of graphics; holds only what this project calls.
package ilog.views;

public interface IlvGraphicEnumeration {
    boolean hasMoreElements();

    IlvGraphic nextElement();
}
