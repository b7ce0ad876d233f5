/*
 * Click handler that calls reload on browser.s for every click, with no state check.
 */
package app.mopub.bridge;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class ReloadClickListener implements View.OnClickListener{
	public final MoPubBrowser browser;
	
	public ReloadClickListener(MoPubBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onClick(View view) {
		browser.s.reload();
	}
}
