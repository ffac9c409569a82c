/*
 * Supplies the English display text for diagram preference settings as a locale-aware resource
 * bundle. The contents table pairs each string key with its text. ListResourceBundle reads those
 * pairs through getContents, and the static helpers reach the same data through a lazily cached
 * bundle loaded by this class's own base name. Callers pass one of the string constants at the
 * bottom of the class to get, res or format, so a key written once in code stays in step with the
 * table. Looking up a key that is not in the table throws an exception; no default text is
 * returned.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle so the ResourceBundle loader can build the bundle from a class
 * instead of a properties file. The loader needs a public no-argument constructor, and the
 * implicit default constructor provides it. The bundle that the static helpers use is therefore an
 * instance created by the loader, not one a caller made with new.
 */
public class PreferenceResources extends ListResourceBundle
{
  /**
   * Returns the shared bundle and creates it on the first call. ResourceBundle.getBundle with only
   * a base name resolves against the JVM default locale at the moment of the call. The locale in
   * force on the first successful call therefore decides which bundle every later call returns,
   * even if the default locale changes afterwards.
   */
  public static final ResourceBundle getBundle()
  {
      // The null test works because instance starts null and is assigned nowhere else. Once it is
      // set, this branch is skipped for the life of the class.
      if (instance == null) {
          // The base name is this class's own fully qualified name, so the loader finds this
          // ListResourceBundle as the root bundle. If the class path holds a locale-specific class
          // or properties file with the same base name and a locale suffix, the loader picks it
          // first, and it falls back to this one for keys it lacks. If nothing under the name can
          // be found, the call throws MissingResourceException and instance stays null.
          instance = ResourceBundle.getBundle("oracle.modeler.res.PreferenceResources");
      }
      return instance;
  }


  /**
   * Looks up the text for one key through the cached bundle. A key absent from the bundle chain
   * throws MissingResourceException, and a null key throws NullPointerException, so callers should
   * pass the constants declared below rather than hand-built strings. For example,
   * get(EDGECROSSPREF_VALUES_1_TEXT) finds the row keyed EdgeCrossPref.values.1.text and returns
   * "Tunnel".
   */
  public static String get(String key)
  {
      // getString casts the stored object to String. Every value in contents is a String literal,
      // so the cast holds for this table.
      return getBundle().getString(key);
  }
  
  /**
   * Gives the same result and has the same failure cases as get, because it only delegates. Any
   * change to how get looks up text also changes what res returns.
   */
  public static String res(String key)
  {
      return get(key);
  }
  
  /**
   * Fetches the text for key and treats it as a MessageFormat pattern, putting the arguments into
   * placeholders such as {0}. None of the current values holds a brace or an apostrophe, so for
   * them the pattern passes through unchanged and the arguments are ignored:
   * format(SHOWPARAMPREF_VALUES_1_TEXT, 5) returns "foo(int) : int". If a value later includes a
   * single quote, the quote is dropped, because MessageFormat uses quotes for escaping. An
   * unbalanced brace makes the call throw IllegalArgumentException.
   */
  public static String format(String key, Object... arguments)
  {
      // The lookup runs before any formatting, so a missing key throws MissingResourceException
      // before the arguments are examined.
      return MessageFormat.format(get(key), arguments);
  }
  
  /**
   * ListResourceBundle calls this to build its own key lookup, so rows reach getString through
   * this method. The two-dimensional shape, with each row holding a key and then its value, is the
   * layout that ListResourceBundle expects.
   */
  @Override
  public Object[][] getContents()
  {
      // Hands back the shared static array itself rather than a per-instance table, so every
      // instance the loader creates serves the same rows.
      return contents;
  }

  /**
   * Each row is a two-element key/text pair. ListResourceBundle rejects a null key or value with
   * NullPointerException when it loads the rows, and if a key were repeated only the later text
   * would be kept. Row order does not affect lookup: the PageOrientationPref values list index 1
   * before index 0, and both still resolve. The 170 rows match the 170 constants declared further
   * down, one each and in the same order.
   */
  static final Object[][] contents = {
    {"DiagramGroup.name.text", "Diagram Options"},
    {"DisplayOptionsGroup.name.text", "Display Options"},
    {"AttributesGroup.name.text", "Attributes"},
    {"OperationsGroup.name.text", "Operations"},
    {"EdgeTypePref.name.text", "Line Style"},
    {"EdgeTypePref.description.text", "Line Style"},
    {"EdgeTypePref.helpId", ""},
    {"EdgeTypePref.values.0.text", "Oblique"},
    {"EdgeTypePref.values.1.text", "Rectilinear"},
    {"EdgeCrossPref.name.text", "Crossing Style"},
    {"EdgeCrossPref.description.text", "Crossing Style"},
    {"EdgeCrossPref.helpId", ""},
    {"EdgeCrossPref.values.0.text", "None"},
    {"EdgeCrossPref.values.1.text", "Tunnel"},
    {"EdgeCrossPref.values.2.text", "Bridge"},
    {"showPackagePref.name.text", "Show Package"},
    {"showPackagePref.description.text", "Display the package name"},
    {"showPackagePref.helpId", ""},
    {"showStereotypePref.name.text", "Show Stereotype"},
    {"showStereotypePref.description.text", "Display the stereotype"},
    {"showStereotypePref.helpId", ""},
    {"showAssocNamePref.name.text", "Show Name"},
    {"showAssocNamePref.description.text", "Display the name"},
    {"showAssocNamePref.helpId", ""},
    {"showDependencyNamePref.name.text", "Show Name"},
    {"showDependencyNamePref.description.text", "Display the name of a dependency"},
    {"showDependencyNamePref.helpId", ""},
    {"showRoleNamesPref.name.text", "Show End Names"},
    {"showRoleNamesPref.description.text", "Display the role names name"},
    {"showRoleNamesPref.helpId", ""},
    {"showCardinalityPref.name.text", "Show Multiplicities"},
    {"showCardinalityPref.description.text", "Display the cardinality"},
    {"showCardinalityPref.helpId", ""},
    {"showAttributesPref.name.text", "Show Attributes"},
    {"showAttributesPref.description.text", "Display the attributes on the classifier shape"},
    {"showAttributesPref.helpId", ""},
    {"showOperationsPref.name.text", "Show Operations"},
    {"showOperationsPref.description.text", "Display the operations on the classifier shape"},
    {"showOperationsPref.helpId", ""},
    {"showInnerClassesPref.name.text", "Show Nested Classes"},
    {"showInnerClassesPref.description.text", "Display the nested classes on the classifier shape"},
    {"showInnerClassesPref.helpId", ""},
    {"showEnumerationPref.name.text", "Show Enumeration Literals"},
    {"showEnumerationPref.description.text", "Display the Enumeration Literals on the enumeration shape"},
    {"showEnumerationPref.helpId", ""},
    {"showAttributeVisibilityPref.name.text", "Show Visibility"},
    {"showAttributeVisibilityPref.description.text", "Display the visibility of an attribute"},
    {"showAttributeVisibilityPref.helpId", ""},
    {"showAttributeStaticPref.name.text", "Show Static"},
    {"showAttributeStaticPref.description.text", "Display static indicator"},
    {"showAttributeStaticPref.helpId", ""},
    {"showAttributeTypePref.name.text", "Show Type"},
    {"showAttributeTypePref.description.text", "Display types of the Attributes"},
    {"showAttributeTypePref.helpId", ""},
    {"showMethodVisibilityPref.name.text", "Show Visibility"},
    {"showMethodVisibilityPref.description.text", "Display the visibility of an operation"},
    {"showMethodVisibilityPref.helpId", ""},
    {"showMethodStaticPref.name.text", "Show Statics"},
    {"showMethodStaticPref.description.text", "Display static indicator"},
    {"showMethodStaticPref.helpId", ""},
    {"showMethodTypePref.name.text", "Show Return Type"},
    {"showMethodTypePref.description.text", "Display types of the Attributes"},
    {"showMethodTypePref.helpId", ""},
    {"DiagramLayoutStylePref.name.text", "Layout Style"},
    {"DiagramLayoutStylePref.description.text", "Layout Style for the diagram"},
    {"DiagramLayoutStylePref.helpId", ""},
    {"ContainerLayoutStylePref.name.text", "Container Layout Style"},
    {"ContainerLayoutStylePref.description.text", "Layout Style for the container shape"},
    {"ContainerLayoutStylePref.helpId", ""},
    {"LayoutStylePref.values.0.text", "Hierarchical ( Top to Bottom)"},
    {"LayoutStylePref.values.1.text", "Hierarchical ( Bottom to Top )"},
    {"LayoutStylePref.values.2.text", "Hierarchical ( Left to Right )"},
    {"LayoutStylePref.values.3.text", "Hierarchical ( Right to Left )"},
    {"LayoutStylePref.values.4.text", "Symmetric"},
    {"LayoutStylePref.values.5.text", "Grid"},
    {"presentationPref.name.text", "Presentation"},
    {"presentationPref.description.text", "Presentation"},
    {"presentationPref.helpId", ""},
    {"presentationPref.values.0.text", "Compact"},
    {"presentationPref.values.1.text", "Symbolic"},
    {"presentationPref.values.2.text", "Expanded"},
    {"PageOrientationPref.name.text", "Page Orientation"},
    {"PageOrientationPref.description.text", "Page Orientation"},
    {"PageOrientationPref.helpId", ""},
    {"PageOrientationPref.values.1.text", "Portrait"},
    {"PageOrientationPref.values.0.text", "Landscape"},
    {"SortAttributeAlphaPref.name.text", "Sort Alphabetically"},
    {"SortAttributeAlphaPref.description.text", "Sort Attributes Alphabetically"},
    {"SortAttributeAlphaPref.helpId", ""},
    {"VizFilterAttrPref.name.text", "Visibility Filter"},
    {"VizFilterAttrPref.description.text", "Filter Attributes by Visibility"},
    {"VizFilterAttrPref.helpId", ""},
    {"VizFilter.values.0.text", "PUBLIC PROTECTED PACKAGE PRIVATE"},
    {"VizFilter.values.1.text", "PUBLIC PROTECTED PACKAGE"},
    {"VizFilter.values.2.text", "PUBLIC PROTECTED"},
    {"VizFilter.values.3.text", "PUBLIC"},
    {"ExcludeAttrFilterPref.name.text", "Name Filter"},
    {"ExcludeAttrFilterPref.description.text", "Exclude Attributes Filter"},
    {"ExcludeAttrFilterPref.helpId", ""},
    {"SortMethodAlphaPref.name.text", "Sort Alphabetically"},
    {"SortMethodAlphaPref.description.text", "Sort Attributes Alphabetically"},
    {"SortMethodAlphaPref.helpId", ""},
    {"VizFilterMethodPref.name.text", "Visibility Filter"},
    {"VizFilterMethodPref.description.text", "Filter Operations by Visibility"},
    {"VizFilterMethodPref.helpId", ""},
    {"ExcludeMethodFilterPref.name.text", "Name Filter"},
    {"ExcludeMethodFilterPref.description.text", "Exclude Operations Filter"},
    {"ExcludeMethodFilterPref.helpId", ""},
    {"ShowParamPref.name.text", "Parameter Style"},
    {"ShowParamPref.description.text", "The style used to display parameters"},
    {"ShowParamPref.helpId", ""},
    {"ShowParamPref.values.0.text", "foo(bar int) : int"},
    {"ShowParamPref.values.1.text", "foo(int) : int"},
    {"ShowParamPref.values.2.text", "foo(...) : int"},
    {"showPageBreaksPref.name.text", "Page Breaks"},
    {"showPageBreaksPref.description.text", "Show Page Breaks on the diagram"},
    {"showPageBreaksPref.helpId", ""},
    {"showGridPref.name.text", "Show Grid"},
    {"showGridPref.description.text", "Show the Grid on the diagram"},
    {"showGridPref.helpId", ""},
    {"snapToGridPref.name.text", "Snap to Grid"},
    {"snapToGridPref.description.text", "Snap Shape Positions to the Grid"},
    {"snapToGridPref.helpId", ""},
    {"antialiasTextPref.name.text", "Antialias Text"},
    {"antialiasTextPref.description.text", "Draw Text with Antialiasing"},
    {"antialiasTextPref.helpId", ""},
    {"gridSizePref.name.text", "Grid Size"},
    {"gridSizePref.description.text", "Controls the Size of the Diagram Grid"},
    {"gridSizePref.helpId", ""},
    {"maxEntriesInShapePref.name.text", "Max Compartment Entries"},
    {"maxEntriesInShapePref.description.text", "Controls the Maximum number of Entries in a Shape Compartment"},
    {"maxEntriesInShapePref.helpId", ""},
    {"maxShapeWidthPref.name.text", "Max Shape Width"},
    {"maxShapeWidthPref.description.text", "Controls the Maximum Width of a Shape"},
    {"maxShapeWidthPref.helpId", ""},
    {"minLayoutDistancePref.name.text", "Min Layout Separation"},
    {"minLayoutDistancePref.description.text", "Controls the Minimum Distance between Shapes during Layout"},
    {"minLayoutDistancePref.helpId", ""},
    {"showTitlePref.name.text", "Show Title"},
    {"showTitlePref.description.text", "Show the Title of the Group"},
    {"showTitlePref.helpId", ""},
    {"titleAlignmentPref.name.text", "Title Alignment"},
    {"titleAlignmentPref.description.text", "Controls the alignment of the Group Title"},
    {"titleAlignmentPref.helpId", ""},
    {"titleAlignmentPref.values.0.text", "Left"},
    {"titleAlignmentPref.values.1.text", "Center"},
    {"titleAlignmentPref.values.2.text", "Right"},
    {"anchorPref.values.0.text", "Left"},
    {"anchorPref.values.1.text", "Center"},
    {"anchorPref.values.2.text", "Right"},
    {"tableGridColor.name.text", "Table Grid Color"},
    {"tableGridColor.description.text", "Color of the column separators"},
    {"tableOddRowColor.name.text", "Table Odd Row Color"},
    {"tableOddRowColor.description.text", "Color of the rows with odd index number"},
    {"tableEvenRowColor.name.text", "Table Even Row Color"},
    {"tableEvenRowColor.description.text", "Color of the rows with even index number"},
    {"tableAlternateRowColors.name.text", "Alternating Row Colors"},
    {"tableAlternateRowColors.description.text", "Use alternare row colors"},
    {"tableUseColorBackground.name.text", "Use Column Colors"},
    {"tableUseColorBackground.description.text", "Use the background colors of the columns"},
    {"tableShowHeader.name.text", "Show Table Header"},
    {"tableShowHeader.description.text", "Show the header of the table"},
    {"tableResizelastColumnOnly.name.text", "Resize Last Column Only"},
    {"tableResizelastColumnOnly.description.text", "Resize only the last column"},
    {"tableShowHorizontalGrid.name.text", "Show Horizontal Grid Lines"},
    {"tableShowHorizontalGrid.description.text", "Show Horizontal Grid Lines"},
    {"tableShowVerticalGrid.name.text", "Show Vertical Grid Lines"},
    {"tableShowVerticalGrid.description.text", "Show Vertical Grid Lines"},
    {"tableHeaderColor.name.text", "Table Header Color"},
    {"tableHeaderColor.description.text", "Table Header Color"},
  };

  /**
   * Lazily filled cache that get, res and format read through getBundle. It stays null until a
   * bundle load succeeds and is not cleared afterwards.
   */
  private static ResourceBundle instance;



  /**
   * Each constant below spells out exactly one key of contents, so code can refer to rows by name,
   * and a misspelled constant name fails at compile time instead of at lookup. Keys follow the
   * forms prefix.name.text, prefix.description.text, prefix.helpId and prefix.values.N.text. If a
   * key string here changes without the same change to its row, every lookup through that constant
   * throws MissingResourceException.
   */
  public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
  public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
  public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
  public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
  /**
   * The values.N.text keys number their choices from 0 with no gaps. EdgeTypePref has indices 0
   * and 1 only, so a key built as EdgeTypePref.values.2.text is not in the bundle and get would
   * throw.
   */
  public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
  /**
   * The helpId rows are present in the table, so get on these constants returns the stored text
   * instead of throwing. This applies only to the preferences that declare a helpId key.
   */
  public static final String EDGETYPEPREF_HELPID = "EdgeTypePref.helpId";
  public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
  public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
  /**
   * EdgeCrossPref has three choice rows, indices 0 to 2, which is one more than EdgeTypePref. A
   * caller iterating over choices must stop at a different bound for each prefix.
   */
  public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
  public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
  public static final String EDGECROSSPREF_HELPID = "EdgeCrossPref.helpId";
  public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
  public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
  public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
  /**
   * Key case is kept exactly as written in the table. Some prefixes start in lower case, such as
   * showPackagePref, and others in upper case, such as EdgeTypePref. Because ResourceBundle lookup
   * is case sensitive, each constant matches only the spelling in its row.
   */
  public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
  public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
  public static final String SHOWPACKAGEPREF_HELPID = "showPackagePref.helpId";
  public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
  public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
  public static final String SHOWSTEREOTYPEPREF_HELPID = "showStereotypePref.helpId";
  public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
  public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
  public static final String SHOWASSOCNAMEPREF_HELPID = "showAssocNamePref.helpId";
  /**
   * showAssocNamePref and showDependencyNamePref show the same display name, "Show Name", but they
   * are separate rows. Changing the text in one row leaves the other unchanged.
   */
  public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
  public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
  public static final String SHOWDEPENDENCYNAMEPREF_HELPID = "showDependencyNamePref.helpId";
  public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
  public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
  public static final String SHOWROLENAMESPREF_HELPID = "showRoleNamesPref.helpId";
  public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
  public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
  public static final String SHOWCARDINALITYPREF_HELPID = "showCardinalityPref.helpId";
  public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
  public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
  public static final String SHOWATTRIBUTESPREF_HELPID = "showAttributesPref.helpId";
  public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
  public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
  public static final String SHOWOPERATIONSPREF_HELPID = "showOperationsPref.helpId";
  public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
  public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
  public static final String SHOWINNERCLASSESPREF_HELPID = "showInnerClassesPref.helpId";
  public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
  public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
  public static final String SHOWENUMERATIONPREF_HELPID = "showEnumerationPref.helpId";
  /**
   * The attribute options for visibility, static and type have a parallel set of method options
   * under distinct showMethod prefixes. The two sets share some display names, such as "Show
   * Visibility", but each key resolves only to its own row.
   */
  public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
  public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
  public static final String SHOWATTRIBUTEVISIBILITYPREF_HELPID = "showAttributeVisibilityPref.helpId";
  public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
  public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
  public static final String SHOWATTRIBUTESTATICPREF_HELPID = "showAttributeStaticPref.helpId";
  public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
  public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
  public static final String SHOWATTRIBUTETYPEPREF_HELPID = "showAttributeTypePref.helpId";
  /**
   * These method option keys mirror the attribute ones above. A new option that covers both kinds
   * therefore needs a row and a constant under each prefix.
   */
  public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
  public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
  public static final String SHOWMETHODVISIBILITYPREF_HELPID = "showMethodVisibilityPref.helpId";
  public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
  public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
  public static final String SHOWMETHODSTATICPREF_HELPID = "showMethodStaticPref.helpId";
  public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
  public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
  public static final String SHOWMETHODTYPEPREF_HELPID = "showMethodTypePref.helpId";
  /**
   * DiagramLayoutStylePref and ContainerLayoutStylePref carry only name, description and helpId
   * keys. No values keys exist under either prefix.
   */
  public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
  public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
  public static final String DIAGRAMLAYOUTSTYLEPREF_HELPID = "DiagramLayoutStylePref.helpId";
  public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_HELPID = "ContainerLayoutStylePref.helpId";
  /**
   * The six layout choice labels, indices 0 to 5, sit under the separate LayoutStylePref prefix.
   * Choice text must therefore be looked up with these constants, not with a key built from
   * DiagramLayoutStylePref or ContainerLayoutStylePref.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
  public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
  public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
  public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
  public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
  public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
  /**
   * The presentationPref prefix holds three choices, indices 0 to 2, next to its name, description
   * and helpId keys.
   */
  public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
  public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
  public static final String PRESENTATIONPREF_HELPID = "presentationPref.helpId";
  public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
  public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
  public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
  public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
  public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
  public static final String PAGEORIENTATIONPREF_HELPID = "PageOrientationPref.helpId";
  /**
   * Declared before index 0 to match the row order in contents. Order does not affect lookup, so
   * PAGEORIENTATIONPREF_VALUES_0_TEXT still resolves to "Landscape" and index 1 to "Portrait".
   */
  public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
  public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
  public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
  public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
  public static final String SORTATTRIBUTEALPHAPREF_HELPID = "SortAttributeAlphaPref.helpId";
  /**
   * The attribute and method filters each have their own name, description and helpId rows. Their
   * visibility choices are not stored under either prefix.
   */
  public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
  public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
  public static final String VIZFILTERATTRPREF_HELPID = "VizFilterAttrPref.helpId";
  /**
   * The four visibility choices live under the VizFilter prefix. Index 0 lists four visibility
   * words, and each later index drops one, down to index 3, which holds PUBLIC alone. A key such
   * as VizFilterAttrPref.values.0.text is not in the bundle.
   */
  public static final String VIZFILTER_VALUES_0_TEXT = "VizFilter.values.0.text";
  public static final String VIZFILTER_VALUES_1_TEXT = "VizFilter.values.1.text";
  public static final String VIZFILTER_VALUES_2_TEXT = "VizFilter.values.2.text";
  public static final String VIZFILTER_VALUES_3_TEXT = "VizFilter.values.3.text";
  /**
   * The name filter rows for attributes and methods share the display name "Name Filter" and
   * differ only in their description text.
   */
  public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
  public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
  public static final String EXCLUDEATTRFILTERPREF_HELPID = "ExcludeAttrFilterPref.helpId";
  public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
  public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
  public static final String SORTMETHODALPHAPREF_HELPID = "SortMethodAlphaPref.helpId";
  public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
  public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
  public static final String VIZFILTERMETHODPREF_HELPID = "VizFilterMethodPref.helpId";
  public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
  public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
  public static final String EXCLUDEMETHODFILTERPREF_HELPID = "ExcludeMethodFilterPref.helpId";
  /**
   * The ShowParamPref prefix has three choice rows whose text shows a sample signature rather than
   * a word.
   */
  public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
  public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
  public static final String SHOWPARAMPREF_HELPID = "ShowParamPref.helpId";
  /**
   * The sample signature text contains parentheses and a colon but no braces or quotes, so passing
   * it through format leaves it intact. For example, index 2 comes back as "foo(...) : int".
   */
  public static final String SHOWPARAMPREF_VALUES_0_TEXT = "ShowParamPref.values.0.text";
  public static final String SHOWPARAMPREF_VALUES_1_TEXT = "ShowParamPref.values.1.text";
  public static final String SHOWPARAMPREF_VALUES_2_TEXT = "ShowParamPref.values.2.text";
  public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
  public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
  public static final String SHOWPAGEBREAKSPREF_HELPID = "showPageBreaksPref.helpId";
  public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
  public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
  public static final String SHOWGRIDPREF_HELPID = "showGridPref.helpId";
  public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
  public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
  public static final String SNAPTOGRIDPREF_HELPID = "snapToGridPref.helpId";
  public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
  public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
  public static final String ANTIALIASTEXTPREF_HELPID = "antialiasTextPref.helpId";
  /**
   * The grid size, compartment entry, shape width and layout separation rows hold only labels and
   * descriptions. No numeric value for these settings is stored in this bundle.
   */
  public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
  public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
  public static final String GRIDSIZEPREF_HELPID = "gridSizePref.helpId";
  public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
  public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
  public static final String MAXENTRIESINSHAPEPREF_HELPID = "maxEntriesInShapePref.helpId";
  public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
  public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
  public static final String MAXSHAPEWIDTHPREF_HELPID = "maxShapeWidthPref.helpId";
  public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
  public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
  public static final String MINLAYOUTDISTANCEPREF_HELPID = "minLayoutDistancePref.helpId";
  public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
  public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
  public static final String SHOWTITLEPREF_HELPID = "showTitlePref.helpId";
  /**
   * titleAlignmentPref has three choices, indices 0 to 2, in the order Left, Center, Right.
   */
  public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
  public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
  public static final String TITLEALIGNMENTPREF_HELPID = "titleAlignmentPref.helpId";
  public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
  public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
  public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
  /**
   * anchorPref has only values keys, with no name, description or helpId, so get on any other
   * anchorPref key throws MissingResourceException. Its three labels repeat those of
   * titleAlignmentPref in separate rows, so editing one set does not change the other.
   */
  public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
  public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
  public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
  /**
   * The table rows from here on have name and description keys but no helpId rows and no helpId
   * constants. A key such as tableGridColor.helpId is therefore not in the bundle.
   */
  public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
  public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
  public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
  public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
  public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
  public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
  /**
   * Odd, even and alternating row color settings are three separate keys. Each must be looked up
   * on its own; no key holds them together.
   */
  public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
  public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
  public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";
  public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";
  public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
  public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
  /**
   * The key spells Resizelast with a lower-case l, and the constant's string must keep that
   * spelling to match its row.
   */
  public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";
  public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";
  public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
  public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
  public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
  public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
  public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
  /**
   * A row added to contents can still be read with get using its literal key. Adding a constant
   * alongside it keeps the one-to-one pairing that the rest of the class follows.
   */
  public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
  }
