/*
 * Bundles a required key with a read-only, insertion-ordered set of preference definitions, and
 * maps each definition's root definition to a PreferenceType used to check its values.
 */
package oracle.modeler.preference;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Holds the key and set of {@code PreferenceDefinition} that represent
 * related preference settings.
 */
public class PreferenceDefinitionSet {

  private final String m_key;
  private final Set<PreferenceDefinition> m_definitions;

  private final HashMap<PreferenceDefinition, PreferenceType> m_types;

  public PreferenceDefinitionSet(final String key, 
      final PreferenceDefinition[] defs,
      PreferenceType... restrictedTypes) {
    super();

    if (key == null) {
      throw new IllegalArgumentException("Missing key");
    }
    if (defs == null) {
      throw new IllegalArgumentException("Missing defs");
    }

    m_key = key;
    // A LinkedHashSet drops duplicate definitions while keeping the order given in defs.
    final Set<PreferenceDefinition> definitionSet = new LinkedHashSet<PreferenceDefinition>();
    definitionSet.addAll(Arrays.asList(defs));
    m_definitions = Collections.unmodifiableSet(definitionSet);

    m_types = new HashMap<PreferenceDefinition, PreferenceType>(defs.length * 2);

    // Caller-supplied types go in first, so the loop below only adds types for roots still
    // missing; a restricted type whose root no def uses is kept as well.
    for (PreferenceType type : restrictedTypes) {
      final PreferenceDefinition def = type.getDefinition().getRootDefinition();
      m_types.put(def, type);
    }

    for (PreferenceDefinition def : defs) {
      PreferenceDefinition rootDef = def.getRootDefinition();
      if (!m_types.containsKey(rootDef)) {
        // Enum-typed roots get an EnumPreferenceType, all others the plain PreferenceType.
        m_types.put(rootDef,
                    rootDef.getType().isEnum() ? new EnumPreferenceType(rootDef) : new PreferenceType(rootDef));
      }
    }
  }

  public String getKey() {
    return m_key;
  }

  public Set<PreferenceDefinition> getDefinitions() {
    return m_definitions;
  }

  public PreferenceType getDefinitionType(PreferenceDefinition definition) {
    if (definition == null) {
      throw new IllegalArgumentException("Missing definition");
    }
    // Definitions sharing a root share one type; a root that was never registered returns null.
    return m_types.get(definition.getRootDefinition());
  }
}
