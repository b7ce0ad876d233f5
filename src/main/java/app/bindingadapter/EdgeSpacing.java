package app.bindingadapter;

/**
 * Left, top, right and bottom spacing of a view (its padding or its margins), captured once.
 */
public final class EdgeSpacing {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeSpacing(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }
}
