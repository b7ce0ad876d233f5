// Stand-in for Google measurement's script engine identifier (not served).
package script;

public class Identifier implements JsValue {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return name;
    }

    @Override
    public Boolean booleanValue() {
        return !name.isEmpty();
    }
}
