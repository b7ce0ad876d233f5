// Stand-in for Google measurement's script engine evaluator, which turns an argument into a value (not served).
package script;

public interface PropertyKeyConverter {
    JsValue convert(JsValue value);
}
