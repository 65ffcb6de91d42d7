package com.bf.hardlineguide;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.Timer;

/**
 * Each onUpdate starts a new Timer: first run after 1 ms, then every 60000 ms.
 */
public class AwCountdown extends AppWidgetProvider {

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
      int[] appWidgetIds) {


    Timer timer = new Timer();
    
    timer.scheduleAtFixedRate(new WidgetUpdateTask(this, context, appWidgetManager),1, 60000);
  }
}
