package app.media.download;

import java.util.Locale;

import runtime.NullChecks;

import text.StringSearch;

public final class MediaTypeDetector {
    public static final MediaType findByFileName(String fileName) {
                String extension = "";
               NullChecks.checkNotNullParameter(fileName, "fileName");
                int lastDotIndex = StringSearch.lastIndexOf(fileName, ".", 0, false, 6);
                if (lastDotIndex != -1 && lastDotIndex < fileName.length() - 1) {
                    extension = fileName.substring(lastDotIndex + 1, fileName.length());
                   NullChecks.checkNotNullValue(extension, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
                Locale locale = Locale.ENGLISH;
               NullChecks.checkNotNullValue(locale, "ENGLISH");
                String loweredExtension = extension.toLowerCase(locale);
               NullChecks.checkNotNullValue(loweredExtension, "(this as java.lang.String).toLowerCase(locale)");

                if (loweredExtension.length() > 0) {
                    for (MediaType type : MediaTypes.ALL) {
                       NullChecks.checkNotNullParameter(type, "<this>");
                       NullChecks.checkNotNullParameter(loweredExtension, "extension");
                        if (type.extensions.contains(loweredExtension)) {
                            return type;
                        }
                    }
                }

        return null;
    }
}
