// Stand-in for Firebase's token change listener (under app.tokenprovider, not served).
package app.tokenprovider;

public interface TokenChangeListener {
}
