/*
 * Holds one share-dialog row as three final fields set once by the constructor. The class adds no
 * checks, so whatever the caller passes is kept as given.
 */
package share;

import android.graphics.drawable.Drawable;

/**
 * One row of the share dialog: an app that takes video/* (type is its package name) or the
 * trailing "show_more" row, which has no name and no icon.
 */
public final class AppShareItem {
    public final String type;
    public final String name;
    public final Drawable icon;

    public AppShareItem(String type, String name, Drawable icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }
}
