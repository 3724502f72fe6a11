/*
 * Turns a list of string maps into list rows, building a new CustomAdapterView for every requested
 * position and never reusing convertView.
 */
package com.example.passmsg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAdapter extends BaseAdapter{
	public static final String LOG_TAG = "BI::CA";
	private Activity context;
	ArrayList<HashMap<String, String>> applistmore;
	int postionView;
	View currentView;
	
    public CustomAdapter(Activity context, ArrayList<HashMap<String, String>> applistmore) {
    	this.context = context;
    	this.applistmore = applistmore;
     }
    
	@Override
	public int getCount() {
		return applistmore.size();
	}

	@Override
	public Object getItem(int position) {
		return applistmore.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) { 
		postionView=position;
		context.runOnUiThread(new Runnable () { 
			public void run(){
				currentView = new CustomAdapterView (context,applistmore,postionView);				 
			};
		});
		// runOnUiThread runs the Runnable at once when already on the UI thread, so currentView
		// then holds the row just built for this position.
		return currentView;
	}
	
}
