/*
 * Shows a live countdown. When the view is created it computes the milliseconds left until a fixed
 * release moment and starts a one-second ReleaseCountdownTimer that writes into textView2. The
 * timer is cancelled when the view is destroyed.
 */
package com.bf.hardlineguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CountdownFragment extends Fragment {
	private ReleaseCountdownTimer countDown;

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_2, null);

		TextView countdownText = (TextView) view
				.findViewById(R.id.textView2);

		Time releaseTime = new Time();
		releaseTime.set(17, 2, 2015);
		releaseTime.normalize(true);
		long releaseTimeInMillis = releaseTime.toMillis(true);

		Time nowTime = new Time();
		nowTime.setToNow();
		nowTime.normalize(true);
		long nowTimeInMillis = nowTime.toMillis(true);
		// This is negative once the moment has passed, and the platform timer then finishes at
		// once and shows its finished text.
		long timeToGoInMillis = releaseTimeInMillis - nowTimeInMillis;

		countDown = new ReleaseCountdownTimer(this,
				timeToGoInMillis, 1000, countdownText);
		countDown.start();
		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Stops ticks from writing to a view that is gone.
		countDown.cancel();
	}
}
