package raldalia.BMSnowFree;

import raldalia.BMSnowBase.YrgInterstitialAdInterface;

/**
 * Showing and hiding do nothing, and the engine gets no dismiss callback.
 */
class BMSGreyStripe implements YrgInterstitialAdInterface {

  //
  // Implementation of interface
  //

  // We are just going to do nothing for both of these functions
  public void showInterstitial(String tag){
  }
  public void hideInterstitial(){
  }
  
  
}
