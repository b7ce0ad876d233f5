// Stand-in for Google measurement's script engine number value (not served).
package script;

public class NumberValue implements JsValue {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value;
    }

    @Override
    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public Boolean booleanValue() {
        return !value.isNaN() && value != 0.0;
    }
}
