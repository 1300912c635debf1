// Stand-in for com.roughike.bottombar.BottomBar (com.roughike:bottom-bar, not served): a row of tabs read
// from a tab XML resource (<tabs><tab id="@+id/.." icon="@drawable/.." title="@string/.."/></tabs>, given by
// the layout attribute app:bb_tabXmlResource), one of them selected, each with a badge.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.XmlRes;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = -1;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int xml = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "bb_tabXmlResource", 0);
        if (xml != 0) {
            setItems(xml);
        }
    }

    /**
     * Replaces the tabs with those of the XML resource and selects the first one.
     */
    void setItems(@XmlRes int xmlRes) {
        removeAllViews();
        tabs.clear();
        currentPosition = -1;
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                    BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "id", View.NO_ID),
                            parser.getAttributeResourceValue(null, "icon", 0), title);
                    int position = tabs.size();
                    tab.setOnClickListener(v -> selectTabAtPosition(position));
                    tabs.add(tab);
                    addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the tabs of resource " + xmlRes, e);
        }
        if (!tabs.isEmpty()) {
            currentPosition = 0;
            updateTabs();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentPosition >= 0) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    /**
     * Selects the tab; the select listener hears of it when it wasn't selected yet.
     */
    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position + ", there are " + tabs.size() + " tabs");
        }
        // Selecting the tab that is already selected, by a click or a call, returns here without
        // telling anyone; this stub has nowhere to register an OnTabReselectListener, while the
        // real BottomBar reports a click on the selected tab to one.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        updateTabs();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    public void setDefaultTab(@IdRes int tabId) {
        selectTabAtPosition(findPositionForTabWithId(tabId));
    }

    private int findPositionForTabWithId(@IdRes int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == tabId) {
                return i;
            }
        }
        return -1;
    }

    public BottomBarTab getTabWithId(@IdRes int tabId) {
        int position = findPositionForTabWithId(tabId);
        return position < 0 ? null : tabs.get(position);
    }

    public BottomBarTab getTabAtPosition(int position) {
        return position < 0 || position >= tabs.size() ? null : tabs.get(position);
    }

    @IdRes
    public int getCurrentTabId() {
        return tabs.get(currentPosition).getId();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setActive(i == currentPosition);
        }
    }
}
