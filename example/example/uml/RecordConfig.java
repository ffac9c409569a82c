package example.uml;

import ilog.views.IlvGraphic;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.ColumnSpecification;
import oracle.modeler.shape.config.DefaultColumnSpecification;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.MultiColumnInPlaceEditor;
import oracle.modeler.shape.edit.SyntaxException;

/**
 * The config of the sample's Record type: a class whose members show in two columns, the name
 * and the type (its MultiColumnShapeStructure), and are edited in place a column a field.
 */
public class RecordConfig extends ClassConfig {

    private static final ColumnSpecification NAME = column("name", 60);
    private static final ColumnSpecification TYPE = column("type", 40);

    /** Put before the classifier bridge is made, which reads it. */
    @Override
    protected void initConfig() {
        putExtension(MultiColumnShapeStructure.class, new MultiColumnShapeStructure() {
            public List<ColumnSpecification> getColumnSpecifications() {
                return Arrays.asList(NAME, TYPE);
            }

            public List<String> getAlignGraphicNames() {
                return Collections.emptyList();
            }
        });
        super.initConfig();
    }

    private static ColumnSpecification column(String name, int width) {
        DefaultColumnSpecification spec = new DefaultColumnSpecification();
        spec.setCreateName(name);
        spec.setEditName(name);
        spec.setDefaultLabel(name);
        spec.setSemantic(name);
        spec.setWidth(width);
        spec.setEditorWidth(8);
        return spec;
    }

    @Override
    protected InPlaceEditorProvider createMemberEditor(String compartment, boolean create) {
        return (interactor, context) -> new Editor(interactor, context, compartment);
    }

    /**
     * The caller's multi-column in-place editor: a member's name and type in two fields, or, on
     * a create row, a new member's; a signature the helper refuses changes nothing.
     */
    private static class Editor extends MultiColumnInPlaceEditor {
        private final MemberSignatureHelper m_helper;

        Editor(EditInteractor interactor, InPlaceEditContext context, String compartment) {
            super(interactor, context, false, ElementReferenceManager.getNearestElementReference(context.getSubObject())
                .get(ModelerContext.getContext(context.getManager()).getIdeContext()));
            m_helper = new MemberSignatureHelper(compartment);
        }

        @Override
        protected Map<Object, String> getObjectLabels(Object domainObject) {
            String[] columns = Member.columns(m_helper.getSignature(domainObject));
            Map<Object, String> labels = new HashMap<>();
            labels.put(NAME.getSemantic(), columns[0]);
            labels.put(TYPE.getSemantic(), columns[1]);
            return labels;
        }

        @Override
        protected boolean updateLabel(IlvGraphic labelObject, Object editObject, String label) {
            try {
                if (!m_helper.updateSignature(editObject, Member.signature(getText(NAME), getText(TYPE)))) {
                    return false;
                }
            } catch (SyntaxException e) {
                return false;
            }
            MemberRows.changed(getContext().getMainObject(), null);
            return true;
        }
    }
}
