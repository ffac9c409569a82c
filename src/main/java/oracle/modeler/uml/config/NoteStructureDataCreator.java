/*
 * Builds the structure-pane entry for a note, made of an icon, a short label and a type string.
 * The icon and both strings are loaded once, in the constructor. The label is the first line of
 * the note's text after conversion from HTML to plain text, or the empty-note text when there is
 * nothing to show.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import javax.swing.ImageIcon;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.util.TextUtil;
import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;

public class NoteStructureDataCreator extends DefaultStructureDataCreator {

  /**
   * Appended to the label when the note has more than one line.
   */
  private static final String ELLIPSIS = "\u2026";

  private ImageIcon m_icon;
  private String m_type;
  private String m_emptyText;

  public NoteStructureDataCreator() {
    m_icon = new ImageIcon(NoteStructureDataCreator.class.getResource("/oracle/modeler/icons/images/note.png"));
    m_type = BundleLoader.getBundle("oracle.modeler.res.ExplorerResources").getString("Note.Type.text");
    m_emptyText = BundleLoader.getBundle("oracle.modeler.res.ExplorerResources").getString("Note.Empty.text");
  }

  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement) {
    // Stays the label when the node has no "text" property or the plain text is null or empty.
    String label = m_emptyText;
    GraphNode gn = (GraphNode) ref.get(context);
    Property prop = gn.getProperty(NoteGraphicBridge.TEXT_PROPERTY);
    if (prop != null) {
      String noteText = TextUtil.convertHTMLToPlain(prop.getValue());

      if (noteText != null && noteText.length() > 0) {
        // For example, "Buy milk\nand eggs" gives "Buy milk…", and "  Hi  " gives "Hi". A text of
        // only spaces gives an empty label rather than the empty-note text.
        int lfindex = noteText.indexOf("\n");
        if (lfindex != -1) {
          label = noteText.substring(0, lfindex).trim();
          label += ELLIPSIS;
        }
        else {
          label = noteText.trim();
        }
      }
    }
    return new StructureData(m_icon, label, m_type);
  }
}
