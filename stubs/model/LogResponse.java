// Stand-in for Firebase transport's CCT LogResponse (not served).
package model;

public class LogResponse {
    public long nextRequestWaitMillis;
}
