/*
 * Static registry of ad configuration flags, each pairing a "gads:"-prefixed key with a default
 * value through ConfigFlag.ofLong or ConfigFlag.ofBoolean.
 */
package app.ads.loader;

public final class AdConfigFlags {
    public static final ConfigFlag<Long> contentAgeWeight =
            ConfigFlag.ofLong("gads:content_age_weight", 1L);
    public static final ConfigFlag<Boolean> contentFetchingEnabled =
            ConfigFlag.ofBoolean("gads:enable_content_fetching", true);
    public static final ConfigFlag<Long> fingerprintNumber =
            ConfigFlag.ofLong("gads:fingerprint_number", 10L);

    public static final ConfigFlag<Long> contentLengthWeight =
            ConfigFlag.ofLong("gads:content_length_weight", 1L);
    public static final ConfigFlag<Long> minContentLength =
            ConfigFlag.ofLong("gads:min_content_len", 11L);

    public static final ConfigFlag<Long> sleepSeconds =
            ConfigFlag.ofLong("gads:sleep_sec", 10L);
}
