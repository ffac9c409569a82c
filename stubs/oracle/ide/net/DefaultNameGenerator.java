// Stand-in for oracle.ide.net.DefaultNameGenerator: yields file names base1.ext, base2.ext, ... from a start number; holds only what this project calls.
package oracle.ide.net;

public class DefaultNameGenerator {
    private final String base;
    private final String extension;
    private int next;

    public DefaultNameGenerator(String base, String extension, int start) {
        this.base = base;
        this.extension = extension == null || extension.isEmpty() ? ""
                       : extension.startsWith(".") ? extension : "." + extension;
        this.next = start;
    }

    public String nextName() {
        return base + (next++) + extension;
    }
}
