/*
 * A non-swipeable ViewPager that replaces the superclass's private scroller, fling distance and
 * minimum velocity through reflection after construction. It installs a ScrollerCustomDuration
 * with a linear interpolator and a duration factor of 2, then sets a 10 dp fling distance and a
 * minimum velocity of 1000. setScrollDurationFactor adjusts the installed scroller later, and does
 * nothing if installation failed.
 */
package nl.dalrolor.loogman.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import nl.dalrolor.loogman.ui.views.NonSwipeableViewPager;
import nl.dalrolor.loogman.utils.ViewUtil;

import timber.log.Timber;

public class ViewPagerCustomDuration extends NonSwipeableViewPager {
    /**
     * Written into ViewPager's private mMinimumVelocity field.
     */
    private static final int VELOCITY = 1000;
    /**
     * Stays null if reflection fails before the assignment, which is why setScrollDurationFactor
     * checks it.
     */
    private ScrollerCustomDuration mScroller = null;

    public ViewPagerCustomDuration(Context context) {
        super(context, null);
        // Only this constructor turns swiping off explicitly; the AttributeSet constructor keeps
        // the superclass's setting.
        setSwipingEnabled(false);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            // Depends on ViewPager's private field names; if one is missing, the catch below logs
            // it and the remaining fields keep their defaults.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            mScroller = new ScrollerCustomDuration(getContext(), new LinearInterpolator());
            // doubles the scroll duration between pages
            mScroller.setScrollDurationFactor(2);
            scroller.set(this, mScroller);

            final Field mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            mFlingDistance.setAccessible(true);
            // dpToPx converts 10 dp into pixels for the current screen density before it is stored
            // as the fling distance.
            mFlingDistance.set(this, ViewUtil.dpToPx(10));

            final Field mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mMinimumVelocity.setAccessible(true);
            mMinimumVelocity.set(this, VELOCITY);

        } catch (Exception e) {
            // A failure at any step skips every later step, e.g. a missing mFlingDistance field
            // leaves the custom scroller in place but the default velocity.
            Timber.e("ViewPagerCustomDuration :%s", e.getMessage());
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // Guards against a failed reflective setup, where no custom scroller exists to update.
        if (mScroller != null) {
            mScroller.setScrollDurationFactor(scrollFactor);
        }
    }
}
