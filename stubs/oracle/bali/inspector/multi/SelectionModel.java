// Stand-in for oracle.bali.inspector.multi.SelectionModel: the objects an inspector shows (only passed through by this project); holds only what this project calls.
package oracle.bali.inspector.multi;

public interface SelectionModel {
}
