// Stand-in for a Firebase SDK session object (not served).
package binding;

public class BindingSession {
}
