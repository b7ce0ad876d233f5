package app.tokenprovider;

import androidx.annotation.NonNull;

import b8.j_2;

public interface TokenProvider {
    /**
     * Implementations must return a non-null j_2 for either value of refresh.
     */
    @NonNull
    j_2<s9.a_2> fetchToken(boolean refresh);

    void addTokenListener(@NonNull TokenChangeListener listener);
}
