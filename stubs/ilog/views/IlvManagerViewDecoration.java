// Stand-in for ilog.views.IlvManagerViewDecoration: something painted over a manager view; holds only what this project calls.
package ilog.views;

import java.awt.Graphics;

public interface IlvManagerViewDecoration {
    void paint(Graphics g, IlvManagerView view);
}
