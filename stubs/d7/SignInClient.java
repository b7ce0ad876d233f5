// Stand-in for the Play services type of d7.k_2.t (not served).
package d7;

public class SignInClient {
    public void a() {}
}
