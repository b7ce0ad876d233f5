// Stand-in for Firebase's shrunk token result (s9.a, not served).
package s9;

public class a_2 {
}
