// Stand-in for Google measurement's script engine variable environment (not served).
package script;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final Map<String, JsValue> values = new HashMap<>();

    public JsValue get(String name) {
        return values.get(name);
    }

    public void set(String name, JsValue value) {
        values.put(name, value);
    }
}
