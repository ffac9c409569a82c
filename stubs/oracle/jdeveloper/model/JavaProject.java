// Stand-in for oracle.jdeveloper.model.JavaProject: the Java settings of a project (its default package); holds only what this project calls.
package oracle.jdeveloper.model;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class JavaProject {
    private static final Map<Project, JavaProject> instances = new WeakHashMap<>();

    private String defaultPackage;

    public static synchronized JavaProject getInstance(Project project) {
        return instances.computeIfAbsent(project, p -> new JavaProject());
    }

    public String getDefaultPackage() {
        return defaultPackage;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }
}
