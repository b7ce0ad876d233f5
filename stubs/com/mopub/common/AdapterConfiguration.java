// Stand-in for MoPub's com.mopub.common.AdapterConfiguration (not served): an ad network adapter's setup.
package com.mopub.common;

public interface AdapterConfiguration {
}
