/*
 * Fills a ViewPager with one page per entry of the given list. Each page is inflated when the
 * pager asks for it, added to the container, and removed again when the pager discards it. The
 * page count comes from the list, but each page's picture comes from a fixed table indexed by
 * position.
 */
package chat.anytime.guideamazon;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

	// one picture a step, by the page's position
	int[] steps = { R.drawable.step1, R.drawable.step2, R.drawable.step3,
			R.drawable.step4 };

	Context context;
	ArrayList<model> list;

	public ViewPagerAdapter(Context context, ArrayList<model> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The count comes from the list, yet instantiateItem picks each picture from the
		// four-entry steps table by position, so the list must hold at most four entries.
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object that instantiateItem returns, so identity
		// comparison matches a view to its page.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = (ImageView) LayoutInflater.from(context).inflate(
				R.layout.layout_step, container, false);
		page.setImageResource(steps[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view that instantiateItem added, so removing it undoes that call
		// exactly.
		container.removeView((View) object);
	}
}
