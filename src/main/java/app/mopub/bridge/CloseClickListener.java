/*
 * Click handler that finishes the MoPubBrowser it was built with on every click, with no checks.
 */
package app.mopub.bridge;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class CloseClickListener implements View.OnClickListener{
	public final MoPubBrowser browser;
	
	public CloseClickListener(MoPubBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onClick(View view) {
		browser.finish();
	}
}
