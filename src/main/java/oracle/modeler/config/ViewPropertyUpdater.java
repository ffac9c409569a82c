/*
 * Contract for applying property updates to a given manager view.
 */
package oracle.modeler.config;

import ilog.views.IlvManagerView;

public interface ViewPropertyUpdater
  {
  void updateProperties(IlvManagerView view);
  }
