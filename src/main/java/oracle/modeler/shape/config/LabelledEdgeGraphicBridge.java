/*
 * Builds labelled link graphics for diagram edges and keeps them in step with the stored edge
 * data. initLink adds one label per configured id at each anchor (source, center and destination).
 * createLink places each label on the new link at the offset held by the edge's contained
 * subnodes, matched by the subnode's semantic type info. updateEdge goes the other way, rebuilding
 * the edge's subnodes from each label's current offset. Both directions also save or load
 * redirection points through a RedirectedLinkExtension when the graphic's config provides one.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * Manages LabelledLinkImages as a special type of LinkImage which can contain labels as subobjects.
 *
 */
public class LabelledEdgeGraphicBridge extends DefaultEdgeGraphicBridge
{
  /**
   * Label ids per anchor. An anchor's array may be null, and both addLabels and updateEdge then
   * skip that anchor.
   */
  private EnumMap<LabelledLinkImage.Anchor, String[]> m_ids = new EnumMap<>(LabelledLinkImage.Anchor.class);

  /**
   * Creates a bridge with the edgeConfig and the ids arrays for the source, center and
   * destination labels of the link image.
   * @param config the config
   * @param sourceIds the source labels
   * @param centerIds the center labels
   * @param destinationIds the destination labels
   */
  public LabelledEdgeGraphicBridge(EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds)
  {
    super(config);
    m_ids.put(LabelledLinkImage.Anchor.SOURCE, sourceIds);
    m_ids.put(LabelledLinkImage.Anchor.CENTER, centerIds);
    m_ids.put(LabelledLinkImage.Anchor.DESTINATION, destinationIds);
  }

  @Override
  protected IlvLinkImage createLink(
    ModelerGraphicBridge modelerGraphicBridge, GraphEdge ge, IlvGraphic parentGraphic,
    IlvGraphic source, IlvGraphic destination, ElementReference eref)
  {
    // The cast relies on the superclass building the link through the three-argument createLink
    // override below, which returns a LabelledLinkImage.
    LabelledLinkImage li = (LabelledLinkImage)super.createLink(modelerGraphicBridge, ge, parentGraphic, source, destination, eref);
    // position labels where DIF has labels
    for (Iterator<DiagramElement> deiter = ge.getContained(); deiter.hasNext();)
    {
      // Every contained element is cast to GraphNode. Its semantic type info serves as the label
      // id, and subnodes whose id has no label on the link are skipped.
      GraphNode subnode = (GraphNode)deiter.next();
      SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge)subnode.getSemanticModel();
      IlvGraphic label = li.getObject(smb.getTypeInfo());
      if (label != null)
      {
        try
        {
          li.setLabelOffset(label, JViewsGraphicBridge.createGraphicPoint(subnode.getPosition()));
        }
        finally
        {
          // In finally, so the label is marked as changed even when building the point or setting
          // the offset throws.
          li.setLabelOffsetsChanged(label);
        }
      }
    }
    return li;
  }

  @Override
  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints)
  {
    return new LabelledLinkImage(source, destination, intermediatePoints);
  }

  @Override
  protected void initLink(IlvLinkImage li)
  {
    // Link images of other types get no labels.
    if (li instanceof LabelledLinkImage)
    {
      for (Map.Entry<LabelledLinkImage.Anchor, String[]> entry : m_ids.entrySet())
      {
        addLabels((LabelledLinkImage)li, entry.getKey(), entry.getValue());
      }
    }
  }

  protected void addLabels(LabelledLinkImage li, LabelledLinkImage.Anchor anchor, String[] ids)
  {
    if (ids != null)
    {
      for (String id : ids)
      {
        // Each label starts at an empty IlvPoint offset. createLink or later edits move it.
        li.createLabel(id, anchor, new IlvPoint());
      }
    }
  }

  @Override
  public void updateEdge(ModelerGraphicBridge bridge, GraphEdge ge)
  {
    super.updateEdge(bridge, ge);
    LabelledLinkImage li = (LabelledLinkImage)bridge.getGraphicMap().findEdgeGraphic(ge);
    // The existing subnodes are captured in a map before the contained list is cleared, so each
    // label id can be handed with them to updateSubnode.
    HashMap<String, GraphNode> subnodes = createNodeMap(ge);
    ge.clearContained();
    for (String[] ids : m_ids.values())
    {
      if (ids != null)
      {
        for (String id : ids)
        {
          IlvGraphic g = li.getObject(id);
          GraphNode subnode = updateSubnode(ge, g, false, false, subnodes, id);
          // The label's offset is written back as the subnode position, mirroring how createLink
          // reads it.
          subnode.setPosition(JViewsGraphicBridge.createPoint(li.getLabelOffset(g)));
        }
      }
    }
    // also save RLE redirection points (if RLE present)
    ModelerConfig config = ModelerConfig.getConfig(li);
    // The extension is looked up only when the link has a config.
    RedirectedLinkExtension rle = config != null ? config.getExtension(RedirectedLinkExtension.class) : null;
    if (rle != null)
    {
      rle.saveToDIF(ge, li);
    }
  }

  @Override
  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref)
  {
    super.initGraphic(bridge, ge, g, ref);
    // Only link images have redirection points loaded.
    if (g instanceof IlvLinkImage)
    {
      ModelerConfig config = ModelerConfig.getConfig(g);
      RedirectedLinkExtension rle = config != null ? config.getExtension(RedirectedLinkExtension.class) : null;
      if (rle != null)
      {
        // load RLE redirection points (if any)
        rle.loadFromDIF(ge, (IlvLinkImage)g);
      }
    }
  }
}
