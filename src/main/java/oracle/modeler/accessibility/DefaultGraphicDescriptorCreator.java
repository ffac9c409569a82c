/*
 * Builds an accessible description of a graphic. If the graphic's modeler config offers a
 * StructureDataCreator, that creator builds the descriptor from the graphic's element reference.
 * Otherwise a label is made from the graphic's name and label text, using a presentable-name
 * format from the resource bundle.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.bm.util.ResourcePicker;
import oracle.ide.Context;
import oracle.javatools.resource.NullResources;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class DefaultGraphicDescriptorCreator implements GraphicDescriptorCreator {
  private ResourcePicker m_picker;
  private String m_prefix;

  /**
   * Construct a DefaultGraphicDescriptorCreator
   * @param resources The ResourceBundle to lookup the presentable name for the given graphic type.
   * @param prefix The prefix to prepend to the graphic type name when looking up the presentable name.
   */
  public DefaultGraphicDescriptorCreator(ResourceBundle resources, String prefix) {
    // A null bundle or prefix is replaced here, so later lookups and string concatenation need no
    // null checks.
    resources = resources == null ? NullResources.getBundle() : resources;
    m_picker = new ResourcePicker(resources);
    m_prefix = prefix == null ? "" : prefix;
  }

  @Override
  public GraphicDescriptor createDescriptor(Context context, IlvGraphic graphic) {
    // First check if there is an explorer model configured 
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    if (config != null) {
      final StructureDataCreator sdc = config.getExtension(StructureDataCreator.class);
      if (sdc != null) {
        ElementReference ref = ElementReferenceManager.getElementReference(graphic);
        if (ref != null) {
          return sdc.createStructureData(context, ref, graphic, null);
        }
        // A configured StructureDataCreator takes over fully, so a graphic with no element
        // reference gets no descriptor instead of falling back to the label.
        return null;
      }
    }
    String name = graphic.getName();
    String label =
      graphic instanceof IlvLabelInterface ? ((IlvLabelInterface)graphic).getLabel() : null;

    label = formatLabel(name, label);
    return label == null ? null : new GraphicDescriptor(null, label, null);
  }

  /**
   * Looks up the key prefix + type + ".presentablename". For example, prefix "uml." and type
   * "Class" give key "uml.Class.presentablename", and a format "Class {0}" with label " Order "
   * yields "Class Order". With no format the trimmed label is returned, and with no label the
   * format itself is returned.
   */
  private String formatLabel(String type, String label) {
    if (label != null) {
      label = label.trim();
    }
    if (type == null) {
      return label;
    }
    String format = 
      m_picker.getStringResource(m_prefix + type + ".presentablename");
    if (format != null) {
      return label == null ? format : MessageFormat.format(format, label);
    }
    return label;
  }
}
