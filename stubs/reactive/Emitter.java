// Stand-in for an SDK stream emitter (not served).
package reactive;

public interface Emitter {
}
