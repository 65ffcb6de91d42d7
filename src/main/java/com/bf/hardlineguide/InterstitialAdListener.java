/*
 * Shows MainActivity's current interstitial as soon as its ad finishes loading, so a successful
 * load is displayed at once.
 */
package com.bf.hardlineguide;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

	private MainActivity activity;
	
	InterstitialAdListener(MainActivity activity){
		super();
		this.activity = activity;
	}
	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		activity.interstitial.show();
	}
}
