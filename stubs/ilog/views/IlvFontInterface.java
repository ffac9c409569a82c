// Stand-in for ilog.views.IlvFontInterface: a graphic whose font can be set; holds only what this project calls.
package ilog.views;

import java.awt.Font;

public interface IlvFontInterface {
    void setFont(Font font);
}
