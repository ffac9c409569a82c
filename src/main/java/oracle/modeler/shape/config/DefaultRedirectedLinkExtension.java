/*
 * Tracks which ends of a link are redirected by keeping a State value in a link property, and
 * mirrors that value by enum name in a property of the DIF graph element. isRedirected and
 * setRedirected read and rewrite one combined state, so changing one end keeps the other end's
 * setting. loadFromDIF and saveToDIF convert between the two stores.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvLinkImage;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;

/**
 * The default extension for a redirected link.
 */
public class DefaultRedirectedLinkExtension implements RedirectedLinkExtension {

  // The property key on the link which holds its redirection state.
  private static final String REDIRECTION_PROPERTY = "oracle.modeler.linkRedirection";

  // The property which is used to request the presence and store the value
  // of a link redirection.
  private static final String DIF_PROPERTY = "oracle.modeler.redirectedEnds";

  /**
   * BOTH covers both ends; a link with no stored state counts as NONE.
   */
  private static enum State {
    NONE, SOURCE, DESTINATION, BOTH;
  };

  @Override
  public boolean isRedirected(IlvLinkImage link, boolean origin) {
    final State state = getRedirectedState(link);
    if (state == State.NONE) {
      return false;
    }

    if (state == State.BOTH) {
      return true;
    }

    if (origin) {
      return state.equals(State.SOURCE);
    } else {
      return state.equals(State.DESTINATION);
    }
  }

  @Override
  public void setRedirected(IlvLinkImage link, boolean origin, boolean isRedirected) {
    // Example: if the state is SOURCE and the destination is set to true, srcSetting becomes true
    // (read back from the link) and dstSetting becomes true, so the new state is BOTH.
    final boolean srcSetting = origin ? isRedirected : isRedirected(link, true);
    final boolean dstSetting = origin ? isRedirected(link, false) : isRedirected;
    State state = State.NONE;
    if (srcSetting) {
      state = dstSetting ? State.BOTH : State.SOURCE;
    } else if (dstSetting) {
      state = State.DESTINATION;
    }
    setRedirectedState(link, state);
  }

  private static final void setRedirectedState(IlvLinkImage link, State state) {
    if (state == null) {
      state = State.NONE;
    }
    link.setProperty(REDIRECTION_PROPERTY, state);
  }

  private static final State getRedirectedState(IlvLinkImage link) {
    final State state = (State)link.getProperty(REDIRECTION_PROPERTY);
    if (state == null) {
      return State.NONE;
    }
    return state;
  }

  @Override
  public void loadFromDIF(GraphElement ge, IlvLinkImage link) {
    // Load the property from the GraphElement
    Property p = ge.getProperty(DIF_PROPERTY);
    // A missing DIF property loads as NONE; a value that names no State makes valueOf throw
    // IllegalArgumentException.
    String value = p != null ? p.getValue() : State.NONE.name();
    State state = State.valueOf(value);
    setRedirectedState(link, state);
  }

  @Override
  public void saveToDIF(GraphElement ge, IlvLinkImage link) {
    Property p = ge.getProperty(DIF_PROPERTY);
    State state = getRedirectedState(link);
    // A new property is created only when the state is not NONE, but an existing property is
    // overwritten even with NONE.
    if (p == null) {
      if (state.equals(State.NONE)) {
        // nothing to store
        return;
      }
      // Create new property
      p = new Property();
      p.setKey(DIF_PROPERTY);
      ge.addProperty(p);
    }
    p.setValue(state.name());
  }
}
