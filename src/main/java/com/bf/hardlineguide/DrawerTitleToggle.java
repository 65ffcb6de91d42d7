/*
 * Switches the action bar title as the drawer moves: drawerTitle while it is open and the current
 * page title once it closes. It reads both from MainActivity's fields and then invalidates the
 * options menu so the menu is rebuilt.
 */
package com.bf.hardlineguide;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class DrawerTitleToggle extends ActionBarDrawerToggle {

	private MainActivity activity;
	
	DrawerTitleToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout,
			int drawerImageRes, int openDescRes, int closeDescRes) {
		super(hostActivity, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open,
				R.string.drawer_close);
		this.activity = activity;
	}

    @Override
    public final void onDrawerClosed(View view) {
        // MainActivity.setTitle keeps title current.
        activity.getSupportActionBar().setTitle(activity.title);
        activity.supportInvalidateOptionsMenu();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        activity.getSupportActionBar().setTitle(activity.drawerTitle);
        activity.supportInvalidateOptionsMenu();
    }
}
