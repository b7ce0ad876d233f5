// Stand-in for a Firebase SDK internal type (not served): holds a result.
package values;

public class ResultHolder {
}
