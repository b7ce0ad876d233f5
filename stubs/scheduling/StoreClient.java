// Stand-in for a Firebase SDK internal type (not served): a transport store's client.
package scheduling;

public class StoreClient {
}
