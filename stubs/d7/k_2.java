// Stand-in for a shrunk Play services sign-in class (not served).
package d7;

public class k_2 {
    public SignInCallbacks u;
    public SignInClient t;
    public Object s;
}
