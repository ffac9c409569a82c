package oracle.modeler.util;

/**
 * String constants of the modeler extension, mostly context property keys.
 */
public interface ModelerConstants {
    /** Extension id. */
    String EXTENSION_ID = "oracle.modeler";  
  
    /** Context property key for "oracle.modeler.preference". */
    String PREFERENCE_PROPERTY =  "oracle.modeler.preference";
    
    /** Context property key for graphic token */
    String INTERACTION_GRAPHIC = "oracle.modeler.interactionGraphic";
}
