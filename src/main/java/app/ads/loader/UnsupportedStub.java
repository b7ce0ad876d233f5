/*
 * Implements MessageSchemaInfo with all three methods throwing NullPointerException through throw
 * null, so none returns a value.
 */
package app.ads.loader;

public final class UnsupportedStub implements MessageSchemaInfo {
    @Override
    public final BinaryMessage getDefaultInstance() {
        throw null;
    }

    @Override
    public final int getSyntax() {
        throw null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw null;
    }
}
