package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.explorer.GraphicDescriptor;

/**
 * The GraphicDescriptorCreator creates a GraphicDescriptor for a given
 * graphic object and the owning IDE Context object. The
 * GraphicDescriptorCreator is responsible for the resolving the presentable
 * name of the object, and will have access to the graphic object and may
 * use layer resources described by the IDE Context.
 * 
 */
public interface GraphicDescriptorCreator {
  /**
   * Returns the GraphicDescriptor for the given graphic object.
   * 
   * @param context The IDE Context object used to access resources
   * @param graphic The graphic for which a GraphicDescriptor will be created
   * @return a GraphicDescriptor or null, if none could be obtained.
   */
  public GraphicDescriptor createDescriptor(Context context, IlvGraphic graphic);
}
