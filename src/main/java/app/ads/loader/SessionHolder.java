/*
 * Process-wide singleton, created when the class initializes. It holds a client context, an
 * AdLoader registry built from a fixed set of factories, default options, a Random and a session
 * id derived from a random UUID. The id is the unsigned decimal of an MD5 digest prefix over the
 * UUID's bits.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzcct;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class SessionHolder {
    public static final SessionHolder INSTANCE = new SessionHolder();
    public final String sessionId;
    public final ClientContext baseContext;
    public final zzcct defaultOptions;

    public final AdLoader componentRegistry;
    public final Random random;

    public SessionHolder() {
        this.baseContext = new ClientContext();
        this.componentRegistry = new AdLoader(new AdManagerFactory(), new AdLoaderFactory(), new NativeAdFactory(), new RewardedAdFactory(), new support.ModeSetting(2), new VideoAdFactory(), new AdPreloadFactory());

        String candidate;
        UUID uuid = UUID.randomUUID();
        byte[] leastBits = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] mostBits = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        // Fallback id if MD5 is unavailable: the unsigned decimal of the least-significant bits'
        // two's-complement bytes, since BigInteger with signum 1 reads the array as a positive
        // magnitude.
        String initial = new BigInteger(1, leastBits).toString();
        String str = initial;
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(leastBits);
                messageDigest.update(mostBits);
                // Only the first 8 of the 16 digest bytes are kept and read as an unsigned number,
                // so the id is a decimal from 0 to 2^64 - 1, at most 20 digits.
                byte[] digestPrefix = new byte[8];
                System.arraycopy(messageDigest.digest(), 0, digestPrefix, 0, 8);
                candidate = new BigInteger(1, digestPrefix).toString();
            } catch (NoSuchAlgorithmException e) {
                candidate = str;
            }
            str = candidate;
        }
        this.sessionId = str;
        this.defaultOptions = new zzcct(0, 211512000, true, false, false);
        this.random = new Random();
    }
}
