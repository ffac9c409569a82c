package oracle.modeler.controller.select;

/**
 * The selection type is used to reference a set of elements that are of a particular 
 * type that can be selected. For the default implementation, the presence of this 
 * extension class on an extension that provides a graphic indicates that the graphic
 * can be selected as part of the SelectAllThisTypeController action.  
 * 
 * @see DefaultSelectionType
 */
public interface SelectionType {
}
