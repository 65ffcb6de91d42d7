/*
 * Forwards a tap on a drawer row to MainActivity.selectItem with the row position, which picks and
 * shows the matching page.
 */
package com.bf.hardlineguide;

import android.view.View;
import android.widget.AdapterView;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {

	private MainActivity activity;
	
	DrawerItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 activity.selectItem(position);
	}
}
