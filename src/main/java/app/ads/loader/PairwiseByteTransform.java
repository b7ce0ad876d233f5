/*
 * Declares one operation that combines two byte arrays into a result and may throw a security
 * exception.
 */
package app.ads.loader;

import java.security.GeneralSecurityException;

public interface PairwiseByteTransform {
    byte[] transform(byte[] first, byte[] second) throws GeneralSecurityException;
}
