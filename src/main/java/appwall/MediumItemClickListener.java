/*
 * Click handler for a medium item's call-to-action button: on each click it passes the outer
 * adapter's context, taken from the holder, to the bound content's handleClick.
 */
package appwall;

import android.view.View;

import com.android.library.adfamily.loader.AdFamilyContent;

public class MediumItemClickListener implements View.OnClickListener {
	public final AppWallAdapter.MediumItemHolder holder;
	public final AdFamilyContent content;
	
	public MediumItemClickListener(AppWallAdapter.MediumItemHolder holder, AdFamilyContent content) {
		this.holder = holder;
		this.content = content;
	}				
	
	@Override
	public void onClick(View v) {
		content.handleClick(holder.adapter.context);
	}

}
