/*
 * Fetches a token asynchronously, optionally forcing a refresh, and registers listeners for token
 * changes.
 */
package app.tokenprovider;

import androidx.annotation.NonNull;

import async.AsyncResult;

public interface TokenProvider {
    @NonNull
    AsyncResult<s9.a_2> fetchToken(boolean refresh);

    void addTokenListener(@NonNull TokenChangeListener listener);
}
