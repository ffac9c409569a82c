// Stand-in for oracle.diagram.framework.graphic.FontInterface: a graphic whose text font and font colour can be set; holds only what this project calls.
package oracle.diagram.framework.graphic;

import java.awt.Color;
import java.awt.Font;

public interface FontInterface {
    Font getFont();

    void setFont(Font font);

    Color getFontColor();

    void setFontColor(Color color);
}
