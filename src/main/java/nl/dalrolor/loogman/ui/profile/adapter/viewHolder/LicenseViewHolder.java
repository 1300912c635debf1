/*
 * Holds the two text views of a license row, each looked up once by id. The adapter in this
 * document sets text and a click listener only on licenseTextView.
 */
package nl.dalrolor.loogman.ui.profile.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.dalrolor.loogman.R;

public class LicenseViewHolder extends RecyclerView.ViewHolder {

    public TextView licenseTextView;
    public TextView licenseTitleTextView;

    public LicenseViewHolder(View view) {
        super(view);
        licenseTextView = view.findViewById(R.id.licence_descr_tv);
        licenseTitleTextView = view.findViewById(R.id.licence_title_tv);
    }
}
