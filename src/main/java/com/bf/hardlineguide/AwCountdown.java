package com.bf.hardlineguide;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.Timer;

/**
 * Each onUpdate cancels the running Timer and starts a new one: first run after 1 ms, then every
 * 60000 ms.
 */
public class AwCountdown extends AppWidgetProvider {

  private static Timer timer;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
      int[] appWidgetIds) {


    if (timer != null) timer.cancel();
    timer = new Timer();
    
    timer.scheduleAtFixedRate(new WidgetUpdateTask(this, context, appWidgetManager),1, 60000);
  }
}
