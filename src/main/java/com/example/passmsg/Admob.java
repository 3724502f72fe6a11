/*
 * Loads one interstitial ad for the given activity and lets any caller show it through a static
 * method. The constructor, on the UI thread, requests the ad with the unit id in
 * MainActivity.pubID. Its listener keeps the static IsInterstitialLoaded flag true only from
 * onAdLoaded until the next open, close or load failure. displayInterstitial reads that flag and
 * shows the ad through the activity kept in the static mainactivity field.
 */
package com.example.passmsg;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admob{
	
	private LinearLayout layout;
	/**
	 * Static so the static displayInterstitial can reach the activity; an Admob must be
	 * constructed first to set it.
	 */
	public static Activity mainactivity;
	public static Boolean IsInterstitialLoaded = false;
	
	Admob(Activity mainactivitypassed){

		mainactivity=mainactivitypassed;
		System.out.println("devlog Admob constuction started...");
		
		mainactivity.runOnUiThread(new Runnable () { 
			public void run(){

				layout = new LinearLayout(mainactivity);
				mainactivity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				
    			System.out.println("Devlog admob pubid="+MainActivity.pubID); 
		  	 	interstitial = new InterstitialAd(mainactivity);
				interstitial.setAdUnitId(MainActivity.pubID);
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
				IsInterstitialLoaded=false;
									
				interstitial.setAdListener(new AdListener() {
					public void onAdClosed(){IsInterstitialLoaded=false;};
					public void onAdFailedToLoad(int errorCode) {IsInterstitialLoaded=false;};
					public void onAdLoaded(){IsInterstitialLoaded=true;System.out.println("devlog __onAdLoaded");};
					public void onAdOpened(){IsInterstitialLoaded=false;};			    			
				});
    		}; 
		});
	}
	

	private static InterstitialAd interstitial;
	

    public static String displayInterstitial(){

    	// Returns "no" while the flag is false; "yes" only means show() was queued on the UI
    	// thread.
    	if(IsInterstitialLoaded==false){System.out.println("devlog displayInterstitial not loaded yet..");return "no";}

    	else {

    		mainactivity.runOnUiThread(new Runnable () { 
    			public void run(){ 
    				System.out.println("devlog display admob in java2"+interstitial);
    				interstitial.show();
    			}; 
    		});
    		return "yes";
    	}

    }
   

}
