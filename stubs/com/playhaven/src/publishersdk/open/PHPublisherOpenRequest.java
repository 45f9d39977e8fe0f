// Stand-in for the PlayHaven SDK's open request: with no server here, send() does nothing.
package com.playhaven.src.publishersdk.open;

import android.content.Context;

import com.playhaven.src.common.PHAPIRequest;

public class PHPublisherOpenRequest extends PHAPIRequest {
  /**
   * The context is ignored in this stub, unlike the SDK, which uses it to build and send the open
   * request.
   */
  public PHPublisherOpenRequest(Context context){}
}
