/*
 * Activity version of the toolbar base. Right after super.onCreate, onCreate looks up
 * R.id.toolbar, so the toolbar is found only if the layout is already set by then; otherwise
 * getToolbar stays null and setup is skipped. When it is found, the title comes from the subclass,
 * the colour and click routing match the fragment version, and it becomes the support action bar.
 * A CompositeDisposable lives from construction until onDestroy disposes it.
 */
package nl.dalrolor.loogman.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.FontManager;

@AndroidEntryPoint
public abstract class BaseToolbarActivity extends Hilt_BaseToolbarActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private Toolbar mToolbar;
    @Inject
    public FontManager mFontManager;
    public CompositeDisposable mDisposable;

    public BaseToolbarActivity() {
        mDisposable = new CompositeDisposable();
    }

    /**
     * Reads a string extra from the launching intent; a null intent, a missing extra or an empty
     * extra returns false.
     */
    public boolean checkArgs(String arg) {
        if (getIntent() == null) {
            return false;
        }
        return !TextUtils.isEmpty(getIntent().getStringExtra(arg));
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void initToolBar() {
        setToolbar(findViewById(R.id.toolbar));
        if (getToolbar() != null) {
            setToolbarTitle();
            getToolbar().setTitleTextColor(ContextCompat.getColor(BaseToolbarActivity.this, R.color.text_color_on_background));
            getToolbar().setNavigationOnClickListener(this);
            getToolbar().setOnMenuItemClickListener(this);


            setSupportActionBar(getToolbar());
        }
    }

    @Override
    public void onClick(View v) {
        onNavigationClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the superclass setup is done before the toolbar lookup.
        initToolBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    public abstract void onNavigationClicked();

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public abstract void setToolbarTitle();
}
