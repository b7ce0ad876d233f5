// Stand-in for the shrinker's outlined string helper androidx.appcompat.widget.d (in no served appcompat): text, number, text into a StringBuilder.
package androidx.appcompat.widget;

public final class d_2 {
    public static StringBuilder a(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
