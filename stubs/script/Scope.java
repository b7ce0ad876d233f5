// Stand-in for Google measurement's script engine object, whose members are looked up by name (not served).
package script;

public interface Scope {
    boolean has(String name);

    JsValue get(String name);
}
