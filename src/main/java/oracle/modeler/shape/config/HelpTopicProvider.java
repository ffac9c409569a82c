/*
 * Declares one method that returns a help topic string.
 */
package oracle.modeler.shape.config;

public interface HelpTopicProvider {

  public String getHelpTopic();

}
