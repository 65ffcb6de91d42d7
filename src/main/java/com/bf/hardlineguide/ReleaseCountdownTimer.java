/*
 * Platform countdown timer that renders the remaining time into a TextView as
 * days:hours:minutes:seconds on each tick, then replaces it with a fixed text when time runs out.
 */
package com.bf.hardlineguide;

import android.os.CountDownTimer;
import android.widget.TextView;

final class ReleaseCountdownTimer extends CountDownTimer{

	private final TextView countdownText;
	
	ReleaseCountdownTimer(CountdownFragment fragment, long millisInFuture,
			long interval, TextView view) {
		super(millisInFuture, interval);
		this.countdownText = view;
	}

	@Override
	public final void onFinish() {

		countdownText.setText("RELEASED!");
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// For example, 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second,
		// shown as 1:1:1:1 with no zero padding.
		int days = (int) (millisUntilFinished / 1000 / 86400);
		int hours = (int) (((millisUntilFinished / 1000) - (days * 86400)) / 3600);
		int minutes = (int) (((millisUntilFinished / 1000)
				- ((days * 86400) + (hours * 3600)))
				/ 60);
		int seconds = (int) ((millisUntilFinished / 1000) % 60);
		countdownText.setText(days + ":" + hours + ":" + minutes + ":" + seconds);
	}
}
