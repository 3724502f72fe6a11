/*
 * Two entry points that print what the app and the session request do. app builds and shows
 * MainActivity through AppTest's create and show. It prints the interstitial result before and
 * after loading, the title, the app count, and for each row on screen its two texts and whether
 * its icon drew, then taps row 0 and prints the started intent's data. session requests a session
 * and joins its thread. The h800dp qualifier sets a screen height of 800dp, which decides how many
 * rows are laid out.
 */
package com.example.passmsg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvera.Galvera.a.Sessions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The README's start commands, run under Robolectric, the app's host here; they assert nothing.
 * app: MainActivity against the stub server, or -Dfeed=ADDRESS. session: Sessions.request against
 * the stub server's session path, or -Dendpoint=ADDRESS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class Start {
	@Test
	public void app() throws Exception {
		String feed = System.getProperty("feed");
		ActivityController<MainActivity> controller = AppTest.create(feed != null ? feed : StubServer.start() + "/feed");
		// This runs before show idles the main looper, so the ad's load report has not been
		// delivered yet.
		System.out.println("displayInterstitial before the ad loaded: " + Admob.displayInterstitial());
		MainActivity activity = AppTest.show(controller);
		ListView list = activity.listView;
		System.out.println("title: " + activity.getTitle());
		System.out.println("feed " + MainActivity.feed + ": " + list.getCount() + " apps");
		// getChildCount counts only the rows laid out on screen, which can be fewer than getCount.
		for (int i = 0; i < list.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) list.getChildAt(i);
			ViewGroup texts = (ViewGroup) row.getChildAt(1);
			System.out.println("row " + i + ": " + ((TextView) texts.getChildAt(0)).getText() + " | "
					+ ((TextView) texts.getChildAt(1)).getText() + " | icon drawn: "
					+ (((ImageView) row.getChildAt(0)).getDrawable() != null));
		}
		System.out.println("displayInterstitial once loaded: " + Admob.displayInterstitial());
		// With an empty feed there is no row 0 to tap.
		if (list.getCount() > 0) {
			list.performItemClick(list.getChildAt(0), 0, 0);
			System.out.println("tap on row 0 starts: " + shadowOf(activity).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void session() throws Exception {
		String endpoint = System.getProperty("endpoint");
		// join waits for the request thread, which ends after its callback has run, so the session
		// output prints before the test ends.
		Sessions.request(endpoint != null ? endpoint : StubServer.start() + "/session").join();
	}
}
