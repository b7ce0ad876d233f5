// Stand-in for a shrunk Firebase Analytics (measurement) class (not served).
package com.google.android.gms.measurement.internal;

public class d_2 {
}
