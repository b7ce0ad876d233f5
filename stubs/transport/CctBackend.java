// Stand-in for Firebase transport's CCT backend (not served).
package transport;

import java.net.URL;

public class CctBackend {
    public int readTimeout;
    public Object encoder;

    public static class Request {
        public URL url;
        public String apiKey;
        public Object body;
    }

    public static class Response {
        public Response(int code, URL redirect, long nextRequestWaitMillis) {
        }
    }
}
