// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbuc {
    public Context a;
}
