/*
 * Accepts exactly 0, 1, 2 and 1000, which map to ENUM_FALSE, ENUM_TRUE, ENUM_FAILURE and
 * ENUM_UNKNOWN; every other int is rejected. The mapped constant only decides validity and is then
 * discarded.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.y_2;

public final class TriStateValidator implements EnumValidator {
    public static final EnumValidator instance = new TriStateValidator();

    @Override
    public final boolean isValid(int i) {
        y_2 state;
        switch (i) {
            case 0:
                state = y_2.ENUM_FALSE;
                break;
            case 1:
                state = y_2.ENUM_TRUE;
                break;
            case 2:
                state = y_2.ENUM_FAILURE;
                break;
            default:
                switch (i) {
                    case 1000:
                        state = y_2.ENUM_UNKNOWN;
                        break;
                    default:
                        state = null;
                        break;
                }
        }
        return state != null;
    }
}
