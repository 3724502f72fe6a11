/*
 * Builds one horizontal row for a single map in the list: a 200 by 200 icon loaded by URL, then a
 * vertical column with the bold black name and a green "Download" label. The constructor only
 * stores the activity, list and position, then queues all view building through runOnUiThread, so
 * the row stays empty until that Runnable runs. The TAG_ constants are the map keys the rows read.
 */
package com.example.passmsg;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

class CustomAdapterView extends LinearLayout{
	/**
	 * Keys expected in each row map; this class reads only TAG_NAME, TAG_ICON and TAG_ICON_PATH.
	 */
	public static final String TAG_LINKTO_ID = "gplayid";
	public static final String TAG_NAME = "gamename";
	public static final String TAG_ICON = "gimage";
	public static final String TAG_ICON_PATH = "gimage_path";
	public static final String TAG_APPDESC = "gdesc";

	ArrayList<HashMap<String, String>> applistmorepassed;
	int positionPassed;
	private Activity mainactivity;

	public CustomAdapterView(Activity mainactivitypassed, ArrayList<HashMap<String, String>> applistmoreP,int positionPassedX){
		super(mainactivitypassed);
		mainactivity=mainactivitypassed;
		applistmorepassed=applistmoreP;
		positionPassed=positionPassedX;

		mainactivity.runOnUiThread(new Runnable () { 
			public void run(){ 
				setBackgroundColor(Color.WHITE);
				setOrientation(LinearLayout.HORIZONTAL);				

				setPadding(0,5,0,5);

				// ICON image
				LinearLayout.LayoutParams iviewParams = new LinearLayout.LayoutParams(200, 200);
				iviewParams.setMargins(5, 0, 5, 0);
				ImageView icon = new ImageView (mainactivity);
				DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
				ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mainactivity).defaultDisplayImageOptions(options).build();
				// ImageLoader is a shared singleton, and init is called again for every row built,
				// with memory and disc caching on by default.
				ImageLoader.getInstance().init(config);
				// The image address is the path string followed by the file name, so path "p/" and
				// name "a.png" give "p/a.png"; a missing key puts the text "null" in its place.
				ImageLoader.getInstance().displayImage(applistmorepassed.get(positionPassed).get(CustomAdapterView.TAG_ICON_PATH)+applistmorepassed.get(positionPassed).get(CustomAdapterView.TAG_ICON), icon);
				addView(icon,iviewParams);
				
				// VERTICAL LinearLayout
				final LinearLayout.LayoutParams vlParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				vlParams.setMargins(6, 10, 6, 0);
				
				// Vertical LL
				LinearLayout vll = new LinearLayout (mainactivity);
				vll.setOrientation(LinearLayout.VERTICAL);
				// Gravity.BOTTOM pushes the name and the Download label to the bottom of the
				// column.
				vll.setGravity(Gravity.BOTTOM);
				// TITLE TextView
				TextView titleView = new TextView(mainactivity);
				titleView.setTextSize(18);
				titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				titleView.setText(applistmorepassed.get(positionPassed).get(CustomAdapterView.TAG_NAME));
				titleView.setTextColor(Color.BLACK);
				vll.addView(titleView);
				
				//INSTALL TextView
				final LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);			
				// Gives a 20-pixel gap above the label; margins and padding in this row are raw
				// pixels, not scaled for screen density.
				lParams.setMargins(0, 20, 0, 0);
				final TextView installText = new TextView(mainactivity);
				installText.setTextSize(16);
				installText.setText("Download");
				installText.setTextColor(Color.WHITE);
				installText.setBackgroundColor(Color.parseColor("#4CC331"));
				installText.setLayoutParams(lParams);
				installText.setPadding(10, 10, 10, 10);
				vll.addView(installText);				

				addView(vll,vlParams);
			}
		});		
	}
}
