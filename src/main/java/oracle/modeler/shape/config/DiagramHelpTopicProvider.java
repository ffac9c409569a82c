/*
 * Adds to a help topic provider a priority, either DIAGRAM or GROUP.
 */
package oracle.modeler.shape.config;

public interface DiagramHelpTopicProvider extends HelpTopicProvider {
  public enum HelpPriority { DIAGRAM, GROUP };
  public HelpPriority getPrority();
}
