// Stand-in for oracle.ide.model.ContentType: the kind of content of a file suffix; holds only what this project calls.
package oracle.ide.model;

public final class ContentType {
    public static final ContentType TEXT = new ContentType("text");

    private final String name;

    private ContentType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
