// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): what to download and where to.
package downloadrequest;

public final class RequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    /**
     * Only holds the three values, with no setters or build(), unlike PRDownloader's
     * DownloadRequestBuilder, whose build() makes the request.
     */
    public RequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
