// Stand-in for com.roughike.bottombar.BottomBarTab (com.roughike:bottom-bar, not served): one tab of the
// BottomBar, an icon over a title, with a badge that shows a count.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends FrameLayout {
    private final TextView badge;

    BottomBarTab(Context context, int id, int iconRes, CharSequence title) {
        super(context);
        setId(id);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        TextView label = new TextView(context);
        label.setText(title);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.addView(icon);
        content.addView(label);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        badge.setBackground(circle);
        badge.setVisibility(View.GONE);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
        addView(badge, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setBadgeCount(int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void removeBadge() {
        badge.setVisibility(View.GONE);
    }

    /**
     * Selecting a tab leaves its badge showing in this stub, whereas the real BottomBar by default
     * hides the badge of the active tab.
     */
    void setActive(boolean active) {
        setSelected(active);
        setAlpha(active ? 1f : 0.6f);
    }
}
