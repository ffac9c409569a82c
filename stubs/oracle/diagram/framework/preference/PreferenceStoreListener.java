// Stand-in for oracle.diagram.framework.preference.PreferenceStoreListener: told when values of a store change; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.EventListener;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;

public interface PreferenceStoreListener extends EventListener {
  void preferenceStoreChanged(PreferenceStoreEvent event);
}
