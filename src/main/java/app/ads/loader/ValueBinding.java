/*
 * Pairs a fixed value with binding info that can still be replaced, since binding is the only
 * non-final field. Both getters return the stored references.
 */
package app.ads.loader;

public final class ValueBinding implements BoundValue {
    public final Object value;
    public BindingInfo binding;

    public ValueBinding(Object value, BindingInfo binding) {
        this.value = value;
        this.binding = binding;
    }

    @Override // app.ads.loader.BoundValue
    public final BindingInfo getBinding() {
        return binding;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
