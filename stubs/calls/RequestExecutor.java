// Stand-in for a Firebase SDK internal type (not served): client submits service calls; no network, nothing is sent.
package calls;

import async.AsyncResult;

public class RequestExecutor {
    public Client client;

    public static class Client {
        public AsyncResult submit(CallRequest request) {
            return null;
        }
    }
}
