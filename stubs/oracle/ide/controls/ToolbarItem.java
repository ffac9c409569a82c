// Stand-in for oracle.ide.controls.ToolbarItem: marks a component that sits on an IDE toolbar; holds only what this project calls.
package oracle.ide.controls;

public interface ToolbarItem {
}
