/*
 * Wizard for one diagram type: its labels and icon come from the DiagramInfo, it is offered only
 * when the context has a project, and it creates a diagram with that type's suffix.
 */
package oracle.modeler.addin;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.modeler.config.DiagramInfo;

public class ModelerWizard extends Wizard {
	
	private DiagramInfo m_diagramInfo;

	public ModelerWizard(DiagramInfo diagramInfo) {
		m_diagramInfo = diagramInfo;
	}
	
	@Override
	public String getShortLabel() {
		return m_diagramInfo.getName();
	}

	@Override
	public String getLongLabel() {
		return m_diagramInfo.getDescription();
	}

	@Override
	public Icon getIcon() {
		return m_diagramInfo.getIcon();
	}


	@Override
	public boolean invoke(Context context) {
		// Success means the utility returned a non-null result.
		return ModelerAddinUtils.createDiagram(context, m_diagramInfo.getSuffix(), null) != null;
	}


	@Override
	public boolean isAvailable(Context context) {
		return context.getProject() != null;
	}
}
