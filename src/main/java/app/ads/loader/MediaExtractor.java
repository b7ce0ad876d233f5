/*
 * Contract for a media extractor: sniff whether input fits, receive an output target, read input
 * into storage step by step, and seek to a position and time.
 */
package app.ads.loader;

import java.io.EOFException;
import java.io.IOException;

import app.media.Storage;

public interface MediaExtractor {
    boolean sniff(ExtractorInput input) throws EOFException;

    void setExtractorOutput(ExtractorOutput output);

    int read(ExtractorInput ei, Storage storage) throws IOException;

    void seek(long position, long timeUs);
}
