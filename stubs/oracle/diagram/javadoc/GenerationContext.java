// Stand-in for oracle.diagram.javadoc.GenerationContext: the IDE context and output folder of one javadoc run; holds only what this project calls.
package oracle.diagram.javadoc;

import java.io.File;

import oracle.ide.Context;

public class GenerationContext {
    private final Context m_context;
    private final File m_outputDirectory;

    public GenerationContext(Context context, File outputDirectory) {
        m_context = context;
        m_outputDirectory = outputDirectory;
    }

    public Context getContext() {
        return m_context;
    }

    public File getOutputDirectory() {
        return m_outputDirectory;
    }
}
