/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the "not found" value. The stream is marked once and reset
 * after each parser, so every parser reads from the same starting position. Streams without mark
 * support are wrapped before marking.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stream.BufferedMarkInputStream;
import pool.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        // A null stream returns -1 without calling any parser.
        if (is == null) {
            return -1;
        }
        // The wrapper is needed because the mark and reset calls below require mark support.
        if (!is.markSupported()) {
            is = new BufferedMarkInputStream(is, byteArrayPool);
        }
        // A parser may read up to 5242880 bytes past this mark, and reset can still rewind to it.
        is.mark(5242880);
        int size = parsers.size();
        int orientation = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int currentOrientation = parser.getOrientation(is, byteArrayPool);
                // -1 means this parser found nothing. An empty list, or -1 from every parser,
                // returns -1.
                if (currentOrientation != -1) {
                    orientation = currentOrientation;
                    break;
                }
            } finally {
                // Runs even when a parser throws or the loop breaks, so the stream always ends at
                // the mark.
                is.reset();
            }
        }
        return orientation;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        // A null stream yields UNKNOWN without calling any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new BufferedMarkInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
