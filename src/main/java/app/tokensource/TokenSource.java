/*
 * Exposes a token asynchronously through fetchToken and synchronously through getToken, which may
 * return null, plus listener registration. TokenListener declares no methods.
 */
package app.tokensource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import async.AsyncResult;

public interface TokenSource {
    void addListener(TokenListener tokenListener);

    @NonNull
    AsyncResult<String> fetchToken();

    @Nullable
    String getToken();

    public interface TokenListener {
    }
}
