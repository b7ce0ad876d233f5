/*
 * Three levels: parent view, obstruction view and underlying view.
 */
package viewability;

public enum ViewLevel {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW;

    private ViewLevel() {
    }
}
