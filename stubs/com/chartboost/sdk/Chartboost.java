// Stand-in for the Chartboost SDK: no ad service here. It holds one ad a location and shows it.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

  private static ChartboostDelegate sDelegate;
  private static final Set<String> sCached = new HashSet<String>();
  private static String sShowing;

  /**
   * Does nothing in this stub, unlike the Chartboost SDK, which sets up its session with the ad
   * service here.
   */
  public static void startWithAppId(Activity activity, String appId, String appSignature){}
  public static void onCreate(Activity activity){}
  public static void onStart(Activity activity){}
  public static void onStop(Activity activity){}
  public static void onPause(Activity activity){}
  public static void onResume(Activity activity){}
  public static void onDestroy(Activity activity){}

  public static void setDelegate(ChartboostDelegate delegate){
    sDelegate = delegate;
  }

  public static void cacheInterstitial(String location){
    sCached.add(location);
  }

  public static void showInterstitial(String location){
    // Only a location passed to cacheInterstitial can show, and each cache serves one show. The
    // stub loads nothing by itself.
    if(sCached.remove(location)){
      sShowing = location;
    } else {
      sDelegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
    }
  }

  // Closes the ad that shows; false when none does.
  public static boolean onBackPressed(){
    String location = sShowing;
    if(location == null){
      return false;
    }
    sShowing = null;
    sDelegate.didCloseInterstitial(location);
    sDelegate.didDismissInterstitial(location);
    return true;
  }
}
