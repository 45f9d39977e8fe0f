/*
 * There is one callback for each forwarded activity event, plus a back-press hook that can stop
 * the default handling.
 */
package raldalia.BMSnowBase;

// The activity forwards its own lifecycle to this.
public interface YrgLifecycleHandler {
  void onStart();
  void onStop();
  void onPause();
  void onResume();
  void onDestroy();
  // True when the handler consumed the back press.
  boolean onBackPressed();
}
