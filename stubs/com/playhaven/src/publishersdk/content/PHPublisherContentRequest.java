// Stand-in for the PlayHaven SDK's content request: with a placement it displays a PHContent that
// stays up until dismiss(), as the SDK's close button would; with none the request fails.
package com.playhaven.src.publishersdk.content;

import android.content.Context;

import com.playhaven.src.common.PHAPIRequest;

import org.json.JSONObject;

public class PHPublisherContentRequest extends PHAPIRequest {

  public enum PHDismissType { CloseButton }

  public interface ContentDelegate {
    void willGetContent(PHPublisherContentRequest request);
    void willDisplayContent(PHPublisherContentRequest request, PHContent content);
    void didDisplayContent(PHPublisherContentRequest request, PHContent content);
    void didDismissContent(PHPublisherContentRequest request, PHDismissType dismissType);
    void requestSucceeded(PHAPIRequest request, JSONObject json);
    void requestFailed(PHAPIRequest request, Exception exception);
  }

  public String placement;
  private ContentDelegate mListener;
  private PHContent mContent;

  /**
   * The context is ignored in this stub; the SDK uses it to reach its server and show content.
   */
  public PHPublisherContentRequest(Context context, String placement){
    this.placement = placement;
  }

  public void setOnContentListener(ContentDelegate listener){
    mListener = listener;
  }

  @Override
  public void send(){
    mListener.willGetContent(this);
    if(placement == null || placement.isEmpty()){
      mListener.requestFailed(this, new IllegalArgumentException("no placement"));
      return;
    }
    mContent = new PHContent();
    mListener.willDisplayContent(this, mContent);
    mListener.didDisplayContent(this, mContent);
  }

  // Closes the content that shows.
  public void dismiss(){
    // Fires didDismissContent at most once per displayed content. A dismiss before a successful
    // send, or a second dismiss, does nothing.
    if(mContent != null){
      mContent = null;
      mListener.didDismissContent(this, PHDismissType.CloseButton);
    }
  }
}
