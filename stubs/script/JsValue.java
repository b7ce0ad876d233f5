// Stand-in for Google measurement's script engine value (not served).
package script;

public interface JsValue {
    JsValue NULL_VALUE = new NullValue();
    JsValue EMPTY_VALUE = new UndefinedValue();
    JsValue TRUE = new BooleanValue(true);
    JsValue FALSE = new BooleanValue(false);

    Double numberValue();

    String stringValue();

    Boolean booleanValue();
}
