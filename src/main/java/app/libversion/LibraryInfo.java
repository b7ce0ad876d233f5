/*
 * Abstract name-and-version pair, the element type rendered into user-agent strings.
 */
package app.libversion;

public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
