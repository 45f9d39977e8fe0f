package raldalia.BMSnowFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import raldalia.BMSnowBase.BMSEngineInterface;
import raldalia.BMSnowBase.YrgInterstitialAdInterface;

@RunWith(RobolectricTestRunner.class)
public class BMSnowLiteActivityTest {

  @Before
  public void resetEngineMark(){
    // The mark is static and outlives each test. It must start false, or a dismiss from an earlier
    // test would satisfy these asserts.
    BMSEngineInterface.sInterstitialDismissed = false;
  }

  @Test
  public void chartboostInterstitialsShowAndCloseOnBack(){
    BMSnowLiteActivity activity = Robolectric.buildActivity(BMSnowLiteActivity.class).setup().get();
    YrgInterstitialAdInterface ads = activity.mInterstitialAdInterface;

    // The stub reports no failure here, so an ad for this tag must already be cached when setup
    // returns.
    ads.showInterstitial("level");
    assertFalse(BMSEngineInterface.sInterstitialDismissed);
    // The stub closes the showing ad and fires close and then dismiss, which sets the mark. The
    // press is consumed, so the activity stays.
    activity.onBackPressed();
    assertTrue(BMSEngineInterface.sInterstitialDismissed);
    assertFalse(activity.isFinishing());

    // The dismiss cached the next ad; a show while it is up finds none and tells the engine.
    BMSEngineInterface.sInterstitialDismissed = false;
    ads.showInterstitial("menu");
    assertFalse(BMSEngineInterface.sInterstitialDismissed);
    ads.showInterstitial("menu");
    assertTrue(BMSEngineInterface.sInterstitialDismissed);
    // The first "menu" ad is still showing, so this press only closes it.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());

    // Nothing shows now, so the stub returns false and the default back handling finishes the
    // activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void playHavenShowStartsItsScreenAndHideFinishesIt(){
    int sdk = Build.VERSION.SDK_INT;
    // Lowering the level makes onCreate build the PlayHaven handler. The cast below would fail
    // otherwise.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.ECLAIR_MR1);
    BMSnowLiteActivity activity;
    try {
      activity = Robolectric.buildActivity(BMSnowLiteActivity.class).setup().get();
    } finally {
      // The level is restored in finally so later tests see the real value even if setup throws.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
    BMSPlayHavenInterstitialAdHandler ads =
      (BMSPlayHavenInterstitialAdHandler) activity.mInterstitialAdInterface;

    ads.showInterstitial("level");
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(BMSPlayHaven.class.getName(), started.getComponent().getClassName());
    assertEquals("level", started.getStringExtra("tag"));

    BMSPlayHaven screen = Robolectric.buildActivity(BMSPlayHaven.class, started).setup().get();
    // Hide acts on the screen given here, and the test links that screen by hand.
    ads.setInterstitialActivity(screen);
    ads.hideInterstitial();
    assertTrue(screen.isFinishing());
    // A second hide on a screen that is already finishing must not throw.
    ads.hideInterstitial();
  }

  @Test
  public void playHavenScreenEndsWhenContentIsDismissed() throws InterruptedException {
    BMSPlayHaven screen = startScreen(new Intent().putExtra("tag", "level"));
    PHPublisherContentRequest request = screen.mContentRequest;
    // The tag extra becomes the request's placement.
    assertEquals("level", request.placement);
    assertFalse(BMSEngineInterface.sInterstitialDismissed);

    // The stub's dismiss fires didDismissContent, which must set the mark and finish the screen.
    request.dismiss();
    assertTrue(BMSEngineInterface.sInterstitialDismissed);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void playHavenScreenEndsWhenRequestFails() throws InterruptedException {
    // With no tag extra the request has no placement, so the stub's send reports requestFailed.
    // The screen must still end and free the engine.
    BMSPlayHaven screen = startScreen(new Intent());
    assertTrue(BMSEngineInterface.sInterstitialDismissed);
    assertTrue(screen.isFinishing());
  }

  // Starts the screen and waits until its request thread has sent the request.
  private static BMSPlayHaven startScreen(Intent intent) throws InterruptedException {
    BMSPlayHaven screen = Robolectric.buildActivity(BMSPlayHaven.class, intent).setup().get();
    // Polls at most 200 times at 10 ms, about two seconds. Each round idles the main looper so
    // posted callbacks run. It stops early once a request exists or the screen is finishing.
    for(int i = 0; i < 200 && screen.mContentRequest == null && !screen.isFinishing(); i++){
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return screen;
  }
}
