// Stand-in for the Chartboost SDK's delegate: each callback does nothing until overridden.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public class ChartboostDelegate {
  public void didCloseInterstitial(String location){}
  public void didDismissInterstitial(String location){}
  public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error){}
}
