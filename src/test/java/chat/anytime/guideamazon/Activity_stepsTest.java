/*
 * Covers the steps screen: that the manifest's launch intent opens it, that a step button opens
 * the description screen only after the ad events arrive, that the features button opens the list
 * only with an active network, and that back finishes it. InterstitialAd posts its load and close
 * events to the main looper, so each navigation test idles that looper before checking.
 */
package chat.anytime.guideamazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_stepsTest {

	// the start: the activity that the manifest's MAIN/LAUNCHER intent names
	@Test
	public void launcherStartsTheStepsScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The package manager resolves the launch entry, so the class built here is whichever one
		// the manifest names, not a fixed one.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(
				app.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName())
						.asSubclass(Activity.class), launch).setup().get();

		assertTrue(activity instanceof Activity_steps);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_step1).getVisibility());
		// Both the features button and a step button start visible, while the rl overlay starts
		// hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_step).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
	}

	@Test
	public void stepOpensItsDescriptionOnceTheInterstitialCloses() {
		Activity_steps activity = Robolectric.setupActivity(Activity_steps.class);
		// btn_step3 is the third step and maps to index 2, as the extra checked below shows.
		activity.findViewById(R.id.btn_step3).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rl).getVisibility());
		// Nothing starts on the click itself; navigation waits for work posted to the main looper.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Draining the looper delivers the posted ad events; only then does rl hide and the
		// description screen start.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_description.class.getName(), started.getComponent().getClassName());
		assertEquals("2", started.getStringExtra("position"));
	}

	@Test
	public void featuresOpenTheListOnlyWithAConnection() {
		Activity_steps activity = Robolectric.setupActivity(Activity_steps.class);
		activity.findViewById(R.id.btn_step).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With a network, the features button reaches Activity_listofsms once the looper drains.
		assertEquals(Activity_listofsms.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());

		// A null active network makes the connection check fail.
		shadowOf((ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.btn_step).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Internet Connection Required",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Offline, no activity starts; the earlier intent was already taken by
		// getNextStartedActivity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backClosesTheScreen() {
		Activity_steps activity = Robolectric.setupActivity(Activity_steps.class);
		activity.findViewById(R.id.back).performClick();
		// isFinishing confirms that the back view's click called finish.
		assertTrue(activity.isFinishing());
	}
}
