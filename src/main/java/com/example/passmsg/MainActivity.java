/*
 * Shows a list of apps read from a JSON feed and opens the store page of the app that is tapped.
 * onCreate puts a ListView on screen and registers the tap handler. It then starts a background
 * thread that fetches the feed through ServiceHandler and copies the TAGS fields of each feed
 * object into a map. The finished rows are posted back to the UI thread, which appends them to
 * applistmore and sets a CustomAdapter over it. The adapter is set even when the feed fails, in
 * which case the list is empty.
 */
package com.example.passmsg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {
	// Google's published test interstitial unit id.
	public static String pubID = "ca-app-pub-3940256099942544/1033173712";
	// Address of the more-apps feed: a JSON array of apps.
	public static String feed = "http://localhost:8080/feed";
	/**
	 * These are the keys copied from each feed object; because optString is used, a key that an
	 * object lacks is stored as the empty string.
	 */
	private static final String[] TAGS = {CustomAdapterView.TAG_LINKTO_ID, CustomAdapterView.TAG_NAME,
			CustomAdapterView.TAG_ICON, CustomAdapterView.TAG_ICON_PATH, CustomAdapterView.TAG_APPDESC};

	ListView listView;
	/**
	 * Only the UI thread adds to this list, and a row's position is its index here, so the rows
	 * keep the feed's order.
	 */
	final ArrayList<HashMap<String, String>> applistmore = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
		new Admob(this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + applistmore.get(position).get(CustomAdapterView.TAG_LINKTO_ID))));
			}
		});

		new Thread(new Runnable() {
			public void run() {
				// Rows are gathered in a local list so that applistmore is changed only on the UI
				// thread.
				final ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
				String json = new ServiceHandler().makeServiceCall(feed, ServiceHandler.GET);
				try {
					JSONArray array = new JSONArray(json);
					for (int i = 0; i < array.length(); i++) {
						JSONObject app = array.getJSONObject(i);
						HashMap<String, String> map = new HashMap<String, String>();
						for (String tag : TAGS) map.put(tag, app.optString(tag));
						apps.add(map);
					}
				} catch (Exception e) {
					// A feed that can't be reached or parsed leaves the list empty.
					System.out.println("devlog feed not read: " + e);
					// Rows read before a failure part-way through are dropped, so a bad feed shows
					// nothing rather than a partial list.
					apps.clear();
				}
				runOnUiThread(new Runnable() {
					public void run() {
						applistmore.addAll(apps);
						// The adapter is set even over an empty list, which is the non-null
						// adapter that AppTest.filled waits for.
						listView.setAdapter(new CustomAdapter(MainActivity.this, applistmore));
					}
				});
			}
		}).start();
	}
}
