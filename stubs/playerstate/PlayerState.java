// Stand-in for an SDK player state object (not served).
package playerstate;

public class PlayerState {
}
