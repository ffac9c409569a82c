// Stand-in for oracle.bm.commonIde.data.project.ModelerProjectSettings: per-project modeler settings; the modelers path is the project's folder (the working folder when there is no project); holds only what this project calls.
package oracle.bm.commonIde.data.project;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class ModelerProjectSettings {
  private static final Map<Object, ModelerProjectSettings> SETTINGS = new WeakHashMap<>();
  private static final Object NO_PROJECT = new Object();
  private final URLPath m_modelersPath = new URLPath();

  private ModelerProjectSettings(Project project) {
    try {
      URL base = project != null ? project.getURL() : null;
      m_modelersPath.add(base != null ? new URL(base, "./") : new File(".").getCanonicalFile().toURI().toURL());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static synchronized ModelerProjectSettings getSettings(Project project) {
    return SETTINGS.computeIfAbsent(project != null ? project : NO_PROJECT, k -> new ModelerProjectSettings(project));
  }

  public URLPath getModelersPath() {
    return m_modelersPath;
  }
}
