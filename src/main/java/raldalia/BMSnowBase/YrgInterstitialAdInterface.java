/*
 * Show takes a tag that picks which ad to show; hide takes no argument.
 */
package raldalia.BMSnowBase;

// Through this the engine asks for an interstitial ad.
public interface YrgInterstitialAdInterface {
  void showInterstitial(String tag);
  void hideInterstitial();
}
