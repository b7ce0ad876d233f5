// Stand-in for Audience Network's com.facebook.ads.Ad (not served): any ad of the SDK.
package com.facebook.ads;

public interface Ad {
}
