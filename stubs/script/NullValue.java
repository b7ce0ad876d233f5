// Stand-in for Google measurement's script engine NullValue (not served).
package script;

public class NullValue implements JsValue {
    @Override
    public Double numberValue() {
        return 0.0;
    }

    @Override
    public String stringValue() {
        return "null";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
