/*
 * MediationManager calls updateGraphic for each graphic, or group member, that an event resolves
 * to.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerContext;

public interface Mediator {
    void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic);
    void attachModel( ModelerContext context, IlvGraphic graphic, IlvGraphic model);
}
