// Stand-in for oracle.ide.controller.Command: an undoable command with id, type, name and context; holds only what this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
    private final int id;
    private final int type;
    private final String name;
    private Context context;

    protected Command(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() { return id; }
    public int getType() { return type; }
    public String getName() { return name; }
    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }

    public abstract int doit() throws Exception;

    public int undo() throws Exception {
        return 0;
    }

    public int redo() throws Exception {
        return doit();
    }
}
