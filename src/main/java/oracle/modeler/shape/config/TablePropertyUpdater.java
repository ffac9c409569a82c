/*
 * Graphic property updater that decorates another updater: it runs the wrapped updater first, then
 * applies table preferences to named table graphics inside the updated graphic. Tables are found
 * by name only inside a MultiplexGraphic, and preferences come from the config's
 * PreferencesProvider. When the graphic's undo manager has an open transaction, each table change
 * is bracketed by a TablePropertyUndoableStep that snapshots the table before and after. Only
 * preferences that hold a value are applied, so unset ones leave the table as it is.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.preference.TableGraphicPreferences;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class TablePropertyUpdater
    implements GraphicPropertyUpdater {
    
    /**
     * Config queried for the PreferencesProvider on every update.
     */
    private ModelerConfig m_config;
    /**
     * Wrapped updater, always run before the table pass.
     */
    private GraphicPropertyUpdater m_updater;
    /**
     * Names of the table graphics to update, looked up in the multiplex graphic.
     */
    private String[] m_tableNames;
    
    public TablePropertyUpdater(ModelerConfig config, GraphicPropertyUpdater updater,
                                String... tableNames) {
        m_config = config;
        m_updater = updater;
        // The names are copied, so later changes to the caller's array do not alter which tables
        // are updated; a call with no names gives an empty array and updates no tables.
        m_tableNames = Arrays.copyOf(tableNames, tableNames.length);
    }

    @Override
    public void updateProperties(IlvGraphic g) {
        // The wrapped updater runs first, so table preferences overwrite anything it set on the
        // same table properties.
        m_updater.updateProperties(g);
        updateTables(g, m_tableNames);
    }
    
    private List<IlvGraphic> findTableGraphics(IlvGraphic root, String... names) {
        // Any graphic other than a MultiplexGraphic yields an empty list, so the table pass does
        // nothing for it.
        if (root instanceof MultiplexGraphic) {
            return ((MultiplexGraphic)root).findNamedGraphics(names);
        } else { 
            return new ArrayList<IlvGraphic>();
        }
    }
    
    private void updateTables(IlvGraphic root, String... names) {
        List<IlvGraphic> tables = findTableGraphics(root, names);
        // Looked up from the root graphic; when it is null, no undo step is made.
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(root);
        PreferencesProvider pp = m_config.getExtension(PreferencesProvider.class);
        // Without a PreferencesProvider no table is touched, although the wrapped updater has
        // already run.
        if (pp != null) {
            PreferenceStore prefs = pp.getPreferenceStore(root);           
            for (IlvGraphic g : tables) {
                // Named graphics that are not a TableGraphic are skipped.
                if (g instanceof TableGraphic) {
                    UndoableStep tablePropertiesUndoableStep = null;
                    // An undo step is recorded only while a transaction is open; outside one, the
                    // preferences are still applied but no step is recorded.
                    if (usm != null && usm.hasTransaction()) {
                        tablePropertiesUndoableStep = new TablePropertyUndoableStep((TableGraphic)g);
                        // The undo snapshot is taken before any setter runs, so it holds the
                        // pre-update values.
                        tablePropertiesUndoableStep.storeUndoState();
                        usm.addUndoableStep(tablePropertiesUndoableStep);
                    }
                    TableGraphic table = (TableGraphic)g;
                    updateTableProperties(table, prefs);
                    if (tablePropertiesUndoableStep != null) {
                        // The redo snapshot is taken after the update, so undo and redo switch
                        // between the two complete states.
                        tablePropertiesUndoableStep.storeRedoState();
                    }
                }
            }            
        }        
    }
    
    /**
     * Each preference is applied only if the store holds a value for it, and the value is cast to
     * Boolean or Color according to its key. For example, if only the grid color is set, only
     * setGridColor runs and the other nine properties keep their current values. Subclasses can
     * override this to apply further preferences.
     */
    protected void updateTableProperties(TableGraphic tableGraphic, PreferenceStore prefs) {
        TableShape tableShape = (TableShape)tableGraphic.getTableShape();

        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_ALTERNATE_ROW_COLORS)) {
            tableShape.setAlternatingRowColor((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_ALTERNATE_ROW_COLORS));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_EVEN_ROW_COLOR)) {
            tableShape.setEvenRowColor((Color)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_EVEN_ROW_COLOR));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_ODD_ROW_COLOR)) {
            tableShape.setOddRowColor((Color)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_ODD_ROW_COLOR));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_GRID_COLOR)) {
            tableShape.setGridColor((Color)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_GRID_COLOR));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_SHOW_HEADER)) {
            tableGraphic.showHeader((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_SHOW_HEADER));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_RESIZE_LAST_COLUMN_ONLY)) {
            tableShape.setResizeLastColumnOnly((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_RESIZE_LAST_COLUMN_ONLY));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_USE_COLUMN_BACKGROUND)) {
            tableShape.setUseColumnBackground((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_USE_COLUMN_BACKGROUND));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_SHOW_VERTICAL_GRID)) {
            tableShape.showVerticalGridLines((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_SHOW_VERTICAL_GRID));
        }
        
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_SHOW_HORIZONTAL_GRID)) {
            tableShape.showHorizontalGridLines((Boolean)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_SHOW_HORIZONTAL_GRID));
        }
        
        // The header is fetched after showHeader has run.
        TableHeader header = (TableHeader)tableGraphic.getTableHeader();
                
        if (prefs.hasPreferenceValue(TableGraphicPreferences.TABLE_HEADER_COLOR)) {
            header.setBackground((Color)prefs.getPreferenceValue(TableGraphicPreferences.TABLE_HEADER_COLOR));
        }        
    }
    
    /**
     * Undo step holding two snapshots of the same ten table properties: eight from the table
     * shape, header visibility from the table graphic, and the header background. It records every
     * property, not only those a preference changed, so undo restores all ten even when only one
     * preference was set.
     */
    private static class TablePropertyUndoableStep extends AbstractApplyObjectUndoableStep {

        /**
         * Pre-update values, filled by storeUndoState.
         */
        private boolean m_undoAlternateRowColoring;
        private boolean m_undoShowHeader;
        private boolean m_undoResizeLastColumnOnly;
        private boolean m_undoUseColumnbackground;
        private boolean m_undoShowVerticalGrid;
        private boolean m_undoShowHorizontalGrid;
        private Color m_undoEvenRowColor;
        private Color m_undoOddRowColor;
        private Color m_undoGridColor;
        private Color m_undoHeaderColor;
        
        /**
         * Post-update values, filled by storeRedoState.
         */
        private boolean m_redoAlternateRowColoring;
        private boolean m_redoShowHeader;
        private boolean m_redoResizeLastColumnOnly;
        private boolean m_redoUseColumnbackground;
        private boolean m_redoShowVerticalGrid;
        private boolean m_redoShowHorizontalGrid;
        private Color m_redoEvenRowColor;
        private Color m_redoOddRowColor;
        private Color m_redoGridColor;
        private Color m_redoHeaderColor;

        /**
         * The base step keeps the table graphic, and every snapshot and apply reads it back
         * through getGraphic.
         */
        TablePropertyUndoableStep(TableGraphic tableGraphic) {
            super(tableGraphic);
        }
        
        /**
         * Store the undo state information for this step.
         * This method is called when an instance is first added to a transaction.
         */
        @Override
        public void storeUndoState() {
            TableGraphic tableGraphic = (TableGraphic)getGraphic();
            TableShape ts = (TableShape)tableGraphic.getTableShape();
            m_undoAlternateRowColoring = ts.isAlternatingRowColor();
            m_undoShowHeader = tableGraphic.isHeaderVisible();
            m_undoResizeLastColumnOnly = ts.isResizeLastColumnOnly();
            m_undoUseColumnbackground = ts.isUseColumnBackground();
            m_undoShowVerticalGrid = ts.isShowingVerticalGridLines();
            m_undoShowHorizontalGrid = ts.isShowingHorizontalGridLines();
            m_undoEvenRowColor = ts.getEvenRowColor();
            m_undoOddRowColor = ts.getOddRowColor();
            m_undoGridColor = ts.getGridColor();
            TableHeader header = (TableHeader)tableGraphic.getTableHeader();            
            m_undoHeaderColor = header.getBackground();                        
        }

        /**
         * Store the redo state information for this step.
         */
        @Override
        public void storeRedoState() {
            TableGraphic tableGraphic = (TableGraphic)getGraphic();
            TableShape ts = (TableShape)tableGraphic.getTableShape();
            m_redoAlternateRowColoring = ts.isAlternatingRowColor();
            m_redoShowHeader = tableGraphic.isHeaderVisible();
            m_redoResizeLastColumnOnly = ts.isResizeLastColumnOnly();
            m_redoUseColumnbackground = ts.isUseColumnBackground();
            m_redoShowVerticalGrid = ts.isShowingVerticalGridLines();
            m_redoShowHorizontalGrid = ts.isShowingHorizontalGridLines();
            m_redoEvenRowColor = ts.getEvenRowColor();
            m_redoOddRowColor = ts.getOddRowColor();
            m_redoGridColor = ts.getGridColor();            
            TableHeader header = (TableHeader)tableGraphic.getTableHeader();            
            m_redoHeaderColor = header.getBackground();     
        }

        /**
         * Each undoable step understands how to undo itself.
         * This method performs the actual undo operation.
         */
        protected void undoImpl() {
            // The setters run in the same order as in redoImpl, with header visibility restored
            // before the header background is set.
            TableGraphic tableGraphic = (TableGraphic)getGraphic();
            TableShape ts = (TableShape)tableGraphic.getTableShape();
            ts.setAlternatingRowColor(m_undoAlternateRowColoring);
            ts.setResizeLastColumnOnly(m_undoResizeLastColumnOnly);
            ts.setUseColumnBackground(m_undoUseColumnbackground);
            ts.showVerticalGridLines(m_undoShowVerticalGrid);
            ts.showHorizontalGridLines(m_undoShowHorizontalGrid);
            ts.setEvenRowColor(m_undoEvenRowColor);
            ts.setOddRowColor(m_undoOddRowColor);
            ts.setGridColor(m_undoGridColor);    
            tableGraphic.showHeader(m_undoShowHeader);
            TableHeader header = (TableHeader)tableGraphic.getTableHeader();            
            header.setBackground(m_undoHeaderColor);     
        }
        
        /**
         * Each undoable step understands how to redo itself.
         * This method performs the actual redo operation.
         */
        protected void redoImpl() {
            TableGraphic tableGraphic = (TableGraphic)getGraphic();
            TableShape ts = (TableShape)tableGraphic.getTableShape();
            ts.setAlternatingRowColor(m_redoAlternateRowColoring);
            ts.setResizeLastColumnOnly(m_redoResizeLastColumnOnly);
            ts.setUseColumnBackground(m_redoUseColumnbackground);
            ts.showVerticalGridLines(m_redoShowVerticalGrid);
            ts.showHorizontalGridLines(m_redoShowHorizontalGrid);
            ts.setEvenRowColor(m_redoEvenRowColor);
            ts.setOddRowColor(m_redoOddRowColor);
            ts.setGridColor(m_redoGridColor);    
            tableGraphic.showHeader(m_redoShowHeader);
            TableHeader header = (TableHeader)tableGraphic.getTableHeader();            
            header.setBackground(m_redoHeaderColor);       
        }
    }
}
