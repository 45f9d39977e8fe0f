/*
 * Wraps the Chartboost SDK as the engine's interstitial ad provider and activity lifecycle
 * handler. The constructor starts the SDK with the app credentials, installs a delegate and
 * forwards onCreate. The lifecycle methods then pass each activity event on with the stored parent
 * activity. Interstitials are cached under the "Default" location on start and after each
 * dismissal.
 */
package raldalia.BMSnowFree;

import android.app.Activity;
import android.os.Build;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import raldalia.BMSnowBase.BMSEngineInterface;
import raldalia.BMSnowBase.YrgInterstitialAdInterface;
import raldalia.BMSnowBase.YrgLifecycleHandler;

class BMSChartboost implements YrgInterstitialAdInterface, YrgLifecycleHandler {

  // Fields
  private Activity mParent;
  private BMSChartboostDelegate mChartboostDelegate;

  // Check whether the device supports Chartboost
  public static boolean isEnabled() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
  }

  // Constructor
  public BMSChartboost(Activity parent, BMSEngineInterface engineInterface, String appId, String appSignature){

    // Store the parent activity
    mParent = parent;

    // Instantiate the delegate
    mChartboostDelegate = new BMSChartboostDelegate(engineInterface);

    // Start and configure Chartboost
    Chartboost.startWithAppId(mParent, appId, appSignature);
    // The delegate is installed before onCreate is forwarded, so SDK callbacks from then on reach
    // the engine.
    Chartboost.setDelegate(mChartboostDelegate);
    Chartboost.onCreate(mParent);

  }

  //
  // Implementation of interface
  //

  public void showInterstitial(String tag){
    // The tag argument is ignored. Every show uses the "Default" location, the same one cached in
    // onStart and after a dismissal.
    Chartboost.showInterstitial("Default");
  }
  
  public void hideInterstitial(){
    // Nothing to do here
  }

  //
  // Implementation of YrgLifecycleHandler
  //

  public void onStart(){
    Chartboost.onStart(mParent);
    Chartboost.cacheInterstitial("Default");    
  }
  public void onStop(){
    Chartboost.onStop(mParent);    
  }
  public void onPause(){
    Chartboost.onPause(mParent);
  }
  public void onDestroy(){
    Chartboost.onDestroy(mParent);    
  }
  public boolean onBackPressed(){
    return Chartboost.onBackPressed();
  }
  public void onResume(){
    Chartboost.onResume(mParent);
  }  
  
  //
  // Delegate for intercepting Chartboost callbacks
  //
  class BMSChartboostDelegate extends ChartboostDelegate {

    private BMSEngineInterface mEngineInterface;
    
    BMSChartboostDelegate(BMSEngineInterface engineInterface){
      mEngineInterface = engineInterface;
    }
    
    @Override
    public void didCloseInterstitial(String location){
      mEngineInterface.onInterstitialDismiss();
    }
    
    @Override
    public void didDismissInterstitial(String location){
      mEngineInterface.onInterstitialDismiss();
      // Re-caching right after a dismissal gives the next show an ad to use. A close alone does
      // not re-cache.
      Chartboost.cacheInterstitial("Default");
    }
    
    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error){
      // A load failure is reported to the engine the same way as a closed ad.
      mEngineInterface.onInterstitialDismiss();
    }
    
  }
}
