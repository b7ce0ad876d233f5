// Stand-in for the Play services type of d7.k_2.u (not served).
package d7;

import com.google.android.gms.common.ConnectionResult;

public class SignInCallbacks {
    public void b(ConnectionResult p0) {}
    public void a(Object p0, Object p1) {}
}
