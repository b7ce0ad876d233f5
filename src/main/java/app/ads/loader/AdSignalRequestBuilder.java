/*
 * Message builder for AdSignalRequest that starts from the message's default instance in both
 * constructors.
 */
package app.ads.loader;

import common.EventLogger;

public final class AdSignalRequestBuilder extends MessageBuilder<AdSignalRequest, AdSignalRequestBuilder> {
    public AdSignalRequestBuilder() {
        super(AdSignalRequest.getDefaultInstance());
    }

    public AdSignalRequestBuilder(EventLogger eventLogger) {
        super(AdSignalRequest.getDefaultInstance());
    }
}
