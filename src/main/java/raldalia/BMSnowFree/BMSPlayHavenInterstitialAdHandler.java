/*
 * Connects the engine's interstitial interface to PlayHaven. The constructor sets the static
 * credentials and immediately sends an open request for the parent activity. showInterstitial
 * passes the tag to the parent's launchPlayHavenAd. hideInterstitial finishes whichever activity
 * was last passed to setInterstitialActivity.
 */
package raldalia.BMSnowFree;

import android.app.Activity;
import android.util.Log;

import com.playhaven.src.common.PHConfig;
import com.playhaven.src.publishersdk.open.PHPublisherOpenRequest;

import raldalia.BMSnowBase.BMSEngineInterface;
import raldalia.BMSnowBase.YrgInterstitialAdInterface;

import java.io.Serializable;

/**
 * Shows PlayHaven interstitials through the parent activity and dismisses them.
 */
class BMSPlayHavenInterstitialAdHandler implements YrgInterstitialAdInterface,
	Serializable
{
	private static final long serialVersionUID = 1L;
	Activity mActivity;
	BMSnowLiteActivity mParent;
	BMSEngineInterface mEngineInterface;
	
	public BMSPlayHavenInterstitialAdHandler(BMSnowLiteActivity parent,
				BMSEngineInterface engineInterface)
	{
		mParent = parent;
		mEngineInterface = engineInterface;
		PHConfig.token = "YOUR_PLAYHAVEN_TOKEN";
		PHConfig.secret = "YOUR_PLAYHAVEN_SECRET";
		PHPublisherOpenRequest request = new PHPublisherOpenRequest(mParent);
		request.send();
	}
	
	@Override
	public void showInterstitial(String tag)
	{
		Log.e("tag", "in java launch method");
		mParent.launchPlayHavenAd(tag);
		Log.e("tag", "finishing java launch method");

	}

	@Override
	public void hideInterstitial()
	{
		// Does nothing when no activity was registered or it was already hidden.
		if(mActivity != null)
		{
			mActivity.finish();
			// Clearing the reference makes a second hide call a no-op instead of finishing the
			// same activity again.
			mActivity = null;
		}
	}
	
	public void setInterstitialActivity(Activity activity)
	{
		mActivity = activity;
	}

}
