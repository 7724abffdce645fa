/*
 * Opens the question screen at the last position, "9". It checks that the pager lands there with
 * next hidden and that the visible page shows the tenth question and its answer. It then checks
 * that previous steps back one page and brings next back, and that back finishes the screen.
 */
package chat.anytime.guideamazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_show_questionTest {

	@Test
	public void pagesThroughTheQuestionsWithTheirAnswers() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(),
				Activity_show_question.class).putExtra("position", "9");
		Activity_show_question activity = Robolectric.buildActivity(
				Activity_show_question.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		View next = activity.findViewById(R.id.button_next);

		// The extra "9" becomes pager item 9, the last of ten, so next starts hidden.
		assertEquals(9, pager.getCurrentItem());
		assertEquals(View.GONE, next.getVisibility());
		// The pager keeps neighbouring pages as children too, so the shown page is found as the
		// child whose left edge equals the pager's scroll offset.
		View shown = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				shown = pager.getChildAt(i);
			}
		}
		assertEquals("New ways to hang out", ((TextView) shown
				.findViewById(R.id.txt_question)).getText().toString());
		// The answer must match the displayed text character for character, spacing and
		// punctuation included.
		assertEquals("Share your location.listen to music. order food together. split a bill.and a lot more:all in Anytime",
				((TextView) shown.findViewById(R.id.txt_ans)).getText().toString());

		activity.findViewById(R.id.button_pre).performClick();
		// One click on previous moves from item 9 to item 8, and leaving the last page makes next
		// visible again.
		assertEquals(8, pager.getCurrentItem());
		assertEquals(View.VISIBLE, next.getVisibility());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
