// Stand-in for an SDK stream source's subscribe callback (not served).
package reactive;

public interface EmitterSubscriber {
    void subscribe(Emitter emitter);
}
