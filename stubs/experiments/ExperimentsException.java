// Stand-in for a Firebase SDK internal type (not served): A/B testing's error.
package experiments;

public class ExperimentsException extends Exception {
}
