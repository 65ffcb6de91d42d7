/*
 * Robolectric tests that drive MainActivity through its navigation drawer, the page fragments
 * swapped into content_frame, the action bar title, the countdown page and the link buttons. Ads
 * are checked through the log lines written by the ad stubs, read back with ShadowLog. Each test
 * starts from a fresh, fully set-up activity and a cleared log, and the helpers advance the main
 * looper by hand.
 */
package com.bf.hardlineguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private DrawerLayout drawer;
	private ListView list;
	private String[] titles;

	@Before
	public void launch() {
		// Cleared first, so the ad log lines counted below come only from this test's activity.
		ShadowLog.clear();
		// setup() takes the activity through create, start, resume and visible, so the views and
		// the first fragment exist before any test runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		drawer = (DrawerLayout) activity.findViewById(R.id.drawer);
		list = (ListView) activity.findViewById(R.id.drawer_list);
		// Drawer positions index this array, so titles[i] is the expected action bar title for
		// page i.
		titles = activity.getResources().getStringArray(R.array.fragments);
	}

	/** Runs the main looper and lets the drawer's slide finish, as drawing would. */
	private void settle() {
		// 60 steps of 16 ms give about 960 ms of looper time for the drawer's open or close slide.
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
			drawer.computeScroll();
		}
	}

	private void pick(int position) {
		shadowOf(list).performItemClick(position);
		// Idling runs the fragment transaction the click posted, along with the load callback that
		// the InterstitialAd stub posts to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private CharSequence shownTitle() {
		return activity.getSupportActionBar().getTitle();
	}

	@Test
	public void startShowsDrawerIntroBannerAndMenu() {
		assertEquals(9, list.getAdapter().getCount());
		assertEquals(titles[8], list.getAdapter().getItem(8));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof IntroFragment);
		assertEquals(titles[0], shownTitle());
		// GregorianCalendar months start at zero, so (1998, 1, 1) is 1 February 1998; gender 1 is
		// the stub's GENDER_MALE.
		assertEquals("banner requested: gender 1, birthday " + new GregorianCalendar(1998, 1, 1).getTime(),
				ShadowLog.getLogsForTag("AdView").get(0).msg);
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(activity)));
	}

	@Test
	public void drawerPickShowsEachPageAndClosesDrawer() {
		Class<?>[] pages = {IntroFragment.class, CountdownFragment.class, PageThreeFragment.class,
				ButtonsFragment.class, PageFiveFragment.class, PageSixFragment.class, PageSevenFragment.class,
				PageEightFragment.class, PageNineFragment.class};
		for (int i = 0; i < pages.length; i++) {
			drawer.openDrawer(list);
			settle();
			pick(i);
			settle();
			Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
			assertEquals(pages[i], page.getClass());
			assertNotNull(page.getView());
			assertEquals(i, list.getCheckedItemPosition());
			assertEquals(titles[i], shownTitle());
			assertFalse(drawer.isDrawerOpen(list));
		}
	}

	@Test
	public void homeButtonTogglesDrawerAndTitle() throws Exception {
		pick(2);
		// While the drawer is open the bar shows the activity title; closing it restores the title
		// of the picked page.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		settle();
		assertTrue(drawer.isDrawerOpen(list));
		assertEquals(activity.getTitle(), shownTitle());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertFalse(drawer.isDrawerOpen(list));
		assertEquals(titles[2], shownTitle());

		// Swaps the private drawerToggle for a mock by reflection, so renaming that field breaks
		// this test; the verify checks that the configuration change reaches the toggle.
		Field field = MainActivity.class.getDeclaredField("drawerToggle");
		field.setAccessible(true);
		ActionBarDrawerToggle toggle = mock(ActionBarDrawerToggle.class);
		field.set(activity, toggle);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		verify(toggle).onConfigurationChanged(any(Configuration.class));
	}

	@Test
	public void everyFourthSwitchShowsAnInterstitial() {
		// The first interstitial may come on any of the first four picks; stopping there fixes the
		// phase for the counts that follow.
		for (int i = 0; i < 4 && ShadowLog.getLogsForTag("InterstitialAd").isEmpty(); i++) {
			pick(i);
		}
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// Three more switches stay below the interval, and the fourth, pick(5), must show the
		// second interstitial.
		for (int i = 0; i < 3; i++) {
			pick(i);
		}
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		pick(5);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals("interstitial shown: YOUR_AD_UNIT_ID", ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
	}

	@Test
	public void countdownTicksUntilReleaseThenSaysReleased() {
		// Month 2 is March, since GregorianCalendar months start at zero.
		long release = new GregorianCalendar(2015, 2, 17).getTimeInMillis();
		// 90061000 ms is 1 day + 1 h + 1 min + 1 s (86400000 + 3600000 + 60000 + 1000), so the
		// page should read 1:1:1:1 in d:h:m:s form.
		SystemClock.setCurrentTimeMillis(release - 90061000);
		pick(1);
		TextView text = (TextView) activity.findViewById(R.id.textView2);
		assertEquals("1:1:1:1", text.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals("1:1:1:0", text.getText().toString());

		SystemClock.setCurrentTimeMillis(release + 1000);
		// Switching away and back rebuilds the countdown page, so its text is worked out again
		// under the new clock and must be looked up again.
		pick(0);
		pick(1);
		text = (TextView) activity.findViewById(R.id.textView2);
		assertEquals("RELEASED!", text.getText().toString());
	}

	@Test
	public void eachLinkButtonOpensItsOwnAddress() {
		pick(3);
		// buttons and urls are parallel arrays; each button must open the address at the same
		// index.
		int[] buttons = {R.id.Button01, R.id.teaserButton, R.id.mpButton, R.id.button1, R.id.button2, R.id.button3};
		int[] urls = {R.string.button01_url, R.string.teaser_url, R.string.mp_url, R.string.button1_url,
				R.string.button2_url, R.string.button3_url};
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(activity.getString(urls[i]), intent.getDataString());
		}
	}
}
