// Stand-in for oracle.javatools.data.PropertyStorage: something that keeps its properties in a HashStructure; holds only what this project calls.
package oracle.javatools.data;

public interface PropertyStorage {
  HashStructure getProperties();
}
