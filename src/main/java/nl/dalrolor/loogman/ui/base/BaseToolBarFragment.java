/*
 * Sets up a toolbar from the fragment's inflated view in onViewCreated. It finds R.id.toolbar,
 * asks the subclass for its title, and sets the title colour. Navigation-icon clicks go through
 * onClick to onNavigationClicked, and menu clicks go to the subclass's onMenuItemClick. The
 * constructor creates a CompositeDisposable that onDestroy disposes; after that, any subscription
 * added to it is disposed at once.
 */
package nl.dalrolor.loogman.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.FontManager;

@AndroidEntryPoint
abstract public class BaseToolBarFragment extends Hilt_BaseToolBarFragment implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener {

    @Inject
    public FontManager mFontManager;
    private Toolbar mToolbar;
    public CompositeDisposable mDisposable;

    public BaseToolBarFragment() {
        mDisposable = new CompositeDisposable();
    }


    /**
     * Returns true only for a non-empty string argument; a null arguments bundle or a missing key
     * gives false.
     */
    public boolean checkArgs(String arg) {
        if (getArguments() == null) {
            return false;
        }
        return !TextUtils.isEmpty(getArguments().getString(arg));
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void initToolBar(View root) {
        setToolbar(root.findViewById(R.id.toolbar));
        // A layout without R.id.toolbar skips all setup, including the setToolbarTitle call.
        if (getToolbar() != null) {
            setToolbarTitle();
            getToolbar().setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_on_background));
            getToolbar().setNavigationOnClickListener(this);
            getToolbar().setOnMenuItemClickListener(this);

        }

    }

    /**
     * Registered only as the toolbar's navigation listener, so any click here is treated as
     * navigation.
     */
    @Override
    public void onClick(View v) {
        onNavigationClicked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    public abstract void onNavigationClicked();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar(view);
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public abstract void setToolbarTitle();
}
