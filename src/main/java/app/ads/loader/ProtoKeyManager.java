/*
 * Turns key-format messages into keys. validateKeyFormat checks the size and parameters, and
 * parseKey reads a format from bytes. toPrimitive calls createKey, which builds a key holding the
 * format's parameters, key bytes of the requested size and a reset version.
 */
package app.ads.loader;

public final class ProtoKeyManager extends KeyFactory {
    public ProtoKeyManager(final KeyTypeManager manager, Class keyClass) {
        super(keyClass);
    }

    @Override
    public final void validateKeyFormat(BinaryMessage message) {
        KeyFormatProto format = (KeyFormatProto)message;
        KeySizeCheck.validate(format.getKeySize());
        KeyTypeManager.validateParams(format.getParams());
    }

    public static final KeyProto createKey(KeyFormatProto format) {
        MessageBuilder builder = KeyProto.newBuilder();
        KeyParams params = format.getParams();
        // Each setter is preceded by this copy-on-write check, so a message built earlier from the
        // builder is never altered.
        if (builder.built) {
           builder.copyOnWrite();
           builder.built = false;
        }

        KeyProto.setParams((KeyProto)builder.instance, params);
        byte[] keyBytes = KeyBytes.create(format.getKeySize());
        // Covers the whole array, from offset 0 to its length.
        Bounds keyValue = Bounds.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.built) {
           builder.copyOnWrite();
           builder.built = false;
        }

        KeyProto.setKeyValue((KeyProto)builder.instance, keyValue);
        if (builder.built) {
           builder.copyOnWrite();
           builder.built = false;
        }

        KeyProto.resetVersion((KeyProto)builder.instance);
        return (KeyProto)builder.build();
    }

    @Override
    public final BinaryMessage parseKey(Bounds bytes) {
        return KeyFormatProto.parse(bytes, ParseRegistry.empty());
    }

    @Override
    public final Object toPrimitive(BinaryMessage message) {
        return createKey((KeyFormatProto)message);
    }
}
