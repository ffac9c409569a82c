// Stand-in for oracle.bali.ewt.model.TwoDModel: a grid of values addressed by column and row; holds only what this project calls.
package oracle.bali.ewt.model;

public interface TwoDModel {
  int getRowCount();

  int getColumnCount();

  Object getData(int column, int row);
}
