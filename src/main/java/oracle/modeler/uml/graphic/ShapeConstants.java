/*
 * String names under which sub-shapes are registered with setName and found again with getObject.
 */
package oracle.modeler.uml.graphic;

/**
 * Indicates the names of sub shapes.
 */
public interface ShapeConstants {

  public static final String HEADER_SHAPE                   = "header";
  /**
   * PackageShape looks up its text lines by STEREOTYPE_SHAPE and NAME_SHAPE, and UMLNameShape
   * looks up its lines by those two names plus PACKAGE_SHAPE. Both the registering side and the
   * lookup side read these constants, so a changed value stays consistent on both sides.
   */
  public static final String STEREOTYPE_SHAPE               = "stereotype";
  public static final String PACKAGE_SHAPE                  = "package";
  public static final String NAME_SHAPE                     = "name";
  public static final String SOURCE                         = "source";
  public static final String MULTIPLICITY_SHAPE             = "multiplicity";
  public static final String SOURCE_NAME_SHAPE              = "sourcename";
  public static final String SOURCE_MULTIPLICITY_SHAPE      = "sourcemultiplicity"; 
  public static final String DESTINATION                    = "destination";
  public static final String DESTINATION_NAME_SHAPE         = "destinationname";
  public static final String DESTINATION_MULTIPLICITY_SHAPE = "destinationmultiplicity";
  /**
   * The compartment and create names are capitalised, unlike the lower-case names above.
   */
  public static final String ATTRIBUTE_COMPARTMENT          = "AttributeCompartment";
  public static final String OPERATION_COMPARTMENT          = "OperationCompartment";
  public static final String CLASSIFIER_COMPARTMENT         = "ClassifierCompartment";
  public static final String ATTRIBUTE_CREATE_SHAPE         = "CreateAttribute";
  public static final String OPERATION_CREATE_SHAPE         = "CreateOperation";
  public static final String CLASSIFIER_CREATE_SHAPE        = "CreateClassifier";

}
