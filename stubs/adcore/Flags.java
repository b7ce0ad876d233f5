// Stand-in for a Google Mobile Ads SDK internal type (not served): the setting flags the callers read.
package adcore;

public class Flags {
    public static Flag<Integer> queryMapMaxSize;
    public static Flag<Long> queryMapMaxAgeMillis;
    public static Flag<Boolean> CUTOUT_MODE_ENABLED;
    public static Flag<Boolean> STORED_STATE_ENABLED;
    public static Flag<Boolean> SLOT_CONFIG_ENABLED;
    public static Flag<Boolean> GLOBAL_CONFIG_ENABLED;
}
