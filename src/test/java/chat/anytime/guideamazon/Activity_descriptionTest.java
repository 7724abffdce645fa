/*
 * Drives the description screen through Robolectric, opened at position "0". It checks that the
 * pager holds four pages, that the previous and next buttons hide at the first and last page, and
 * that back finishes the screen.
 */
package chat.anytime.guideamazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_descriptionTest {

	@Test
	public void pagesThroughTheFourSteps() {
		// The position travels as a String extra, not an int.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(),
				Activity_description.class).putExtra("position", "0");
		Activity_description activity = Robolectric.buildActivity(
				Activity_description.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		View pre = activity.findViewById(R.id.button_pre);
		View next = activity.findViewById(R.id.button_next);

		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertEquals(View.GONE, pre.getVisibility());

		// performClick runs the click listener at once, so the pager has already moved when the
		// next assertion reads it.
		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, pre.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());

		// Jumping straight to the last page, index 3 of 4, with no button click, shows that next's
		// visibility follows page changes and not only the button handlers.
		pager.setCurrentItem(3);
		assertEquals(View.GONE, next.getVisibility());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
