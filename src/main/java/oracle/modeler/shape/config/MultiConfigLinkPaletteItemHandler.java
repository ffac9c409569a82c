/*
 * Provides a palette link tool that can create an edge of any of several edge configurations: a
 * primary one plus others named by type. The factory subclass takes its acceptor, config and
 * graphic bridge from one shared MultiConfigLinkEndAcceptor. acceptOrigin and acceptDestination
 * each record which configurations accept the end they test. getCurrentConfig then picks the first
 * configuration found in both records and falls back to the primary one, so the choice depends on
 * the origin and destination checks having run before the edge is created.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.ArrayList;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;

//-----------------------------------------------------------------------------
public class MultiConfigLinkPaletteItemHandler extends CreateLinkPaletteItemHandler {
  public MultiConfigLinkPaletteItemHandler(DiagramContext context, EdgeConfig primaryConfig, String[] otherConfigTypes) {
    super(new MultiConfigLinkItemFactory(context, primaryConfig, otherConfigTypes));
  }

  //---------------------------------------------------------------------------
  private static class MultiConfigLinkItemFactory extends ModelerLinkItemFactory {
    private MultiConfigLinkEndAcceptor m_mcLinkEndAcceptor;

    public MultiConfigLinkItemFactory(DiagramContext context, EdgeConfig primaryConfig, String[] otherConfigTypes) {
      super(context, primaryConfig);
      m_mcLinkEndAcceptor = new MultiConfigLinkEndAcceptor(primaryConfig, otherConfigTypes);
    }

    @Override
    protected EdgeConfig getConfig() {
      // Delegating here means postCreateNewObject finishes creation with the configuration chosen
      // from the latest end checks.
      return m_mcLinkEndAcceptor.getCurrentConfig();
    }

    @Override
    protected LinkEndAcceptor getLinkEndAcceptor() {
      return m_mcLinkEndAcceptor;
    }

    @Override
    protected EdgeGraphicBridge getEdgeGraphicBridge() {
      // The bridge is fetched from the current config on each call instead of from the one cached
      // in the constructor, so the created edge matches the chosen configuration.
      return getConfig().getExtension(EdgeGraphicBridge.class, false);
    }
  }

  //---------------------------------------------------------------------------
  private static class MultiConfigLinkEndAcceptor implements LinkEndAcceptor {
    private EdgeConfig m_primaryConfig;
    private String []  m_otherConfigTypes;
    private ArrayList<EdgeConfig> m_availableConfigs;
    private ArrayList<EdgeConfig> m_acceptedSourceConfigs;
    private ArrayList<EdgeConfig> m_acceptedDestinationConfigs;

    public MultiConfigLinkEndAcceptor(EdgeConfig primaryConfig, String[] otherConfigTypes) {
      m_primaryConfig         = primaryConfig;
      m_otherConfigTypes      = otherConfigTypes;
    }

    public EdgeConfig getCurrentConfig() {
      // Source configs are scanned in available order (primary first), and the first one also
      // present among destination configs, compared by identity, wins. Example: sources [primary,
      // B] and destinations [B, C] give B. With no overlap, or before any checks, the primary
      // config is returned.
      initializeAvailableConfigs();
      EdgeConfig currentConfig = null;
      for (EdgeConfig sourceConfig : m_acceptedSourceConfigs) {
        for (EdgeConfig destinationConfig : m_acceptedDestinationConfigs) {
          if (sourceConfig == destinationConfig) {
            currentConfig = sourceConfig;
            break;
          }
        }
        if (currentConfig != null) {
          break;
        }
      }
      return currentConfig == null ? m_primaryConfig : currentConfig;
    }

    @Override
    public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
      initializeAvailableConfigs();
      // Clearing first makes the list reflect only the latest origin tested. Configs without a
      // LinkEndAcceptor never accept.
      m_acceptedSourceConfigs.clear();
      LinkEndAcceptor acceptor;
      for (EdgeConfig config : m_availableConfigs) {
        acceptor = config.getExtension(LinkEndAcceptor.class);
        if (acceptor != null && acceptor.acceptOrigin(point, source)) {
          m_acceptedSourceConfigs.add(config);
        }
      }
      return !m_acceptedSourceConfigs.isEmpty();
    }

    @Override
    public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
      initializeAvailableConfigs();
      m_acceptedDestinationConfigs.clear();
      LinkEndAcceptor acceptor;
      for (EdgeConfig config : m_availableConfigs) {
        acceptor = config.getExtension(LinkEndAcceptor.class);
        if (acceptor != null && acceptor.acceptDestination(point, source, destination)) {
          m_acceptedDestinationConfigs.add(config);
        }
      }
      // At least one config must accept the destination, but it need not be one that accepted the
      // origin, because getCurrentConfig then falls back to the primary config.
      return !m_acceptedDestinationConfigs.isEmpty() && getCurrentConfig() != null;
    }

    //-------------------------------------------------------------------------
    private void initializeAvailableConfigs() {
      // Runs once, lazily. The primary config comes first, followed by each named type resolved
      // through the primary's root config. Types that are not found, or that are not EdgeConfig,
      // are dropped.
      if (m_availableConfigs == null) {
        m_availableConfigs = new ArrayList<EdgeConfig>(m_otherConfigTypes.length + 1);
        m_availableConfigs.add(m_primaryConfig);
        ModelerConfig config;
        ModelerConfig rootConfig = m_primaryConfig.getRootConfig();
        for (String type : m_otherConfigTypes) {
          config = rootConfig.getConfigByType(type);
          if (config != null && config instanceof EdgeConfig) {
            m_availableConfigs.add((EdgeConfig)config);
          }
        }
        m_acceptedSourceConfigs = new ArrayList<EdgeConfig>(m_availableConfigs.size());
        m_acceptedDestinationConfigs = new ArrayList<EdgeConfig>(m_availableConfigs.size());
      }
    }
  }
}
