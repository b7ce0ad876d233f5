// Stand-in for a Google Mobile Ads SDK internal type (not served).
package client;

public class Client {
}
