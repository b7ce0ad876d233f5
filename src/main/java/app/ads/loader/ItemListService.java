/*
 * Android binder interface that exposes a name, a label and a list of zzbab items.
 */
package app.ads.loader;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbab;

import java.util.List;

public interface ItemListService extends IInterface {
    String getName();

    String getLabel();

    List<zzbab> getItems();
}
