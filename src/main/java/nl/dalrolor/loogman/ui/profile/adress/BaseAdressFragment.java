/*
 * Abstract base for address fragments. Hilt field injection supplies the font manager, the
 * preferences and an AddressPresenter, and the class wires up the toolbar. The toolbar is looked
 * up in onCreateView and again in onViewCreated through initToolBar, which also sets the title
 * color and makes the navigation icon go back with a slide animation. Subclasses supply
 * onActionDone.
 */
package nl.dalrolor.loogman.ui.profile.adress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.FontManager;

@AndroidEntryPoint
public abstract class BaseAdressFragment extends Hilt_BaseAdressFragment {

    @Inject
    protected FontManager mFontManager;

    @Inject
    protected AppPreferences mPrefs;

    @Inject
    protected AddressPresenter presenter;

    protected Toolbar mToolbar;

    /**
     * Does nothing once the fragment is detached from its activity. The transition is overridden
     * right after the back press so that it applies to that exit.
     */
    private void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void initToolBar() {
        // Needs both an activity, for the color, and a created view. Before onViewCreated or after
        // detach it returns without any change.
        if (getActivity() == null || getView() == null) {
            return;
        }
        mToolbar = getView().findViewById(R.id.toolbar);
        // Layouts without a toolbar id leave mToolbar null, and the styling is skipped.
        if (getToolbar() != null) {
            mToolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_on_background));
            mToolbar.setNavigationOnClickListener(view -> goBack());
        }
    }

    protected abstract void onActionDone();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflation is left to the superclass; a null view skips the toolbar lookup.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            mToolbar = view.findViewById(R.id.toolbar);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolBar();
    }
}
