// Stand-in for a Firebase SDK internal type (not served): a transport event's priority.
package events;

public enum EventPriority {
    /**
     * Only DEFAULT here; Firebase transport's Priority also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
