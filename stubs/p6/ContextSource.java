// Stand-in for the Google Mobile Ads SDK type of p_2.f (not served).
package p6;

import android.content.Context;

public class ContextSource {
    public Context e() { return null; }
}
