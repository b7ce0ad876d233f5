// Stand-in for Play services' connection result (not served).
package com.google.android.gms.common;

public class ConnectionResult {
    public boolean b() { return false; }
}
