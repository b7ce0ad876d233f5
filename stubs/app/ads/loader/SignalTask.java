// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SignalTask {
    public MessageBuilder builder;
    public Method method;
    public SignalContext signalContext;
    public SignalTask(SignalContext p0, String p1, String p2, ClientMetadata p3, int p4, int p5) {}
    public void applyTimestamps() throws IllegalAccessException, InvocationTargetException {}
}
