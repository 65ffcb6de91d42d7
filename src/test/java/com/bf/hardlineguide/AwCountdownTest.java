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
		assertFalse(context.getPackageManager().queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()), 0).isEmpty());

		AppWidgetManager manager = mock(AppWidgetManager.class);
		new AwCountdown().onUpdate(context, manager, new int[] {1});
		ArgumentCaptor<RemoteViews> views = ArgumentCaptor.forClass(RemoteViews.class);
		verify(manager, timeout(5000)).updateAppWidget(eq(widget), views.capture());

		View shown = views.getValue().apply(context, new FrameLayout(context));
		assertEquals("RELEASED", ((TextView) shown.findViewById(R.id.CodText)).getText().toString());
		shown.findViewById(R.id.imageView1).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(context).getNextStartedActivity().getComponent().getClassName());
	}
}
