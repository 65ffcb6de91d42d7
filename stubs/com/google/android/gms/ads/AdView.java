// Stand-in for the ad service's banner view: an empty view that logs each request it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public final class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner requested: gender " + request.gender + ", birthday " + request.birthday);
	}
}
