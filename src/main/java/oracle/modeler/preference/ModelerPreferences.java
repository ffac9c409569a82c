/*
 * Keeps one static collection of preference groups and uses it for two jobs: building legacy
 * preference converters and writing default values into preference HashStructures.
 * setPreferenceGroups has to supply the groups before any other entry point runs, since each of
 * them reads that collection and it can be set only once. The first call to
 * getLegacyPreferenceConverterRegistry, getDefaultPreferences, getPreferences or
 * initWithPreferenceDefaults runs a one-time pass. That pass creates a ConverterGroup per legacy
 * group path and a Converter per item, then links imported items across groups. Defaults are
 * written once per HashStructure, marked by a flag stored in that structure, and the getters
 * always fill the IDE-wide Preferences first, whatever storage they then read.
 */
package oracle.modeler.preference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
import oracle.ide.ExtensionRegistry;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.panels.Navigable;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.preference.legacy.Converter;
import oracle.modeler.preference.legacy.ConverterGroup;
import oracle.modeler.preference.legacy.ConverterGroupRegistry;

public final class ModelerPreferences {

  /**
   * Flag key stored inside each settings HashStructure; once it is true, initPreferenceDefaults
   * leaves that structure untouched.
   */
  private static final String INIT_PROPERTY =
    "oracle.modeler.preference.initialized";

  /**
   * Null until setPreferenceGroups runs; the copy made there is then shared by every static
   * method.
   */
  private static Collection<PreferenceGroup> GROUPS = null;
  private static boolean GROUPS_INITIALIZED = false;

  private static final ConverterGroupRegistry CONVERTER_REGISTRY =
      new ConverterGroupRegistry();

  private ModelerPreferences() {
    super();
  }

  public static ConverterGroupRegistry getLegacyPreferenceConverterRegistry() {
    initializeGroups();
    return CONVERTER_REGISTRY;
  }

  /**
   * Copies the caller's collection so later changes to it don't reach GROUPS; a second call throws
   * even if the first one passed an empty collection.
   */
  public static void setPreferenceGroups(Collection<PreferenceGroup> groups) {
    if (GROUPS != null) {
      throw new IllegalStateException("Error: groups already initialized");
    }
    GROUPS = new ArrayList<PreferenceGroup>(groups.size());
    GROUPS.addAll(groups);
  }

  public static PreferenceStore getDefaultPreferences(String path) {
    initializePreferences();
    return getPreferences(Preferences.getPreferences(), path);
  }

  /**
   * The IDE-wide defaults are ensured first, then the sub-structure at path under the settings
   * root of storage is wrapped; defaults are not written into storage itself.
   */
  public static PreferenceStore getPreferences(PropertyStorage storage, String path) {
    initializePreferences();
    return new PreferenceStoreHashStructureAdapter(getPreferences(storage).getHashStructure(path));
  }

  public static HashStructure getPreferences(PropertyStorage storage) {
    initializePreferences();
    HashStructure rootHS = storage.getProperties();
    return rootHS.getOrCreateHashStructure(PreferenceConstants.SETTINGS_KEY);
  }

  /**
   * Initializes the {@code HashStructure} with preference defaults.
   *
   * @param hs The core-specific hashstructure
   */
  public static void initWithPreferenceDefaults(HashStructure hs) {
    initializeGroups();
    initPreferenceDefaults(hs, GROUPS);
  }


  /**
   * Hands the current GROUPS to the root navigable, which builds one child page per group on first
   * expansion; the converter pass is not run here.
   */
  public static void registerPreferences() {
    Navigable rootNavigable = new ModelerRootNavigable(GROUPS);
    IdeSettings.registerUI(rootNavigable);
  }

  private static synchronized void initializeGroups() {
    if (!GROUPS_INITIALIZED) {
      // The flag is set before the work so that the getLegacyPreferenceConverterRegistry calls
      // inside the pass, which re-enter this method on the same thread, return at once instead of
      // recursing.
      GROUPS_INITIALIZED = true;
      initLegacyPreferenceConversionGroups(GROUPS);
    }
  }

  private static void initializePreferences() {
    initializeGroups();

    Collection<PreferenceGroup> preferenceGroups = GROUPS;

    // places preference defaults in the IDE Preferences
    initPreferenceDefaults(Preferences.getPreferences(), preferenceGroups);
  }

  private static void initLegacyPreferenceConversionGroups(Collection<PreferenceGroup> preferenceGroups) {
    // map PreferenceGroups by id
    Map<String, PreferenceGroup> groupsById =
      new HashMap<String, PreferenceGroup>((int)(preferenceGroups.size() / 0.75f));

    for (PreferenceGroup pg : preferenceGroups) {
      String groupId = pg.getId();
      if (groupId != null) groupsById.put(groupId, pg);

      String groupLegacyKey = pg.getLegacyPath();
      if (groupLegacyKey != null) {
        try {
          MetaClass legacyMetaClass = pg.getLegacyMetaClass();
          // The result is discarded: the call only forces loading, so a missing legacy class
          // throws ClassNotFoundException before any ConverterGroup or converter is registered for
          // this group.
          if (legacyMetaClass != null) legacyMetaClass.toClass();

          ConverterGroup cg = getLegacyPreferenceConverterRegistry().getGroupByLegacyKey(groupLegacyKey);
          if (cg == null) {
            cg = new ConverterGroup(groupLegacyKey);
            getLegacyPreferenceConverterRegistry().registerGroup(cg);
          }
          // Stored so the import loop below can find this group's ConverterGroup; groups without a
          // legacy path, or whose legacy class fails to load, never get one.
          pg.setRuntimeProperty(ConverterGroup.class.getName(), cg);

          for (PreferenceItem pi : pg.getItems()) {
            // Import entries carry no legacy data of their own; they are resolved in the second
            // loop.
            if (PreferenceItem.Type.IMPORT.equals(pi.getType())) {
              continue;
            }
            String itemLegacyKey = pi.getLegacyPath();
            if (itemLegacyKey != null) {
              MetaClass converterClass = pi.getLegacyConverterMetaClass();
              if (converterClass != null) {
                try {
                  Converter c = (Converter)converterClass.newInstance();
                  c.setLegacyKey(itemLegacyKey);
                  c.setModelerKey(pi.getPath());
                  c.setAlternateLegacyGroupKey(pi.getLegacyGroupPath());
                  if (PreferenceItem.Type.DIAGRAM.equals(pi.getType())) {
                    c.setDiagramType(true);
                  } else {
                    c.setDiagramType(false);
                  }
                  cg.registerConverter(c);

                  // keep a reference to the converter on the item
                  pi.setRuntimeProperty(Converter.class.getName(), c);

                } catch (Exception e) {
                  // A converter that can't be created or set up is only logged, so its item gets
                  // no runtime converter and any import of it is reported in the second loop.
                  ExtensionRegistry.getOracleRegistry().getLogger().log(
                      Level.SEVERE, "Unable to instantiate Converter for: " + pi.getName());
                }
              }
            }
          }
        } catch (ClassNotFoundException e) {
          // legacy class unavailable: the group is skipped for preference conversion
        }
      }
    }

    // Runs only after every group has its converters, because an import may point at an item in a
    // group that comes later in the collection.
    for (PreferenceGroup pg : preferenceGroups) {
    // handle imports
      List<PreferenceItem> imports = pg.getImportItems();
      for (PreferenceItem importItem : imports) {
        String groupId = importItem.getImportGroupId();
        PreferenceGroup srcPreferenceGroup = groupsById.get(groupId);
        if (srcPreferenceGroup == null) {
          ExtensionRegistry.getOracleRegistry().getLogger().log(
              Level.SEVERE, "Unable to locate PreferenceGroup with id: " + groupId);
          continue;
        }

        String itemId = importItem.getImportItemId();
        PreferenceItem importedItem = srcPreferenceGroup.getPreferenceItemById(itemId);
        if (importedItem == null) {
          ExtensionRegistry.getOracleRegistry().getLogger().log(
              Level.SEVERE, "Unable to locate PreferenceItem with id: " + itemId + " in group with id: " + groupId);
          continue;
        }

        Converter importedConverter =
            (Converter)importedItem.getRuntimeProperty(Converter.class.getName());
        if (importedConverter == null) {
          ExtensionRegistry.getOracleRegistry().getLogger().log(
              Level.SEVERE, "Unable to locate Converter for PreferenceItem with id: " + itemId +
              " in group with id: " + groupId);
          continue;
        }

        ConverterGroup importingGroup =
          (ConverterGroup)pg.getRuntimeProperty(ConverterGroup.class.getName());
        if (importingGroup == null) {
          ExtensionRegistry.getOracleRegistry().getLogger().log(
              Level.SEVERE, "Unable to locate ConverterGroup for preference-group with name: "
              + pg.getName());
          continue;
        }

        // The imported item's own converter object is registered, so both groups share one
        // instance.
        importingGroup.registerConverterForImportedCore(importedConverter);
      }
    }
  }

  private static void initPreferenceDefaults(Preferences preferences,
                                             Collection<PreferenceGroup> preferenceGroups) {
    HashStructure rootHS = preferences.getProperties();
    HashStructure hs = rootHS.getOrCreateHashStructure(PreferenceConstants.SETTINGS_KEY);
    initPreferenceDefaults(hs, preferenceGroups);
  }

  private static void initPreferenceDefaults(HashStructure hs,
                                             Collection<PreferenceGroup> preferenceGroups) {
    initializeGroups();
    boolean initialized = hs.getBoolean(INIT_PROPERTY, false);
    if (initialized) {
      return;
    }

    // Set before the groups are processed, so a structure is never filled twice even when some
    // items fail; those failures are only logged.
    hs.putBoolean(INIT_PROPERTY, true);
    hs.setKeyStatus(INIT_PROPERTY, 2);

    for (PreferenceGroup group : preferenceGroups) {
      GroupDefaultsInitializer fgd = null;

      MetaClass initClass = group.getDefaultsMetaClass();
      if (initClass == null) {
        ExtensionRegistry.getOracleRegistry().getLogger().log(
            Level.SEVERE, "No preference defaults initializer found for group: " + group.getName());
        continue;
      }
      try {
        fgd = (GroupDefaultsInitializer)initClass.newInstance();
      } catch (Exception ex) {
        ExtensionRegistry.getOracleRegistry().getLogger().log(
            Level.SEVERE, initClass.getClassName() + " could not be instantiated");
        continue;
      }

      try {
        // When a legacy class is given, its instance wraps the plain initializer as delegate; if
        // it can't be created, the plain initializer is used alone.
        MetaClass legacyMetaClass = group.getLegacyMetaClass();
        if (legacyMetaClass != null) {
          GroupDefaultsInitializer lgd =
            (GroupDefaultsInitializer)legacyMetaClass.newInstance();
          lgd.setDelegate(fgd);
          fgd = lgd;

        }
      } catch (Exception ex) {}

      fgd.setLegacyPath(group.getLegacyPath());

      for (PreferenceItem item : group.getItems()) {
        if (PreferenceItem.Type.IMPORT.equals(item.getType())) {
          continue;
        }
        boolean initializedSuccessfully = initPreferenceDefaults(hs, fgd, item);
        if (!initializedSuccessfully) {
          ExtensionRegistry.getOracleRegistry().getLogger().log(
              Level.SEVERE, "Modeler preference defaults not initialized for: " + item.getPath());
        }
      }
    }
  }

  private static boolean initPreferenceDefaults(HashStructure hs, GroupDefaultsInitializer fgd,
                                                PreferenceItem item) {
    // Creates the item's sub-structure at its path when absent, so ensureDefaults always receives
    // a store backed by a real structure.
    HashStructure itemHS = hs.getOrCreateHashStructure(item.getPath());
    PreferenceStore storage = new PreferenceStoreHashStructureAdapter(itemHS);
    return fgd.ensureDefaults(storage, item.getPath());
  }
}
