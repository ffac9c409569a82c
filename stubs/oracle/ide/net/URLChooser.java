// Stand-in for oracle.ide.net.URLChooser: a file chooser dialog (Swing JFileChooser) that answers a URL; holds only what this project calls.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser {
    private final JFileChooser chooser;
    private URL selected;

    public URLChooser(URL directory) {
        File dir = URLFileSystem.toFile(directory);
        chooser = dir != null ? new JFileChooser(dir) : new JFileChooser();
    }

    public void setURLFilter(DefaultURLFilter filter) {
        chooser.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                try {
                    return f.isDirectory() || filter.accept(f.toURI().toURL());
                } catch (Exception e) {
                    return false;
                }
            }

            public String getDescription() {
                return filter.getDescription();
            }
        });
    }

    /** 0: files only. */
    public void setSelectionScope(int scope) {
    }

    /** 0: a single selection. */
    public void setSelectionMode(int mode) {
        chooser.setMultiSelectionEnabled(mode != 0);
    }

    /** Shows the dialog; 0 when the user approved a file. */
    public int showOpenDialog(Component parent) {
        int r = chooser.showOpenDialog(parent);
        if (r == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
            try {
                selected = chooser.getSelectedFile().toURI().toURL();
                return 0;
            } catch (Exception e) {
                return 1;
            }
        }
        return 1;
    }

    public URL getSelectedURL() {
        return selected;
    }
}
