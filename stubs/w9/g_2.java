// Stand-in for Firebase's ComponentFactory (shrunk w9.g, not served): makes a component's instance from the container.
package w9;

public interface g_2 {
    Object a(e_2 container);
}
