/*
 * Builds the engine interface in onCreate, then picks one ad backend. The Chartboost handler
 * serves as both the ad interface and the lifecycle handler. The PlayHaven handler only shows ads.
 * Each forwarded lifecycle callback runs the superclass first and then the handler, if there is
 * one. Back presses go to the handler first and reach the default handling only when the handler
 * does not consume them.
 */
package raldalia.BMSnowFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import raldalia.BMSnowBase.BMSEngineInterface;
import raldalia.BMSnowBase.YrgInterstitialAdInterface;
import raldalia.BMSnowBase.YrgLifecycleHandler;

/**
 * The start activity: creates the engine interface and the interstitial handler, and forwards its
 * lifecycle to the handler where that is one.
 */
public class BMSnowLiteActivity extends Activity {

  // Fields
  BMSEngineInterface mEngineInterface;
  YrgInterstitialAdInterface mInterstitialAdInterface;
  /**
   * This stays null on the PlayHaven path, which is why every forwarded callback checks it.
   */
  YrgLifecycleHandler mLifecycleHandler;

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    // The true argument is the engine's isLite flag.
    mEngineInterface = new BMSEngineInterface(this, findViewById(android.R.id.content),
      true, savedInstanceState);
    if(BMSChartboost.isEnabled()){
      BMSChartboost chartboost = new BMSChartboost(this, mEngineInterface,
        "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
      mInterstitialAdInterface = chartboost;
      mLifecycleHandler = chartboost;
    } else {
      mInterstitialAdInterface = new BMSPlayHavenInterstitialAdHandler(this, mEngineInterface);
    }
  }

  /**
   * Opens the BMSPlayHaven screen and passes the tag under the "tag" extra, which the tests read
   * back from the started intent.
   */
  public void launchPlayHavenAd(String tag){
    Intent intent = new Intent(this, BMSPlayHaven.class);
    intent.putExtra("tag", tag);
    startActivity(intent);
  }

  //
  // Lifecycle, forwarded to the handler
  //

  @Override
  protected void onStart(){
    super.onStart();
    if(mLifecycleHandler != null) mLifecycleHandler.onStart();
  }
  @Override
  protected void onStop(){
    super.onStop();
    if(mLifecycleHandler != null) mLifecycleHandler.onStop();
  }
  @Override
  protected void onPause(){
    super.onPause();
    if(mLifecycleHandler != null) mLifecycleHandler.onPause();
  }
  @Override
  protected void onResume(){
    super.onResume();
    if(mLifecycleHandler != null) mLifecycleHandler.onResume();
  }
  @Override
  protected void onDestroy(){
    super.onDestroy();
    if(mLifecycleHandler != null) mLifecycleHandler.onDestroy();
  }
  @Override
  public void onBackPressed(){
    // With no handler, or when the handler returns false, the default back handling runs and
    // finishes the activity.
    if(mLifecycleHandler == null || !mLifecycleHandler.onBackPressed()){
      super.onBackPressed();
    }
  }
}
