/*
 * Checks the feature list screen. It must show ten titles in a fixed order, and tapping a row must
 * open the question screen at that row's index only while a network is active; offline, an alert
 * appears and nothing starts.
 */
package chat.anytime.guideamazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_listofsmsTest {

	@Test
	public void listsTheTenFeatureTitlesInOrder() {
		ListView list = Robolectric.setupActivity(Activity_listofsms.class)
				.findViewById(R.id.listsms);
		// Compared character for character, so these must match the displayed strings exactly,
		// spelling and capitals included.
		String[] titles = { "Everyone's on it", "Private and secure",
				"Works everywhere", "Great for groups",
				"High quality voice and vldeocalls", "Express yourself",
				"Filters for photos and videos", "Game on", "customize chats",
				"New ways to hang out" };

		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// Passing a null convertView makes the adapter build a fresh row, so each title is
			// read from a newly bound view.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt_desc))
					.getText().toString());
		}
	}

	@Test
	public void rowOpensItsQuestionOnlyWithAConnection() {
		Activity_listofsms activity = Robolectric.setupActivity(Activity_listofsms.class);
		ListView list = activity.findViewById(R.id.listsms);
		// Row index 2 is the third title, "Works everywhere"; the click goes to the row view the
		// adapter returns.
		list.getAdapter().getView(2, null, list).performClick();
		// The rl overlay is visible right after the click, before any queued main-looper work
		// runs.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rl).getVisibility());
		// Running the queued main-looper tasks delivers the ad events that InterstitialAd posts
		// there; only after that does rl hide and the question screen start.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_show_question.class.getName(), started.getComponent().getClassName());
		// The row index arrives as the String "2", the same form the description and question
		// screens receive.
		assertEquals("2", started.getStringExtra("position"));

		// With no active network, getActiveNetworkInfo returns null and the connection check
		// reports offline.
		shadowOf((ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		list.getAdapter().getView(2, null, list).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Internet Connection Required",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Offline, the click starts nothing; the intent recorded earlier was already taken by
		// getNextStartedActivity above.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
