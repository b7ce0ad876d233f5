package app.tokensource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b8.j_2;

public interface TokenSource {
    void addListener(TokenListener tokenListener);

    @NonNull
    j_2<String> fetchToken();

    /**
     * getToken may return null, while fetchToken is annotated never to.
     */
    @Nullable
    String getToken();

    public interface TokenListener {
    }
}
