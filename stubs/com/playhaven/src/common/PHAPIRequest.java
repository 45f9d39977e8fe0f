// Stand-in for the PlayHaven SDK's request: there is no PlayHaven server here.
package com.playhaven.src.common;

public class PHAPIRequest {
  /**
   * Does nothing in this stub, whereas the PlayHaven SDK sends the request to its server.
   */
  public void send(){}
}
