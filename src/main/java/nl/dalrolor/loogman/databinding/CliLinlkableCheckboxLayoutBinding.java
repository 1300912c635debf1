/*
 * Binds a checkbox, its label text and its error text from a layout whose views are inflated
 * straight into a caller's parent. The two-argument inflate adds the layout to parent and binds
 * parent itself, so getRoot returns that parent. bind checks all three views before building the
 * binding.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class CliLinlkableCheckboxLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View, since the root is whatever container the views were added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox cliCheckBox;

    @NonNull
    public final TextView cliCheckBoxText;

    @NonNull
    public final TextView cliCheckboxErrorText;

    private CliLinlkableCheckboxLayoutBinding(@NonNull View rootView, @NonNull CheckBox cliCheckBox,
            @NonNull TextView cliCheckBoxText, @NonNull TextView cliCheckboxErrorText) {
        this.rootView = rootView;
        this.cliCheckBox = cliCheckBox;
        this.cliCheckBoxText = cliCheckBoxText;
        this.cliCheckboxErrorText = cliCheckboxErrorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must hold all three ids below it. The first one missing, in the order checkbox,
     * label, error text, is the one named in the exception.
     */
    @NonNull
    public static CliLinlkableCheckboxLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its resource id left in id.
        int id;
        missingId: {
            id = R.id.cliCheckBox;
            CheckBox cliCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (cliCheckBox == null) {
                break missingId;
            }

            id = R.id.cliCheckBoxText;
            TextView cliCheckBoxText = ViewBindings.findChildViewById(rootView, id);
            if (cliCheckBoxText == null) {
                break missingId;
            }

            id = R.id.cliCheckboxErrorText;
            TextView cliCheckboxErrorText = ViewBindings.findChildViewById(rootView, id);
            if (cliCheckboxErrorText == null) {
                break missingId;
            }

            return new CliLinlkableCheckboxLayoutBinding(rootView, cliCheckBox, cliCheckBoxText,
                    cliCheckboxErrorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CliLinlkableCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Makes a null parent fail with the argument name rather than later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's views join parent, and
        // parent is what bind must search.
        inflater.inflate(R.layout.cli_linlkable_checkbox_layout, parent);
        return bind(parent);
    }
}
