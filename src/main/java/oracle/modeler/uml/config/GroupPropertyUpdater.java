/*
 * Supplies the icon header for group graphics. When a multiplex graphic is its own presentation
 * graphic and its frame is an IconHeader, that frame is returned; every other case uses the
 * inherited lookup.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerFrame;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class GroupPropertyUpdater extends NodePropertyUpdater {
  public GroupPropertyUpdater(ModelerConfig config,
    PreferenceDefinition[] visDefs,
    String[] visIds) {

    super(config, visDefs, visIds);
  }

  protected IconHeader getIconHeader(IlvGraphic graphic) {
    if (graphic instanceof MultiplexGraphic) {
      MultiplexGraphic mg = (MultiplexGraphic) graphic;
      if (mg.getPresentationGraphic() == mg)
      {
        IlvManagerFrame frame = mg.getFrame();
        if (frame instanceof IconHeader)
          return (IconHeader) frame;
      }
    }

    return super.getIconHeader(graphic);
  }
}
