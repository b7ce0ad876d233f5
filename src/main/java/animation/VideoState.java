/*
 * Display states of the video screen, each carrying a fixed int value.
 */
package animation;

public enum VideoState {
	LOADING(1),
	LOADED(16),
	ERROR_RESOURCE(256),
	ERROR_INTERNET(4096),
	ERROR_OFFLINE_PATH(65536),
	VISIBLE(1048576),
	HIDDEN(16777216);
	
	public final int value;
	
	private VideoState(final int value) {
		this.value = value;
	}
}
