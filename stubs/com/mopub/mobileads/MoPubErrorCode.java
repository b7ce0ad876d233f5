// Stand-in for MoPub's com.mopub.mobileads.MoPubErrorCode (not served): the codes the app names.
package com.mopub.mobileads;

public enum MoPubErrorCode implements MoPubError {
    NETWORK_TIMEOUT(2),
    EXPIRED(10000);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    @Override
    public int getIntCode() {
        return intCode;
    }
}
