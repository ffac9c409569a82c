// Stand-in for ilog.views.event.InteractorListener: told when a view's current interactor changes; holds only what this project calls.
package ilog.views.event;

import java.util.EventListener;

public interface InteractorListener extends EventListener {
    void interactorChanged(InteractorChangedEvent event);
}
