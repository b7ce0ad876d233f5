// Stand-in for a Firebase SDK internal type (not served): the registry of service clients.
package registration;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public void release(RegistrationClient client) {
    }
}
