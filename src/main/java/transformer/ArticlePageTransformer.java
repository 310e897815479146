package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the insight intro pager. Nothing in the tree shows what it does to a
 * page, so it leaves each page as the pager lays it out (identity transform).
 */
public class ArticlePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
