// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public interface MessageSchemaInfo {
    BinaryMessage getDefaultInstance();
    int getSyntax();
    boolean isMessageSetWireFormat();
}
