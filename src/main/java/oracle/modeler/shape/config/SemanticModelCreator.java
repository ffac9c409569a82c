/*
 * Config extension that attaches a model to the shape described by a CreateContext.
 */
package oracle.modeler.shape.config;

public interface SemanticModelCreator {
    public void attachModel(CreateContext context);
}
