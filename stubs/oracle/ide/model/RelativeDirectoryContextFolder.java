// Stand-in for oracle.ide.model.RelativeDirectoryContextFolder: a folder element naming a directory relative to a project; holds only what this project calls.
package oracle.ide.model;

public class RelativeDirectoryContextFolder extends DefaultFolder {
    private final String relativePath;

    public RelativeDirectoryContextFolder(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRelativePath() {
        return relativePath;
    }
}
