package oracle.modeler.util;

import java.util.Collection;
import java.util.HashMap;

/**
 * HashMap for messages of type MessageKind
 */
public class MessageMap {
  private HashMap<MessageKind, String> _messages = new HashMap<MessageKind, String>();

  public boolean hasMessage(MessageKind kind) {
    return _messages.containsKey(kind);
  }
  
  /**
   * Adds message with specific kind  
   * 
   * @param kind
   * @param message
   */
  public void addMessage(MessageKind kind, String message) {
    // Holds one message per kind; adding again replaces the earlier message.
    _messages.put(kind, message);
  }
  
  /**
   * Retrieves message based on its kind.
   * 
   * @param kind
   */
  public String getMessage(MessageKind kind) {
    return _messages.get(kind);
  }
  
  /**
   * Removes particular message based on its kind.
   * 
   * @param kind
   */
  public void removeMessage(MessageKind kind) {
    _messages.remove(kind);
  }

  /**
   * Removes all messages
   */
  public void removeAllMessages() {
    _messages.clear();
  }

  /**
   * Get all messages for this graphic
   */
  public Collection<String> getAllMessages() {
    // A live view in no particular order; later map changes show through it.
    return _messages.values();
  }
}
