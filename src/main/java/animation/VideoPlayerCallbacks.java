/*
 * Receives play, pause and orientation-change requests from VideoController.
 */
package animation;

public interface VideoPlayerCallbacks {
	void onPlayVideo();
	void onPauseVideo();
	void onScale(Orientation orientation);
}
