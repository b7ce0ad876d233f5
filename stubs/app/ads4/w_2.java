// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads4;

public abstract class w_2 {
    public abstract void a();
}
