/*
 * Click handler that calls goForward on browser.s only when its canGoForward reports true;
 * otherwise the click is ignored.
 */
package app.mopub.bridge;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class ForwardClickListener implements View.OnClickListener {
	public final MoPubBrowser browser;
	
	public ForwardClickListener(MoPubBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onClick(View view) {
		if (browser.s.canGoForward()) {
			browser.s.goForward();
		}
	}
}
