/*
 * Shows a model browser over tree models built for the given selectable types and returns what the
 * user picked as element references. The IDE context goes into a transferable so the recognizer
 * registry can build the trees. Selections are read in two flavors, and chosen CIDs are turned
 * into references through the context's ElementReferenceFactory and appended after the direct
 * references. Cancelling, or having no tree to show, yields an empty array.
 */
package oracle.modeler.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.ModelBrowser;
import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.data.CID;
import oracle.bm.javatools.util.HashTransferable;
import oracle.ide.util.Flavors;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public class AddToDiagramDialog {

  private AddToDiagramDialog() {
  }

  public static ElementReference[] invoke(Component parent, ModelerContext context, Object[] selectableTypes) {

    // The flavors that the user might prefer
    DataFlavor[] flavors = {ElementReference.ELEMENT_REFERENCE_FLAVOR, CID.CID_FLAVOR};

    // data to be browsed
    HashTransferable t = new HashTransferable();
    t.addData(Flavors.CONTEXT_FLAVOR, context.getIdeContext());

    TreeModel[] models = SelectableTypeRecognizerRegistry.getInstance().createTreeModels(t, selectableTypes, flavors);
    // With no tree models there is nothing to browse, so the dialog is not opened at all.
    if (models == null || models.length == 0) {
      return new ElementReference[0];
    }

    ModelBrowser browser = new ModelBrowser(parent, models, true, false, flavors, "IncludeDialog");
    if (browser.show()) {
      ElementReference[] ers = (ElementReference[]) browser.getSelection(ElementReference.ELEMENT_REFERENCE_FLAVOR);
      CID[] cids = (CID[]) browser.getSelection(CID.CID_FLAVOR);
      if (cids.length == 0) {
        return ers;
      }
      else {
        // Example: two selected references and three CIDs, one of which the factory cannot convert
        // (returns null), give four references, the two direct ones first.
        ArrayList<ElementReference> refs = new ArrayList(ers.length+cids.length);
        refs.addAll(Arrays.asList(ers));
        ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
        for (CID cid : cids) {
          ElementReference ref = erf.createFromElement(cid);
          if (ref != null) {
            refs.add(ref);
          }
        }
        return refs.toArray(new ElementReference[refs.size()]);
      }
    }
    else {
      return new ElementReference[0];
    }
  }
}
