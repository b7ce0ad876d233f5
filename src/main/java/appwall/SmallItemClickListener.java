/*
 * Click handler for one small item's call-to-action button: it passes the outer adapter's context,
 * read through the item holder, to the bound content's handleClick.
 */
package appwall;

import android.view.View;

import com.android.library.adfamily.loader.AdFamilyContent;

public class SmallItemClickListener implements View.OnClickListener {
	public final AppWallAdapter.SmallItemHolder holder;
	public final AdFamilyContent content;
	
	public SmallItemClickListener(AppWallAdapter.SmallItemHolder holder, AdFamilyContent content) {
		this.holder = holder;
		this.content = content;
	}
	
	
	@Override
	public void onClick(View v) {
		content.handleClick(holder.adapter.context);
	}

}
