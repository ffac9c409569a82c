/*
 * Builds a ConfigManager from an in-memory diagram structure with two child components, then
 * checks the order in which its configs are visited and how a component's resource bundle becomes
 * a lookup extension. The manager is constructed first and init is called with the same structure
 * before it is visited or queried.
 */
package oracle.modeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.bm.util.ResourcePicker;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {

    /**
     * Returns a structure carrying the given id; the bundle key is set only when bundle is
     * non-null, so a null bundle gives a component with no bundle of its own.
     */
    private static HashStructure component(String id, String bundle) {
        HashStructure hs = HashStructure.newInstance();
        hs.putString("id", id);
        if (bundle != null) {
            hs.putString("rsbundle-class", bundle);
        }
        return hs;
    }

    @Test
    void childConfigsKeepDeclarationOrderAndTheirBundles() {
        HashStructure diagram = HashStructure.newInstance();
        diagram.putString("id", "sample");
        diagram.putString("suffix", "sample");
        List components = Arrays.asList(component("first", "oracle.modeler.res.ActionResources"),
                                        component("second", null));
        ConfigManager cm = new ConfigManager(new DiagramInfo(diagram), components);
        // init gets the same structure that was wrapped in DiagramInfo, and it runs before any
        // visit or lookup.
        cm.init(diagram);

        List<String> ids = new ArrayList<>();
        // The visitor records each config's full id on the way down; the root reads "/" and each
        // child reads "/" followed by its id.
        cm.visit(new ConfigVisitor() {
            public boolean preChildren(ModelerConfig config) {
                ids.add(config.getFullId());
                return false;
            }

            public boolean postChildren(ModelerConfig config) {
                return false;
            }
        });
        // Only the first three ids are compared, so any configs visited after the two children do
        // not affect the check.
        assertEquals(Arrays.asList("/", "/first", "/second"), ids.subList(0, 3));

        ModelerConfig first = cm.getConfig("first");
        // The first component's bundle class is exposed as a ResourcePicker extension of its
        // config, and this picker resolves the key checked next.
        ResourcePicker picker = first.getExtension(ResourcePicker.class);
        assertEquals("Locate...", picker.getString("oracle.modeler.locate.text"));
        // The picker can be found both ways: by its class on the manager, and from the extension
        // back to the config that carries it.
        assertTrue(cm.getExtensionsByClass(ResourcePicker.class).contains(picker));
        assertTrue(cm.getConfigsByExtension(picker).contains(first));
        assertSame(cm, cm.getExtension(ConfigManager.class));
    }
}
