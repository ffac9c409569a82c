// Stand-in for ilog.views.io.IlvOutputStream: writes named values of a graphic, one "name value" line each; holds only what this project calls.
package ilog.views.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class IlvOutputStream {
    private final OutputStream out;

    public IlvOutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(String name, float value) throws IOException {
        out.write((name + " " + value + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
