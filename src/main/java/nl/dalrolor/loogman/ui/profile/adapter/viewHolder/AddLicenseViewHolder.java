/*
 * Holds the add row's text view, looked up once from add_license_tv, so that binding can set its
 * icon and click listener.
 */
package nl.dalrolor.loogman.ui.profile.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.dalrolor.loogman.R;

public class AddLicenseViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTextView;

    public AddLicenseViewHolder(View view) {
        super(view);
        titleTextView = view.findViewById(R.id.add_license_tv);
    }
}
