/*
 * Read-only view of an encoded message: raw bytes, size, payload bounds and builders.
 */
package app.ads.loader;

public interface BinaryMessage extends BaseMessage {
    byte[] getRawBytes();

    MessageBuilder getMetadata();

    Bounds getPayload();

    MessageBuilder getExtras();

    int getSize();
}
