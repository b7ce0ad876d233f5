// Stand-in for Google measurement's script engine function value (not served).
package script;

import java.util.List;

public interface JsFunction extends JsValue {
    JsValue call(PropertyKeyConverter converter, List<JsValue> args);
}
