/*
 * Contract for a view-as extension: the presentations it offers, how to apply one to a batch of
 * graphics, and how to read the one a graphic currently shows.
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.dif.Presentation;

public interface ViewAsHandler {
    
    Set<Presentation> getPresentations();
    
    void setPresentation( Collection<IlvGraphic> graphics, Presentation presentation );
    
    Presentation getPresentation( IlvGraphic graphic );
}
