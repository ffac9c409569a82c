package oracle.modeler.preference.ui;

import oracle.ide.panels.DefaultTraversablePanel;

/**
 * NullPanel provides a panel without any controls.
 */
public class NullPanel extends DefaultTraversablePanel {}
