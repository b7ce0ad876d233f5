// Stand-in for Google measurement's script engine boolean value (not served).
package script;

public class BooleanValue implements JsValue {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public Boolean booleanValue() {
        return value;
    }
}
