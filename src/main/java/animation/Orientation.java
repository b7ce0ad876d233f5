/*
 * The two orientations VideoController toggles between and reports through onScale.
 */
package animation;

public enum Orientation {
	PORTRAIT, LANDSCAPE
}
