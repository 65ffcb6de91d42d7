/*
 * On each click, parses string resource button01_url into a Uri and starts an ACTION_VIEW activity
 * for it through the ButtonsFragment given at construction.
 */
package com.bf.hardlineguide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class Button01ClickListener implements View.OnClickListener {

	private ButtonsFragment fragment;
	
	Button01ClickListener(ButtonsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.button01_url))));
	}
}
