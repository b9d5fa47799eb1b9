// Stands in for the image-slider library's view (com.smarteist.autoimageslider.SliderView): a ViewPager over the slider adapter's pages, looping unless turned off.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's SliderView, this stub only hosts the pager: it never cycles through pages
 * on its own and draws no page indicator.
 */
public class SliderView extends FrameLayout {
    /** A looping slider shows its pages this many times over, starting in the middle. */
    private static final int LOOPS = 1000;

    private final ViewPager pager;
    private SliderViewAdapter<?> adapter;
    private boolean infiniteAdapterEnabled = true;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        showFrom(0);
    }

    public boolean isInfiniteAdapterEnabled() {
        return infiniteAdapterEnabled;
    }

    public void setInfiniteAdapterEnabled(boolean enabled) {
        int position = getCurrentPagePosition();
        infiniteAdapterEnabled = enabled;
        showFrom(position);
    }

    public int getCurrentPagePosition() {
        int count = adapter == null ? 0 : adapter.getCount();
        return count == 0 ? 0 : pager.getCurrentItem() % count;
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(loopStart() + position);
    }

    private boolean looping() {
        return infiniteAdapterEnabled && adapter != null && adapter.getCount() > 1;
    }

    private int loopStart() {
        return looping() ? adapter.getCount() * (LOOPS / 2) : 0;
    }

    private void showFrom(int position) {
        if (adapter == null) return;
        final SliderViewAdapter<?> pages = adapter;
        final int count = looping() ? pages.getCount() * LOOPS : pages.getCount();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                return pages.instantiateItem(container, index % pages.getCount());
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                pages.destroyItem(container, index % pages.getCount(), object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return pages.isViewFromObject(view, object);
            }
        });
        pager.setCurrentItem(loopStart() + position, false);
    }
}
