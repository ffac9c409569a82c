// Stand-in for oracle.ide.extension.HashStructureHook: an extension hook whose manifest element is kept as a HashStructure that the host fills; holds only what this project calls.
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public class HashStructureHook {
    private final HashStructure hashStructure = HashStructure.newInstance();

    public HashStructure getHashStructure() {
        return hashStructure;
    }
}
