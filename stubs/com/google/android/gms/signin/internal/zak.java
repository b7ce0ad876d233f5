// Stand-in for a Play services sign-in internal type (not served).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class zak {
    public ConnectionResult t;
    public ResolveAccountResponse u;
}
