/*
 * Click handler that calls goBack on browser.s only when its canGoBack reports true; otherwise the
 * click is ignored.
 */
package app.mopub.bridge;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BackClickListener implements View.OnClickListener {
	public final MoPubBrowser browser;
	
	public BackClickListener(MoPubBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onClick(View view) {
		if (browser.s.canGoBack()) {
			browser.s.goBack();
		}
	}
}
