/*
 * Routes the print plugin's page format and print area through the DiagramPrintSettingsProvider
 * registered as a ModelerConfig extension for the diagram's manager. After each change it posts a
 * PRINT_SETTINGS_CHANGE mediation event. The setters store the new value through the provider
 * first and then call the change hook, so the event's source is the value read back from the
 * provider.
 */
package oracle.modeler.print;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;
import java.util.HashSet;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.print.DefaultPrintPlugin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;

/** Overriding plugin to add mediation. */
public class ModelerPrintPlugin extends DefaultPrintPlugin {
  public ModelerPrintPlugin(DiagramContext context) {
    super(context);
  }

  /** Calls super method and triggers mediation event. */
  protected void pageFormatChanged() {
    super.pageFormatChanged();
    MediationManager mediationManager =
      ModelerContext.getContext(getDiagramContext()).getExtension(MediationManager.class);
    // The event source is the page format as returned by the provider after the change.
    mediationManager.postMediationEvents(createMediationEvent(getPageFormat()));
  }
  
  /** Calls super method and triggers mediation event. */
  protected void printAreaChanged() {
    super.printAreaChanged();
    MediationManager mediationManager =
      ModelerContext.getContext(getDiagramContext()).getExtension(MediationManager.class);
    // The source here may be null, since the provider returns null when no print area is set.
    mediationManager.postMediationEvents(createMediationEvent(getPrintArea()));
  }
  
  /**
   * Creates default mediation event for print setting changes.
   * @param source The new print setting's value.
   * @return MediationEvent
   */
  protected MediationEvent createMediationEvent(Object source) {
    HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
    // The diagram's manager is the only graphic named as affected by the event.
    graphics.add(getDiagramContext().getManagerView().getManager());
    return new MediationEvent(source, PrintConstants.PRINT_SETTINGS_CHANGE, null, graphics);
  }
  
  protected DiagramPrintSettingsProvider getProvider() {
    ModelerConfig config = ModelerConfig.getConfig(getDiagramContext().getManagerView().getManager());
    // The provider is looked up on every call rather than cached, and this assumes one is
    // registered for the manager's config.
    DiagramPrintSettingsProvider provider = config.getExtension(DiagramPrintSettingsProvider.class);
    return provider;
  }

  /** Delegates to DiagramPrintSettingsProvider */
  public synchronized PageFormat getPageFormat() {
    return getProvider().getPageFormat(getDiagramContext().getManagerView().getManager());
  }

  /** Delegates to DiagramPrintSettingsProvider */
  public void setPageFormat(PageFormat pageFormat) {
    getProvider().setPageFormat(getDiagramContext().getManagerView().getManager(), pageFormat);
    // The hook is called after the provider stores the value, so getPageFormat inside the hook
    // already sees the new format.
    pageFormatChanged();
  }

  /** Delegates to DiagramPrintSettingsProvider */
  public IlvRect getPrintArea() {
    return getProvider().getPrintArea(getDiagramContext().getManagerView().getManager());
  }

  /** Delegates to DiagramPrintSettingsProvider */
  public void setPrintArea(IlvRect printArea) {
    getProvider().setPrintArea(getDiagramContext().getManagerView().getManager(), printArea);
    printAreaChanged();
  }
}
