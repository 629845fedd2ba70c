// Stand-in for the zhengsr viewpagerlib library, written for this app: only the members this app calls.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zhengsr.viewpagerlib.view.BannerViewPager;

/** Shows "page/count" (e.g. "2/5") for a BannerViewPager; empty while there are no pages. */
public class TextIndicator extends AppCompatTextView implements BannerViewPager.Indicator {
    public TextIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void onBannerPage(int position, int count) {
        setText(count == 0 ? "" : (position + 1) + "/" + count);
    }
}
