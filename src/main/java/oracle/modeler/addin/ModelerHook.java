/*
 * Builds the modeler's configuration from the "modeler" extension hash structure, filling each
 * cache field on first use and keeping it afterwards. Component and diagram entries are read in
 * declaration order and linked by ConfigGraph: diagrams extend other diagrams and contain
 * components, and components depend on other components or name the diagrams that contain them.
 * getConfigManager maps a file suffix to its DiagramInfo, resolves that diagram's full component
 * list through the graph, and caches one ConfigManager per suffix. Preference groups are read
 * separately, and groups that share an id are merged into one.
 */
package oracle.modeler.addin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ide.extension.ElementName;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.preference.PreferenceGroup;

public final class ModelerHook extends HashStructureHook {
	/**
	 * getHook looks this hook up in the registry under this element name.
	 */
	public static final ElementName ELEMENT = new ElementName("http://xmlns.oracle.com/jdeveloper/1013/extension",
			"modeler");
	private List<PreferenceGroup> m_preferenceGroups;
	private Map<String, PreferenceGroup> m_prefGroupsById;
	private Map<String, ConfigManager> m_configManagers;
	/**
	 * Keyed by component id in declaration order; each reference also records its position, which
	 * later fixes the order of resolved components.
	 */
	private Map<String, ComponentReference> m_components;
	private Map<String, DiagramConfigElement> m_diagrams;
	/**
	 * Keyed by diagram suffix, not by diagram id.
	 */
	private Map<String, DiagramInfo> m_diagramInfos;
	private ConfigGraph m_configGraph;

	/**
	 * Each "component" child gets the next sequence number, starting at 0. If an id repeats, the
	 * LinkedHashMap keeps the first key position but holds the later reference and its higher
	 * number.
	 */
	private Map<String, ComponentReference> getComponents() {
		if (m_components == null) {
			m_components = new LinkedHashMap<String, ComponentReference>();
			List HSs = getHashStructure().getAsList("component");
			int seqNo = 0;
			if (HSs != null && HSs.size() > 0) {
				for (Object o : HSs) {
					HashStructure hs = (HashStructure) o;
					ComponentConfigElement comp = ConfigElementCreator.createComponent(hs);
					m_components.put(comp.getId(), new ComponentReference(comp, seqNo++));
				}
			}
		}
		return m_components;
	}

	private Map<String, DiagramConfigElement> getDiagrams() {
		if (m_diagrams == null) {
			m_diagrams = new LinkedHashMap<String, DiagramConfigElement>();
			List HSs = getHashStructure().getAsList("diagram");
			if (HSs != null && HSs.size() > 0) {
				for (Object o : HSs) {
					HashStructure hs = (HashStructure) o;
					DiagramConfigElement diag = ConfigElementCreator.createDiagram(hs);
					m_diagrams.put(diag.getId(), diag);
				}
			}
		}
		return m_diagrams;
	}

	/**
	 * Only diagrams with a non-empty suffix are indexed. If two diagrams share a suffix, the later
	 * one replaces the earlier. The caller gets a read-only view of the cached values, which is
	 * empty when no diagrams are declared.
	 */
	Collection<DiagramInfo> getDiagramInfos() {
		if (m_diagramInfos == null) {
			Collection<DiagramConfigElement> diagrams = getDiagrams().values();
			if (diagrams.size() > 0) {
				m_diagramInfos = new LinkedHashMap<String, DiagramInfo>(diagrams.size() * 2);
				for (DiagramConfigElement dce : diagrams) {
					String suffix = dce.getSuffix();
					// only diagrams with a non-empty suffix get a DiagramInfo
					if (suffix != null && suffix.length() > 0) 
						m_diagramInfos.put(suffix, new DiagramInfo(dce.getHashStructure()));
				}
			} else {
				m_diagramInfos = new LinkedHashMap<String, DiagramInfo>();
			}
		}
		return Collections.unmodifiableCollection(m_diagramInfos.values());
	}

	/**
	 * The getDiagramInfos call only fills the cache. An unknown suffix yields null.
	 */
	public DiagramInfo getDiagramInfo(String suffix) {
		getDiagramInfos();
		return m_diagramInfos.get(suffix);
	}

	/**
	 * Returns the hash structures of every component the diagram reaches, ordered by declaration
	 * position; an unknown diagram id gives an empty list.
	 */
	List getComponentsForDiagram(String diagramId) {
		ConfigGraph configGraph = getConfigGraph();
		Collection<ComponentReference> components = configGraph.getComponentsForDiagram(diagramId);
		List hs = new LinkedList();
		for (ComponentReference componentRef : components) {
			hs.add(componentRef.getElement().getHashStructure());
		}
		return hs;
	}

	/**
	 * Unlike getDiagramInfo, an unknown suffix throws a RuntimeException here instead of returning
	 * null. A new manager is stored under the DiagramInfo's own suffix before init is called with
	 * the diagram's hash structure.
	 */
	public ConfigManager getConfigManager(String diagramSuffix) {
		if (m_configManagers == null) {
			m_configManagers = new HashMap<String, ConfigManager>();
		}

		ConfigManager configManager = m_configManagers.get(diagramSuffix);

		if (configManager == null) {
			DiagramInfo diagramInfo = getDiagramInfo(diagramSuffix);
			
			if (diagramInfo == null) {
				// can't find the diagram suffix
				throw new RuntimeException("No HashStructure for diagram suffix " + diagramSuffix);
			}

			List componentsHS = getComponentsForDiagram(diagramInfo.getDiagramId());

			configManager = new ConfigManager(diagramInfo, componentsHS);
			m_configManagers.put(diagramInfo.getSuffix(), configManager);
			configManager.init(diagramInfo.getHashStructure());
		}

		return configManager;
	}

	/**
	 * The graph is built once from the cached diagrams and components, so entries declared later
	 * are not picked up.
	 */
	private ConfigGraph getConfigGraph() {
		if (m_configGraph == null) {
			Map<String, DiagramConfigElement> diagrams = getDiagrams();
			Map<String, ComponentReference> components = getComponents();
			m_configGraph = new ConfigGraph(diagrams.values(), components.values());
		}

		return m_configGraph;
	}

	/**
	 * A group that has an id is created once; each later group with the same id only adds its
	 * children to it through initChildren. Groups without an id are always kept as separate
	 * entries and are never indexed.
	 */
	private void initPreferenceGroups() {
		if (m_preferenceGroups == null) {
			List groups = getHashStructure().getAsList("preference-group");
			if (groups == null) {
				m_preferenceGroups = new ArrayList<PreferenceGroup>(0);
				m_prefGroupsById = new HashMap<String, PreferenceGroup>();
				return;
			}
			m_preferenceGroups = new ArrayList<PreferenceGroup>(groups.size());
			// The sizing keeps the map below its 0.75 load factor; for example, 3 groups give
			// (int)(3 / 0.75f) = 4.
			m_prefGroupsById = new HashMap<String, PreferenceGroup>((int) (groups.size() / 0.75f));
			for (Object group : groups) {
				HashStructure groupHS = (HashStructure) group;
				String id = PreferenceGroup.getId(groupHS);
				PreferenceGroup pg = id != null ? m_prefGroupsById.get(id) : null;
				if (pg == null) {
					pg = new PreferenceGroup();
					pg.init(groupHS);
					m_preferenceGroups.add(pg);
					if (id != null) {
						m_prefGroupsById.put(id, pg);
					}
				} else {
					// a group with this id already exists; merge the children into it
					pg.initChildren(groupHS);
				}
			}
		}
	}

	public Collection<PreferenceGroup> getPreferenceGroups() {
		initPreferenceGroups();
		return Collections.unmodifiableCollection(m_preferenceGroups);
	}

	static ModelerHook getHook() {
		return (ModelerHook) ExtensionRegistry.getOracleRegistry().getHook(ELEMENT);
	}

	/**
	 * Ordering, equality and hashing all use only the sequence number, so a TreeSet keeps one
	 * reference per declared position, sorted in declaration order. Sequence numbers are small and
	 * non-negative, so the subtraction in compareTo cannot overflow.
	 */
	private static class ComponentReference implements Comparable<ComponentReference> {
		private Integer m_seqNo;
		private ComponentConfigElement m_element;

		ComponentReference(ComponentConfigElement element, int seqNo) {
			m_element = element;
			m_seqNo = seqNo;
		}

		public int compareTo(ComponentReference ref) {
			return m_seqNo - ref.m_seqNo;
		}

		public boolean equals(Object o) {
			return o instanceof ComponentReference && m_seqNo.equals(((ComponentReference) o).m_seqNo);
		}

		public int hashCode() {
			return m_seqNo.hashCode();
		}

		ComponentConfigElement getElement() {
			return m_element;
		}
	}

	/**
	 * The constructor builds the whole graph, and no node is added afterwards. Component nodes are
	 * built first because the diagram pass resolves both "contains" ids and components'
	 * containedBy ids against them.
	 */
	static class ConfigGraph {

		private Map<String, DiagNode> m_diagNodes;
		private Map<String, CompNode> m_compNodes;

		ConfigGraph(Collection<DiagramConfigElement> diagrams, Collection<ComponentReference> components) {
			m_compNodes = new LinkedHashMap<String, CompNode>(components.size() * 2);
			m_diagNodes = new LinkedHashMap<String, DiagNode>(diagrams.size() * 2);
			buildCompNodes(components);
			buildDiagNodes(diagrams);
		}

		/**
		 * Walks the diagram's extends chain and contained components. The TreeSet drops a
		 * component that is reached by several paths and sorts the result by sequence number. For
		 * example, if B extends A, A contains c2, B contains c1, and c1 depends on c0, resolving B
		 * gives c0, c1, c2.
		 */
		public Collection<ComponentReference> getComponentsForDiagram(String diagramId) {
			Set<ComponentReference> componentRefs = new TreeSet<ComponentReference>();
			DiagNode diagramNode = m_diagNodes.get(diagramId);
			if (diagramNode != null) {
				diagramNode.resolveComponents(componentRefs);
			}
			return componentRefs;
		}

		/**
		 * A depends entry must name a component declared earlier, because lookup only sees nodes
		 * already put. A forward or self reference throws. ContainedBy ids are stored as plain
		 * strings and resolved later, once all diagrams exist.
		 */
		private void buildCompNodes(Collection<ComponentReference> components) {
			for (ComponentReference cref : components) {
				ComponentConfigElement cce = cref.getElement();
				String id = cce.getId();
				CompNode cnode = new CompNode(cref);
				ConfigElement[] depends = cce.getDepends();
				for (ConfigElement ce : depends) {
					String dependsId = ce.getText();
					if (!m_compNodes.containsKey(dependsId)) {
						throw new RuntimeException("component " + id
								+ " depends on unexistent component " + dependsId
								+ "or components are in the wrong order in the extension.xml files");
					}
					cnode.depends(m_compNodes.get(dependsId));
				}
				ConfigElement[] containedBy = cce.getContainedBy();
				for (ConfigElement ce : containedBy) {
					String containedById = ce.getText();
					cnode.containedBy(containedById);
				}
				// A repeated id replaces the map entry, but nodes that already depend on the
				// earlier node keep their link to it.
				m_compNodes.put(id, cnode);
			}
		}

		/**
		 * An extends entry must name an earlier diagram, and a contains entry may name any
		 * component, since all component nodes already exist.
		 */
		private void buildDiagNodes(Collection<DiagramConfigElement> diagrams) {
			for (DiagramConfigElement dce : diagrams) {
				String id = dce.getId();
				DiagNode dnode = new DiagNode(id);
				ConfigElement[] extensions = dce.getExtends();
				for (ConfigElement ce : extensions) {
					String extendedDiagramId = ce.getText();
					if (!m_diagNodes.containsKey(extendedDiagramId)) {
						throw new RuntimeException("diagram " + id
								+ " extends an unexistent diagram " + extendedDiagramId
								+ "or diagrams are in the wrong order in the extension.xml files");
					}
					dnode.extendsDiagram(m_diagNodes.get(extendedDiagramId));
				}
				ConfigElement[] contains = dce.getContains();
				for (ConfigElement ce : contains) {
					String containsId = ce.getText();
					if (!m_compNodes.containsKey(containsId)) {
						throw new RuntimeException("diagram " + id
								+ " contains an unexistent component " + containsId
								+ "or diagrams and components are in the wrong order in the extension.xml files");
					}
					dnode.containsComponent(m_compNodes.get(containsId));
				}
				m_diagNodes.put(id, dnode);
			}
			// the following involves processing of the already built component nodes
			for (CompNode cnode : m_compNodes.values()) {
				for (String diagId : cnode.m_containedByIds) {
					DiagNode diagNode = m_diagNodes.get(diagId);
					if (diagNode != null) {
						diagNode.containsComponent(cnode);
					} else {
						throw new RuntimeException("component " + cnode.getId()
								+ " is contained by an unexistent diagram " + diagId
								+ "or diagrams and components are in the wrong order in the extension.xml files");
					}
				}
			}
		}

		private static abstract class Node {
			String m_id;

			Node(String id) {
				m_id = id;
			}

			String getId() {
				return m_id;
			}
		}

		private static class DiagNode extends Node {
			List<DiagNode> m_extends = new LinkedList<DiagNode>();
			List<CompNode> m_contains = new LinkedList<CompNode>();

			DiagNode(String id) {
				super(id);
			}

			void extendsDiagram(DiagNode diagNode) {
				m_extends.add(diagNode);
			}

			void containsComponent(CompNode compNode) {
				m_contains.add(compNode);
			}

			/**
			 * Inherited components are collected first, then this diagram's own. Every extends and
			 * depends link points to a node built earlier, so the recursion always ends.
			 */
			void resolveComponents(Set<ComponentReference> componentRefs) {
				for (DiagNode dnode : m_extends) {
					dnode.resolveComponents(componentRefs);
				}
				for (CompNode cnode : m_contains) {
					cnode.addDependentComponents(componentRefs);
				}
			}
		}

		private static class CompNode extends Node {
			List<CompNode> m_depends = new LinkedList<CompNode>();
			List<String> m_containedByIds = new ArrayList<String>(10);
			ComponentReference m_reference;

			CompNode(ComponentReference cref) {
				super(cref.getElement().getId());
				m_reference = cref;
			}

			void depends(CompNode component) {
				m_depends.add(component);
			}

			void containedBy(String diagramId) {
				m_containedByIds.add(diagramId);
			}

			/**
			 * Dependencies are added before the component itself, but the TreeSet's own ordering
			 * decides the final order.
			 */
			void addDependentComponents(Set<ComponentReference> componentRefs) {
				for (CompNode cnode : m_depends) {
					cnode.addDependentComponents(componentRefs);
				}
				componentRefs.add(m_reference);
			}

			ComponentReference getComponentReference() {
				return m_reference;
			}
		}
	}
}
