/*
 * Deprecated holder of a mutable HashMap from names to ValueEntry objects, empty at construction,
 * and an optional owner.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class ValueStore
{
    public final Map<String, ValueEntry> entries;
    @Nullable
    public final ValueOwner owner;

    public ValueStore(@Nullable ValueOwner owner)
    {
        entries = new HashMap<>();
        this.owner = owner;
    }
}
