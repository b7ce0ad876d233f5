/*
 * Keeps the show types as plain ints. values returns them in a new array per call, in the order 1
 * to 4, and key maps each one to its config name.
 */
package triggertype;

/**
 * How the trigger button shows its ads (the config snapsave_trigger_show_type), as int constants:
 * 1 an interstitial, 2 a native ad, 3 the app wall, 4 any of them at random.
 */
public final class TriggerAdTypeHelper {
    public static final int INTERSTITIAL = 1;
    public static final int NATIVE = 2;
    public static final int APP_WALL = 3;
    public static final int RANDOM = 4;

    private TriggerAdTypeHelper() {
    }

    public static int[] values() {
        return new int[]{INTERSTITIAL, NATIVE, APP_WALL, RANDOM};
    }

    /** The type's name in the config. */
    public static String key(int type) {
        switch (type) {
            case INTERSTITIAL:
                return "interstitial";
            case NATIVE:
                return "native";
            case APP_WALL:
                return "app_wall";
            case RANDOM:
                return "random";
            default:
                // Any other int, such as 0 or 5, has no name and throws, with the number in the
                // message.
                throw new IllegalArgumentException("No trigger ad type " + type);
        }
    }
}
