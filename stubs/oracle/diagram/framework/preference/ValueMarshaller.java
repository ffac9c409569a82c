// Stand-in for oracle.diagram.framework.preference.ValueMarshaller: turns a preference value into stored text and back; holds only what this project calls.
package oracle.diagram.framework.preference;

public interface ValueMarshaller {
  String encodeValue(Object value);

  Object decodeValue(Class type, String rawValue);
}
