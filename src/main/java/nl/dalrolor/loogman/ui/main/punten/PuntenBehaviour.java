/*
 * Moves and resizes a LinearLayout child inside a CoordinatorLayout as a LinearLayout dependency
 * changes. The first callbacks record both views' start positions and sizes. Each later change
 * divides the dependency's Y by its first Y, which gives 1 at the start position. Below a switch
 * point this fraction shrinks the child toward mCustomFinalHeight while shifting its Y. At or
 * above it, the child keeps its start height, fills the parent's width and returns to its start X.
 * The constructor sets the custom sizes only when attributes are passed.
 */
package nl.dalrolor.loogman.ui.main.punten;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import nl.dalrolor.loogman.R;

public class PuntenBehaviour extends CoordinatorLayout.Behavior<LinearLayout> {
    private static final String TAG = "behavior";

    private static final int EXTRA_FINAL_PUNTEN_PADDING = 80;
    private static final float MIN_PUNTEN_PERCENTAGE_SIZE = 0.3f;
    private final Context mContext;
    private float mCustomFinalYPosition;
    private float mCustomStartXPosition;

    private float mStartPosition;
    private int mStartXPosition;
    private int mStartYPosition;
    private int mFinalYPosition;
    private int mStartHeight;
    private int mFinalXPosition;
    private float mChangeBehaviorPoint;
    private float mCustomStartToolbarPosition;
    private float mStartToolbarPosition;
    private float mCustomStartHeight;
    private float mCustomFinalHeight;

    private float mFinalLeftAvatarPadding;
    private float mAvatarMaxSize;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        maybeInitProperties(child, dependency);
        int maxScrollDistance = (int) (mStartToolbarPosition);
        float expandedPercentageFactor = dependency.getY() / maxScrollDistance;
        // Example with a start height of 500, final height 400, start Y 400 and final Y 100. The
        // switch point is about 0.167. A dependency Y of 40 gives a factor of 0.1 and a height
        // factor of about 0.4, so 40 comes off and the child is 460 high.
        if (expandedPercentageFactor < mChangeBehaviorPoint) {
            float heightFactor = (mChangeBehaviorPoint - expandedPercentageFactor) / mChangeBehaviorPoint;

            float distanceYToSubtract = ((mStartYPosition - mFinalYPosition)
                    * (1f - expandedPercentageFactor)) + (child.getHeight() / 2);

            float heightToSubtract = ((mStartHeight - mCustomFinalHeight) * heightFactor);
            child.setY(mStartYPosition - distanceYToSubtract);

            float cHeight = mStartHeight - heightToSubtract;

            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                    child.getLayoutParams();
            lp.height = (int) cHeight;
            child.setLayoutParams(lp);
        } else {
            // Uses the recorded start height, not the current one; at factor 1 only half of it
            // (250 for 500) is subtracted.
            float distanceYToSubtract = ((mStartYPosition - mFinalYPosition)
                    * (1f - expandedPercentageFactor)) + (mStartHeight / 2);
            // mStartXPosition holds the child's first centre X, so this restores its first left
            // edge as long as the width is unchanged.
            child.setX(mStartXPosition - child.getWidth()/ 2);
            child.setY(mStartYPosition - distanceYToSubtract);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                    child.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = mStartHeight;
            child.setLayoutParams(lp);
        }

        return true;
    }

    public PuntenBehaviour(Context context, AttributeSet attrs) {
        mContext = context;

        // Without attributes these stay 0, so the formulas shrink the child toward a final height
        // of 0.
        if (attrs != null) {
            mCustomFinalYPosition = 60;
            mCustomStartXPosition = 120;
            mCustomStartToolbarPosition = 400;
            mCustomStartHeight = 500;
            mCustomFinalHeight = 400;
        }

        // mContext must be set first, since init reads resources through it.
        init();
    }

    private void bindDimensions() {
        mAvatarMaxSize = mContext.getResources().getDimension(R.dimen.max_punten_height);
    }

    private void init() {
        bindDimensions();
    }

    /**
     * Each value is captured only while its field is 0, so a measurement that really is 0 is taken
     * again on later calls.
     */
    private void maybeInitProperties(LinearLayout child, View dependency) {
        if (mStartYPosition == 0)
            mStartYPosition = (int) (dependency.getY());

        if (mFinalYPosition == 0)
            mFinalYPosition = (dependency.getHeight() / 2);

        if (mStartHeight == 0)
            mStartHeight = child.getHeight();

        if (mStartXPosition == 0)
            mStartXPosition = (int) (child.getX() + (child.getWidth() / 2));

        if (mFinalXPosition == 0)
            mFinalXPosition = mContext.getResources().getDimensionPixelOffset(R.dimen.fab_margin)
                    + ((int) (mCustomFinalHeight) / 2);

        if (mStartToolbarPosition == 0)
            mStartToolbarPosition = dependency.getY();

        // Height to lose divided by twice the vertical travel, for example (500 − 400) / ((400 −
        // 100) × 2) ≈ 0.167.
        if (mChangeBehaviorPoint == 0) {
            mChangeBehaviorPoint = (child.getHeight() - mCustomFinalHeight) / ((mStartYPosition - mFinalYPosition) * 2f);
        }
    }

    //We get the information about the current status bar height
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when no such resource exists, which leaves the result at 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
