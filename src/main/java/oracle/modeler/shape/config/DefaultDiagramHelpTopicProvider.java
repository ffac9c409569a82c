package oracle.modeler.shape.config;

/**
 * Default help topic provider for diagrams
 */
public class DefaultDiagramHelpTopicProvider implements
		DiagramHelpTopicProvider {
	public DefaultDiagramHelpTopicProvider(String topicId) {
		// Priority defaults to DIAGRAM.
		this(topicId, HelpPriority.DIAGRAM);
	}
	
	/**
	 * Creates provider
	 * @param topicId help topic id
	 * @param priority priority
	 */
	public DefaultDiagramHelpTopicProvider(String topicId, HelpPriority priority) {		
		_topic = topicId;
		_priority = priority;
	}

	@Override
	public HelpPriority getPrority() {		
		return _priority;
	}

	@Override
	public String getHelpTopic() {		
		return _topic;
	}

	private final String _topic;
	private final HelpPriority _priority;
}
