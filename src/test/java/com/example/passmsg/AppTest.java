/*
 * Robolectric tests that run MainActivity against the local stub server or against an address
 * where nothing answers. create sets the static feed address before the activity is built, because
 * onCreate's fetch thread reads it. show drives the activity to visible and then polls until the
 * list is filled. The tests check the rows, the intent a tap starts, the empty list after a
 * failure, and the order of interstitial results.
 */
package com.example.passmsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Creates MainActivity on feed. */
	static ActivityController<MainActivity> create(String feed) {
		// This must come before create(), since onCreate starts the thread that reads
		// MainActivity.feed.
		MainActivity.feed = feed;
		return Robolectric.buildActivity(MainActivity.class).create();
	}

	/** Shows the created activity and waits until its list is filled and every row on screen has drawn its icon. */
	static MainActivity show(ActivityController<MainActivity> controller) throws InterruptedException {
		MainActivity activity = controller.start().postCreate(null).resume().visible().get();
		// The loop runs at most 500 rounds of 20 ms, about 10 seconds, and then returns even if
		// the list is unfilled, leaving the assertions to fail.
		for (int i = 0; i < 500 && !filled(activity.listView); i++) {
			Thread.sleep(20);
			// Idling runs work posted to the main looper, such as the fetch thread's runOnUiThread
			// block.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	/**
	 * Returns false until an adapter is set; after that, a list with no rows on screen counts as
	 * filled.
	 */
	static boolean filled(ListView list) {
		if (list.getAdapter() == null) return false;
		for (int i = 0; i < list.getChildCount(); i++)
			if (((ImageView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getDrawable() == null) return false;
		return true;
	}

	@Test
	public void servedFeedFillsListAndTapOpensStore() throws Exception {
		MainActivity activity = show(create(StubServer.start() + "/feed"));
		ListView list = activity.listView;
		// Expects the stub feed to hold three apps, the second of which is named Green App.
		assertEquals(3, list.getCount());
		ViewGroup row = (ViewGroup) list.getChildAt(1);
		assertEquals("Green App", ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getText());
		list.performItemClick(row, 1, 1);
		// Robolectric records the started intent instead of launching it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.greenapp", intent.getDataString());
	}

	@Test
	public void unreachableFeedLeavesListEmpty() throws Exception {
		// On the failure path the adapter is set over an empty list, so show returns once it
		// appears.
		assertEquals(0, show(create("http://localhost:1/feed")).listView.getCount());
	}

	@Test
	public void interstitialShowsOnlyOnceLoaded() {
		create("http://localhost:1/feed");
		// The activity is only created, not idled, so Admob's load report is still waiting on the
		// main looper.
		assertEquals("no", Admob.displayInterstitial());
		shadowOf(Looper.getMainLooper()).idle();
		// After idling, the first call returns yes and the next returns no again.
		assertEquals("yes", Admob.displayInterstitial());
		assertEquals("no", Admob.displayInterstitial());
	}
}
