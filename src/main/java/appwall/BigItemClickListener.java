/*
 * Click handler for a big item's call-to-action button: it passes the adapter's context, taken
 * from the holder's adapter field, to the content's handleClick.
 */
package appwall;

import android.view.View;

import com.android.library.adfamily.loader.AdFamilyContent;

public class BigItemClickListener implements View.OnClickListener {
	public final AdFamilyContent content;
	public final AppWallAdapter.BigItemHolder holder;
	
	public BigItemClickListener(AppWallAdapter.BigItemHolder holder, AdFamilyContent content) {
		this.holder = holder;
		this.content = content;
	}				
	
	@Override
	public void onClick(View v) {
		content.handleClick(holder.adapter.context);
	}


}
