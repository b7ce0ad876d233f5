/*
 * Contract through which a host takes one View to add and one View to remove.
 */
package app.touch;

import android.view.View;

public interface IgnoreViewHost {
	void addIgnoreView(View v);
	void removeIgnoreRect(View v);
}
