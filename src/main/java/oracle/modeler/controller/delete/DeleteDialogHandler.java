/*
 * A selection dialog over SemanticDeleteHandler extensions that asks for erase-from-disk
 * confirmation. The constructor passes SelectDialogHandler the action resource bundle, the title,
 * single-element and many-element prompt keys, and two help ids. For each extension, the batch
 * work comes from the extension's grouper-based batchSemanticDelete.
 */
package oracle.modeler.controller.delete;

import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.core.SelectDialogHandler;

/**
 * Delete dialog for SemanticDeleteHandler.
 */
public class DeleteDialogHandler extends SelectDialogHandler<SemanticDeleteHandler> {
    public DeleteDialogHandler(Context context) {
        super(context, 
              SemanticDeleteHandler.class, 
              BundleLoader.getBundle("oracle.modeler.res.ActionResources"),
              "oracle.modeler.eraseFromDisk.confirm.title.text",
              "oracle.modeler.eraseFromDisk.confirm.promptsingle.text",
              "oracle.modeler.eraseFromDisk.confirm.promptmany.text",
              "f1_diagrammererasefromdisk1_html",
              "f1_diagrammererasefromdisk2_html");
    }
    
    @Override
    protected BatchHandler createBatchHandler(Context context, GraphicGrouper grouper, SemanticDeleteHandler extension) {
        return extension.batchSemanticDelete(grouper);
    }
}
