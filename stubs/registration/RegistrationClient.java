// Stand-in for a Firebase SDK internal type (not served): a service client; Response is its answer.
package registration;

import java.util.HashMap;
import java.util.HashSet;

public class RegistrationClient {
    public static HashMap<Integer, HashSet<Integer>> idGroups;

    public static class Response {
        public Exception getError() {
            return null;
        }
    }
}
