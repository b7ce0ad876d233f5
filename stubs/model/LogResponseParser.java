// Stand-in for Firebase transport's CCT LogResponse JSON parser (not served).
package model;

import java.io.Reader;

public final class LogResponseParser {
    /**
     * nextRequestWaitMillis stays 0 here, while Firebase's parser reads it from the JSON.
     */
    public static LogResponse parse(Reader reader) {
        return new LogResponse();
    }
}
