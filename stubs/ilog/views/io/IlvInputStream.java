// Stand-in for ilog.views.io.IlvInputStream: reads back the named values that IlvOutputStream wrote ("name value" lines); holds only what this project calls.
package ilog.views.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads each "name value" line up front, a later repeated name overriding an earlier one;
 * readFloat fails on a missing name or non-float.
 */
public class IlvInputStream {
    private final Map<String, String> values = new HashMap<>();

    public IlvInputStream(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            int sp = line.indexOf(' ');
            if (sp > 0) {
                values.put(line.substring(0, sp), line.substring(sp + 1).trim());
            }
        }
    }

    public float readFloat(String name) throws IlvReadFileException {
        String v = values.get(name);
        if (v == null) {
            throw new IlvReadFileException("missing value: " + name);
        }
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            throw new IlvReadFileException("not a number: " + name + " = " + v);
        }
    }
}
