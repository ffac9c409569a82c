// Stand-in for oracle.bali.inspector.PropertyGroup: a category of inspector properties, shown by its toString; holds only what this project calls.
package oracle.bali.inspector;

public class PropertyGroup {
}
