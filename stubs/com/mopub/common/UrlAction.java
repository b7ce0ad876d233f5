// Stand-in for MoPub's com.mopub.common.UrlAction (not served).
package com.mopub.common;

public enum UrlAction {
}
