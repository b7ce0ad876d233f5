// Stand-in for Firebase In-App Messaging's registry of impression listeners (not served).
package messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ListenerRegistry {
    public static final Executor EXECUTOR = Runnable::run;
    public final Map<Object, Entry> listeners = new HashMap<>();

    public static class Entry {
    }
}
