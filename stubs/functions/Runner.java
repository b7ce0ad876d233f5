// Stand-in for a Firebase SDK action (not served).
package functions;

public interface Runner {
    void run();
}
