// Stand-in for a Firebase transport runtime internal type (not served): a transport job's context.
package transport;

public class JobContext {
}
