// Stand-in for Google measurement's script engine UndefinedValue (not served).
package script;

public class UndefinedValue implements JsValue {
    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
