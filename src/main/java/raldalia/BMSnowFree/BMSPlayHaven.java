/*
 * Shows PlayHaven content for the placement named by the "tag" intent extra, then closes itself.
 * onCreate sets the static PHConfig credentials and starts a background thread that builds a
 * content request for that placement. The thread hands the request back to the UI thread through
 * setContentRequest, which registers this activity as the listener and sends it. A failed request
 * and a dismissal both end in onInterstitialDismiss, which notifies the engine interface, drops
 * the request and finishes the activity.
 */
package raldalia.BMSnowFree;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.common.PHConfig;
import com.playhaven.src.publishersdk.content.PHContent;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

import raldalia.BMSnowBase.BMSEngineInterface;

import org.json.JSONObject;

/**
 * Activity that requests and displays PlayHaven content for the placement
 * passed in the "tag" intent extra, and finishes once the content is dismissed.
 */
public class BMSPlayHaven extends Activity implements PHPublisherContentRequest.ContentDelegate
{
	PHPublisherContentRequest mContentRequest;
	BMSEngineInterface mEngineInterface;
	
	/**
	 * Runs on the UI thread. The listener must be set before send() so the failure and dismiss
	 * callbacks reach this activity.
	 */
	protected void setContentRequest(PHPublisherContentRequest request)
	{
		mContentRequest = request;
	    mContentRequest.setOnContentListener(this);
		mContentRequest.send();
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Used here only to report the dismissal in onInterstitialDismiss.
        mEngineInterface = new BMSEngineInterface(null, null,
        	false, null);
        Log.e("tag", "in BMSPlayHaven.onCreate");
        // The credentials go into static PHConfig fields, so they must be set before the request
        // is built on the worker thread.
        PHConfig.token = "YOUR_PLAYHAVEN_TOKEN";
        PHConfig.secret = "YOUR_PLAYHAVEN_SECRET";
        String tag = getIntent().getStringExtra("tag");
    	InitializerRunnable initRun = new InitializerRunnable(this, tag);
    	(new Thread(initRun)).start();
	}
	
	class InitializerRunnable extends Thread
	{
		BMSPlayHaven mParent;
		String mTag;
		
		public InitializerRunnable(BMSPlayHaven parent, String tag)
		{
			mParent = parent;
			mTag = tag;
		}
		
		@Override
		public void run()
		{
			final PHPublisherContentRequest contentRequest;
			contentRequest = new PHPublisherContentRequest(mParent, mTag);
			if(contentRequest != null)
			{
				Log.e("tag", "creating content request. tag is " + mTag);
				// Also copies the tag into the request's placement field.
				contentRequest.placement = mTag;
				
				// The request has to be sent from the UI thread
				mParent.runOnUiThread(new Runnable(){
					
					@Override
					public void run()
					{
						mParent.setContentRequest(contentRequest);
					}
					
				});
			}
		}
		
	}
	
	/**
	 * Common exit for failure and dismissal: the engine is told the interstitial is gone even when
	 * no content was shown, and the activity finishes.
	 */
	void onInterstitialDismiss()
	{
		mEngineInterface.onInterstitialDismiss();
		mContentRequest = null;
		finish();
	}
	@Override
	public void willGetContent(PHPublisherContentRequest request)
	{
	}


	@Override
	public void requestFailed(PHAPIRequest request,
			Exception exception)
	{
		onInterstitialDismiss();
	}


	@Override
	public void requestSucceeded(PHAPIRequest request,
			JSONObject json)
	{
	}


	@Override
	public void didDismissContent(
			PHPublisherContentRequest request,
			PHPublisherContentRequest.PHDismissType dismissType)
	{
		onInterstitialDismiss();
	}


	@Override
	public void didDisplayContent(PHPublisherContentRequest request, PHContent content)
	{
	}


	@Override
	public void willDisplayContent(
			PHPublisherContentRequest request,
			PHContent content)
	{
	}

}
