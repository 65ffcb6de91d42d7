/*
 * Robolectric tests that call AwCountdown.onUpdate directly with a mocked AppWidgetManager. One
 * test reads back the RemoteViews pushed for the widget and checks their text and click target.
 * The other counts java.util.Timer threads to show that each update stops the timer started by the
 * previous one, even when the update comes from a new instance.
 */
package com.bf.hardlineguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AwCountdownTest {

	@Test
	public void updateShowsReleasedAndImageOpensMainActivity() {
		Application context = RuntimeEnvironment.getApplication();
		ComponentName widget = new ComponentName(context, AwCountdown.class);
		// Fails if the manifest declares no receiver in this package for APPWIDGET_UPDATE, without
		// which updates are never delivered.
		assertFalse(context.getPackageManager().queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()), 0).isEmpty());

		AppWidgetManager manager = mock(AppWidgetManager.class);
		new AwCountdown().onUpdate(context, manager, new int[] {1});
		ArgumentCaptor<RemoteViews> views = ArgumentCaptor.forClass(RemoteViews.class);
		// timeout(5000) waits for the call, so the push may come from another thread; the captor
		// keeps the RemoteViews for the checks below.
		verify(manager, timeout(5000)).updateAppWidget(eq(widget), views.capture());

		View shown = views.getValue().apply(context, new FrameLayout(context));
		assertEquals("RELEASED", ((TextView) shown.findViewById(R.id.CodText)).getText().toString());
		// The click fires the widget's pending intent, which Robolectric records as the next
		// started activity.
		shown.findViewById(R.id.imageView1).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(context).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anotherUpdateStopsTheEarlierTimer() throws InterruptedException {
		Application context = RuntimeEnvironment.getApplication();
		Set<Thread> before = timerThreads();
		new AwCountdown().onUpdate(context, mock(AppWidgetManager.class), new int[] {1});
		Set<Thread> first = timerThreads();
		// Diffing against the earlier snapshot leaves only the threads this update started, which
		// must be exactly one.
		first.removeAll(before);
		assertEquals(1, first.size());
		new AwCountdown().onUpdate(context, mock(AppWidgetManager.class), new int[] {1});
		Thread thread = first.iterator().next();
		// join gives up after five seconds, so a timer that was never cancelled fails the next
		// assertion instead of hanging the test.
		thread.join(5000);
		assertFalse(thread.isAlive());
	}

	private static Set<Thread> timerThreads() {
		Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
		// java.util.Timer names its threads Timer-0, Timer-1 and so on unless it is given a name.
		threads.removeIf(thread -> !thread.getName().startsWith("Timer-"));
		return threads;
	}
}
