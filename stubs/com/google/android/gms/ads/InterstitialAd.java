// Stand-in for the ad service's InterstitialAd: every load fills, and show() logs instead of drawing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Reports the load to the listener later on the main thread, as the real service does. */
	public void loadAd(AdRequest request) {
		// The request is ignored here, whereas the real service sends its targeting with the ad
		// query.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Log.i("InterstitialAd", "interstitial shown: " + adUnitId);
	}
}
