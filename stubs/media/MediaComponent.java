// Stand-in for a Firebase SDK internal type (not served).
package media;

public class MediaComponent {
}
