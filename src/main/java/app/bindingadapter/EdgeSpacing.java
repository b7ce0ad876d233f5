package app.bindingadapter;

/**
 * Built from left, top, right and bottom margins, but no field keeps them after construction.
 */
public final class EdgeSpacing {
    public EdgeSpacing(int i, int i2, int i3, int i4) {
    }
}
