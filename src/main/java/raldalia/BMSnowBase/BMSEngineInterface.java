/*
 * Keeps the activity, root view, lite flag and saved state handed over at creation, and gives ad
 * handlers one call that raises the shared static mark the engine reads. Nothing in this class
 * ever clears the mark.
 */
package raldalia.BMSnowBase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// The Java side of the game engine. The native engine itself is not part of this project.
public class BMSEngineInterface {

  // The engine is one per process and reads this mark: an interstitial has ended, the game goes on.
  public static volatile boolean sInterstitialDismissed;

  // Fields
  private Activity mActivity;
  private View mView;
  private boolean mIsLite;
  private Bundle mSavedInstanceState;

  // Constructor
  public BMSEngineInterface(Activity activity, View view, boolean isLite, Bundle savedInstanceState){
    mActivity = activity;
    mView = view;
    mIsLite = isLite;
    mSavedInstanceState = savedInstanceState;
  }

  /**
   * This only sets the mark. Whoever reads it must reset it to false before waiting for the next
   * dismissal, as the tests do.
   */
  public void onInterstitialDismiss(){
    sInterstitialDismissed = true;
  }
}
