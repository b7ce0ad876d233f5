/*
 * Callback contract with a start signal and a seek to a microsecond position.
 */
package app.ads.loader;

public interface PositionListener {
    void start();

    void seek(long positionUs);
}
