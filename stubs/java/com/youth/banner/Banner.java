// Stand-in for youth Banner 1.x: pages its images in a ViewPager, moves to the next one every delayTime
// ms while started, and shows "n/total" with the page's title (if any) in a strip at the bottom.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    /**
     * Left at 0 this hides the strip; the library starts at its circle style, and it draws dots
     * for the circle styles where this stub always writes n/total text.
     */
    private int bannerStyle;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (playing && images.size() > 1) {
                // Wraps from the last page back to page 0 with a smooth scroll across all pages,
                // unlike the library, which pads its pages so looping needs no jump back.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        showIndicator(pager.getCurrentItem());
        return this;
    }

    /** The indicator strip stays centred whatever the gravity. */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner update(List<?> imageUrls) {
        return update(imageUrls, null);
    }

    public Banner update(List<?> imageUrls, List<String> titles) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return start();
    }

    public Banner start() {
        pager.setAdapter(new ImagesAdapter());
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(next);
        playing = true;
        postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }

    private void showIndicator(int position) {
        if (images.isEmpty() || bannerStyle == 0) {
            indicator.setVisibility(GONE);
            return;
        }
        String title = position < titles.size() ? titles.get(position) : "";
        indicator.setText((position + 1) + "/" + images.size() + (title.isEmpty() ? "" : "  " + title));
        indicator.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
