// Stand-in for the matrixad mediation library's result callback (not served).
package adcallback;

public interface AdCallback {
    void onResult(AdResult result);
}
