// Stand-in for a Firebase SDK internal type (not served): holds a provided value.
package calls;

public class ProviderHolder {
    public Object provider;
}
