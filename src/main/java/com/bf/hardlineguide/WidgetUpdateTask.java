/*
 * Refreshes the home-screen widget on each timer run. It binds a tap on the image to opening
 * MainActivity, writes the whole days left until a fixed release day into CodText (or a finished
 * text once that moment has passed), and pushes the views to every AwCountdown widget instance.
 */
package com.bf.hardlineguide;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimerTask;

final class WidgetUpdateTask extends TimerTask {

	private AppWidgetManager appWidgetManager; 
	private ComponentName widgetComponent; 
	private RemoteViews views; 
	private Context context;

	public WidgetUpdateTask(AwCountdown awCountdown, Context context, AppWidgetManager appWidgetManager) {

		this.appWidgetManager = appWidgetManager; 
		// A single RemoteViews is built here and reused by every run, and each run overwrites its
		// click intent and text.
		this.views = new RemoteViews(context.getPackageName(), R.layout.main); 
		this.widgetComponent = new ComponentName(context, AwCountdown.class);
		this.context = context;
	}

	@Override
	public void run() {

		Intent intent = new Intent(context, MainActivity.class);    
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);    
		views.setOnClickPendingIntent(R.id.imageView1, pendingIntent); 


		Date today = new Date();
		Calendar releaseDate = new GregorianCalendar(2015, 2, 17);

		// Division truncates toward zero, so 1.9 days left shows "1 days" and the last day shows
		// "0 days".
		long countdown = (releaseDate.getTimeInMillis()-today.getTime()) / 1000 / 86400;
				views.setTextViewText(R.id.CodText, countdown + " days");

		if ((releaseDate.getTimeInMillis()-today.getTime()) < 0)
				views.setTextViewText(R.id.CodText, "RELEASED");

		appWidgetManager.updateAppWidget(widgetComponent, views);

	}
}
