// Stand-in for oracle.ide.panels.NavigableContext: the context a navigable is asked about; holds only what this project calls.
package oracle.ide.panels;

public class NavigableContext {
}
