package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Default Explorer structure data creator for edges.
 * <p>
 * It uses a {@link MessageFormat} to format the
 * display name of the edge: e.g the '{0} to {1}' will display the ends of the
 * link as the start and end of a direction. <br/>
 * If that naming scheme is not used use a custom StructureDataCreator.
 *
 */
public class GenericEdgeStructureDataCreator extends DefaultStructureDataCreator {
    private final ModelerConfig m_config;
    private final Icon m_icon;
    private final String m_nlsType;
    private final MessageFormat m_format;

    public GenericEdgeStructureDataCreator(ModelerConfig config, Icon icon, ResourceBundle resourceBundle,
                                           String typeResKey, String formatStringResKey) {
        super();
        m_config = config;
        m_icon = icon;
        // A missing key throws here, in the constructor. The format is built once and reused for
        // every edge.
        m_nlsType = resourceBundle.getString(typeResKey);
        m_format = new MessageFormat(resourceBundle.getString(formatStringResKey));
    }

    @Override
    public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                             DiagramElement diagramElement) {
        // First lets figure out the end points
        String fromName = null;
        String toName = null;
        // A live graphic takes precedence over the diagram element, even when both are given.
        if (graphic != null) {
            // Well there is an edge (IlvGraphic) this is more complicated
            // though we know the IlvLinkImage is fully linked to the it's
            // sources we calculate the 'to' and 'from' ends from the links
            IlvLinkImage linkGraphic = (IlvLinkImage)graphic;
            IlvGraphic from = getEndGraphic(linkGraphic, true);
            IlvGraphic to = getEndGraphic(linkGraphic, false);
            if (from != null) {
                fromName = getLabel(context, from);
            }
            if (to != null) {
                toName = getLabel(context, to);
            }
        } else if (diagramElement != null) {
            // If there is no graphic yet lets get the information from the GraphEdge
            GraphEdge edge = (GraphEdge)diagramElement;
            GraphConnector[] connectors = edge.anchors();
            // Expects at least two anchors when there are any: index 0 is the source and index 1
            // the destination.
            if (connectors != null) {
                GraphElement fromElement = connectors[0].getGraphElement();
                GraphElement toElement = connectors[1].getGraphElement();
                fromName = getLabel(context, fromElement);
                toName = getLabel(context, toElement);
            }
        }
        // We only calculate the name if we can find the two ends, though
        // we might consider using "Edge" etc as the name...
        if (fromName != null && toName != null) {
            // With the format "{0} to {1}" and ends named A and B, this gives "A to B".
            String formattedStr = m_format.format(new Object[] { fromName, toName });
            return new StructureData(m_icon, formattedStr, m_nlsType);
        }
        // Null when either end has no name, including an end with no graphic or no config.
        return null;
    }

    /**
     * Null when the link has no pin at the requested end.
     */
    private IlvGraphic getEndGraphic(IlvLinkImage link, boolean from) {
        GraphicPin pin = GraphicPin.findPin(link, from);
        if (pin != null) {
            return pin.getGraphic();
        }
        return null;
    }

    /**
     * Builds a reference for the element and finds its config by the reference's type, which must
     * be a String; with no config for that type the label is null.
     */
    private String getLabel(Context context, GraphElement element) {
        ElementReferenceFactory factory = m_config.getExtension(ElementReferenceFactory.class);
        ConfigManager configManager = m_config.getExtension(ConfigManager.class);
        ElementReference ref = factory.createFromDIF(element);
        ModelerConfig config = configManager.getConfigByType((String)ref.getType());
        String label = null;
        if (config != null) {
            label = getLabel(context, config, ref, null, element);
        }
        return label;
    }

    private String getLabel(Context context, IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        String label = null;
        if (config != null) {
            ElementReference ref = ElementReferenceManager.getElementReference(graphic);
            label = getLabel(context, config, ref, graphic, null);
        }
        return label;
    }

    /**
     * Takes the label from the end's own StructureDataCreator, so an end that is itself an edge is
     * named by its own creator.
     */
    private String getLabel(Context context, ModelerConfig config, ElementReference ref, IlvGraphic graphic,
                            DiagramElement element) {
        StructureDataCreator structCreator = config.getExtension(StructureDataCreator.class);
        if (structCreator != null) {
            StructureData data = structCreator.createStructureData(context, ref, graphic, element);
            if (data != null) {
                return data.getName();
            }
        }
        return null;
    }
}
