// Stand-in for the Chartboost SDK's errors: the one the stand-in reports.
package com.chartboost.sdk.Model;

public class CBError {
  /**
   * Only NO_AD_FOUND exists in this stub; the SDK's enum has many more values.
   */
  public enum CBImpressionError { NO_AD_FOUND }
}
