// Stand-in for the matrixad mediation library's ad event listener (not served).
package adsinternal;

public interface AdEventListener {
    void onEvent(Object event);
}
