// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package y1;

public class t_2 {
    public Object t;
}
