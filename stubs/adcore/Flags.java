// Stand-in for a Google Mobile Ads SDK internal type (not served): the setting flags the callers read.
package adcore;

public class Flags {
    public static Flag<Integer> queryMapMaxSize;
    public static Flag<Long> queryMapMaxAgeMillis;
}
