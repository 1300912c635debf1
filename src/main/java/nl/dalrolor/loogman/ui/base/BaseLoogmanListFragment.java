/*
 * Shows a list in a RecyclerView under an AppBarLayout, using an adapter each subclass supplies,
 * and fades a small points header in and out as the app bar collapses and expands. onCreateView
 * first finds the views, then takes the adapter from initAdapter. initViews wires the adapter, and
 * restoreState runs last. showPoints decides whether the app bar follows scrolling or is forced
 * collapsed with the points views hidden. Whether the bar is expanded is kept in two places: the
 * instance-state bundle written in onSaveInstanceState, and AppPreferences, which onPause writes
 * and onDestroy resets to expanded. updateList swaps the items and reapplies the bundle kept by
 * onViewStateRestored, so the scroll position is restored once data arrives.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.WasactiesModel;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.history.HistoryActivity;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@AndroidEntryPoint
abstract public class BaseLoogmanListFragment extends Hilt_BaseLoogmanListFragment implements
        AppBarLayout.OnOffsetChangedListener {
    /**
     * Collapse fraction (0 = fully expanded, 1 = fully collapsed) at or above which the small
     * points header is faded in.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;
    private static final String VISIBILITY = "visibility";
    /**
     * Whether the small header is currently faded in. Animations start only when the fraction
     * crosses the threshold, not on every offset callback. It starts true, so the first callback
     * below the threshold runs a fade-out.
     */
    private boolean mIsTheTitleVisible = true;
    /**
     * Bundle key for whether the app bar was fully expanded when state was saved; restoreState
     * reads it.
     */
    private static final String APPBAR_VISIBILITY = "avisibility";
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    /**
     * Bundle key for the LinearLayoutManager's saved scroll Parcelable.
     */
    public static final String SCROLL_STATE = "scroll_state";
    public RecyclerView recyclerView;
    private BaseLoogmanListAdapter.ItemClickListener mClickListener;
    BaseLoogmanListAdapter<WasactiesModel> mAdapter;
    TextView mTextViewPuntenGespaard;
    TextView mTitle;
    TextView mPuntenTextViewSmall;
    TextView mTextViewHeaderBold;
    View mPuntenBing;
    LinearLayoutManager mLayoutManager;
    public View mPuntenSmallLayout;
    @Inject
    public EventBus mEventBus;
    public AppBarLayout mAppBarLayout;
    /**
     * Bundle handed to onViewStateRestored, or null on a fresh start; updateList reuses it to
     * restore the scroll position after new items are set.
     */
    private Bundle savedInstance;

    @Inject
    FontManager mFontManager;

    @Inject
    AppPreferences mPrefs;

    /**
     * Acts only on a crossing. For example, with the flag false, 0.95 sets the header VISIBLE,
     * fades it in and sets the flag; a later 0.97 does nothing; then 0.5 fades it out and clears
     * the flag.
     */
    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {  // 0 => 1 collapsed
            if (!mIsTheTitleVisible) {
                // Visibility is set explicitly because initViews or restoreState may have left the
                // header GONE, and an alpha animation alone would not show it.
                mPuntenSmallLayout.setVisibility(View.VISIBLE);
                startAlphaAnimation(mPuntenSmallLayout, View.VISIBLE);
                mIsTheTitleVisible = true;
            }
        } else {
            if (mIsTheTitleVisible) {
                // The fade-out leaves visibility as is; fillAfter in startAlphaAnimation keeps the
                // view drawn at alpha 0.
                startAlphaAnimation(mPuntenSmallLayout, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }

        }
    }


    /**
     * Requires mAdapter, recyclerView and the header views to be set; onCreateView assigns them
     * before calling this. It also creates mLayoutManager, which restoreState needs afterwards.
     */
    private void initViews() {
        mAdapter.setListener(mClickListener);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        if(showPoints()) {
            mAppBarLayout.addOnOffsetChangedListener(this);
            // The saved preference decides the start state: if expanded, the small header is
            // hidden; if collapsed, it is shown.
            mPuntenSmallLayout.setVisibility(mPrefs.isAppBarExpanded() ? View.GONE : View.VISIBLE);
            mAppBarLayout.setExpanded(mPrefs.isAppBarExpanded());
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            mPuntenSmallLayout.setVisibility(View.GONE);
            mAppBarLayout.setExpanded(false);
            mPuntenBing.setVisibility(View.GONE);
            // With nested scrolling off, list scrolls are not passed to the AppBarLayout, so the
            // bar stays collapsed.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }


    }

    /**
     * @return the adapter to show in the Fragment.
     */
    abstract BaseLoogmanListAdapter<WasactiesModel> initAdapter();

    /**
     * Subclass choice: true makes the app bar and points header follow scrolling; false keeps them
     * collapsed and hidden.
     */
    abstract boolean showPoints();

    /**
     * Create new instance of the Fragment.
     *
     * @return newly created Fragment
     */
    public static SparenListFragment newInstance() {

        Bundle args = new Bundle();

        SparenListFragment fragment = new SparenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bundle changes nothing. Otherwise the scroll position is restored, and when points
     * are shown a missing expanded flag defaults to false, so the bar collapses and the small
     * header shows. Called from onCreateView with the creation bundle and from updateList with the
     * stored one.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Parcelable scrollState = savedInstanceState.getParcelable(SCROLL_STATE);
            mLayoutManager.onRestoreInstanceState(scrollState);
            if(showPoints()) {
                boolean visibility = savedInstanceState.getBoolean(APPBAR_VISIBILITY, false);
                mAppBarLayout.setExpanded(visibility);
                mPuntenSmallLayout.setVisibility(visibility ? View.GONE : View.VISIBLE);
            } else {
                mAppBarLayout.setExpanded(false);
                mPuntenSmallLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Skips saving when the view was never created or onDestroy has already cleared
     * mLayoutManager, since both are dereferenced here.
     */
    private void saveState(Bundle outState) {
        if (outState != null && mAppBarLayout != null && mLayoutManager != null) {
            outState.putBoolean(VISIBILITY, mIsTheTitleVisible);
            outState.putParcelable(SCROLL_STATE, mLayoutManager.onSaveInstanceState());
            // The bar counts as expanded only when its bottom equals its height, meaning it is not
            // scrolled at all. For example, height 300 scrolled up by 120 gives bottom 180 and
            // difference 120, so false.
            outState.putBoolean(APPBAR_VISIBILITY, (mAppBarLayout.getHeight() - mAppBarLayout.getBottom()) == 0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach comes first because Hilt fills the @Inject fields during the superclass
        // attach.
        super.onAttach(context);
        try {
            // The host must implement ItemClickListener; if it does not, the cast failure is
            // logged and the adapter later gets a null listener.
            mClickListener = (BaseLoogmanListAdapter.ItemClickListener) context;
        } catch (ClassCastException e) {
            Timber.e(e.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be found before initAdapter and initViews run, and initViews must run
        // before restoreState, which uses mLayoutManager.
        View root = inflater.inflate(R.layout.fragment_list_sparen, container, false);

        mPuntenSmallLayout = root.findViewById(R.id.punten_gespaard_lay_small);
        mTitle = root.findViewById(R.id.button_punten);
        mPuntenTextViewSmall = root.findViewById(R.id.punten_gespaard_tv_small);
        mTextViewHeaderBold = root.findViewById(R.id.textview_header);
        mPuntenBing = root.findViewById(R.id.punten_big_lay);
        mTextViewPuntenGespaard = root.findViewById(R.id.punten_gespaard_tv);
        mAppBarLayout = root.findViewById(R.id.app_bar_layout);
        // The small header and the bold header both open the history screen.
        mPuntenSmallLayout.setOnClickListener(v -> onPuntenClick());
        mTextViewHeaderBold.setOnClickListener(v -> onPuntenClick());
        recyclerView = root.findViewById(R.id.recycler_view);

        mAdapter = initAdapter();
        initViews();
        restoreState(savedInstanceState);

        return root;
    }


    @Override
    public void onDestroy() {
        // Clearing the adapter's listener and detaching the adapter drops their reference to the
        // host context, which onAttach stored as the listener.
        mAdapter.setListener(null);
        recyclerView.setAdapter(null);
        savedInstance = null;
        // Resets the stored state to expanded, so the next newly created list starts with the app
        // bar open.
        mPrefs.setAppBarExpanded(true);
        mLayoutManager = null;
        mPuntenSmallLayout = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 down to -totalScrollRange. With a range of 200 and an offset
        // of -190, the fraction is 0.95. A range of 0 gives 0/0 = NaN, which fails the threshold
        // test and is handled as expanded.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        handleToolbarTitleVisibility(percentage);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Uses the same rule as saveState (bottom equals height means fully expanded); initViews
        // reads the preference back when a view is next created.
        boolean visbillity = (mAppBarLayout.getHeight() - mAppBarLayout.getBottom()) == 0;

        mPrefs.setAppBarExpanded(visbillity);
    }

    void onPuntenClick() {
        startHistoryActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Kept so that updateList, which runs after data loads, can restore the scroll position
        // from the same bundle.
        savedInstance = savedInstanceState;
    }

    private void startHistoryActivity() {
        // Uses getActivity() without a check, so this must only run while the fragment is
        // attached.
        getActivity().startActivity(new Intent(getContext(), HistoryActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public BaseLoogmanListAdapter<WasactiesModel> getAdapter() {
        return mAdapter;
    }

    private static void startAlphaAnimation(@NonNull View v, int visibility) {
        Animation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(ALPHA_ANIMATIONS_DURATION);
        // fillAfter holds the end alpha after the 200 ms animation; without it the view would jump
        // back to full opacity.
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    public void updateList(List<WasactiesModel> newList) {
        getAdapter().setItems(newList);
        // Setting items first, then restoring the scroll state, lets the layout manager restore a
        // position within the new items; a null savedInstance leaves the scroll untouched.
        restoreState(savedInstance);
    }
}
