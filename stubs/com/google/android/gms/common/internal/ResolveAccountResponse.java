// Stand-in for a Play services sign-in internal type (not served).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public ConnectionResult u;
    public Object b() { return null; }
}
