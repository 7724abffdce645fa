/*
 * Shows each list entry as a page holding its question and answer text. It reuses the parent's
 * count, view matching and removal; only the page inflation differs.
 */
package chat.anytime.guideamazon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

// the same pages as ViewPagerAdapter, each showing its question and answer
public class ViewPagerAdapter_question extends ViewPagerAdapter {

	public ViewPagerAdapter_question(Context context, ArrayList<model> list) {
		super(context, list);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflated with attachToRoot false and then added by hand, so the container holds the view
		// once and destroyItem can remove that same object.
		View page = LayoutInflater.from(context).inflate(
				R.layout.layout_question, container, false);
		((TextView) page.findViewById(R.id.txt_question)).setText(list.get(
				position).getQuestion());
		((TextView) page.findViewById(R.id.txt_ans)).setText(list.get(position)
				.getAns());
		container.addView(page);
		return page;
	}
}
