/*
 * Shows a list of license strings in a RecyclerView, followed by one extra add row. setItems
 * replaces the backing list and refreshes the view. getItemCount and getItemViewType put the add
 * row at index items.size(), so onCreateViewHolder and onBindViewHolder choose the holder by
 * position alone. Taps go to the callback set through setLicenseAdapterCallback. Before it picks
 * between onAddLicense and onMaxLicense, the add row checks the license limit stored in
 * AppPreferences.
 */
package nl.dalrolor.loogman.ui.profile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.ui.profile.adapter.viewHolder.AddLicenseViewHolder;
import nl.dalrolor.loogman.ui.profile.adapter.viewHolder.LicenseViewHolder;

public class LicenseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int LICENSE_VIEW_TYPE = 1;
    public static final int ADD_VIEW_TYPE = 2;
    private static final String TAG = "LicenseRecyclerAdapter";

    private final AppPreferences mPrefs;
    private final Context mContext;
    /**
     * The adapter's own list: setItems copies into it, so later structural changes to the caller's
     * list do not show here.
     */
    private final List<String> items = new ArrayList<>();

    /**
     * May be null; every click handler checks it and does nothing while it is unset.
     */
    private LicenseAdapterCallback mLicenseAdapterCallback;

    @Inject
    public LicenseRecyclerAdapter(Context context, AppPreferences preferences) {
        mContext = context;
        mPrefs = preferences;
    }

    private boolean isItemsValid() {
        return !items.isEmpty();
    }

    @Override
    public int getItemCount() {
        // One row per license plus the add row. An empty list gives 1, so only the add row shows;
        // 3 licenses give 4 rows.
        return isItemsValid() ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are licenses and position 3 is the add row.
        if (position == items.size()) { // Add view always at last position
            return ADD_VIEW_TYPE;
        }
        return LICENSE_VIEW_TYPE;
    }

    public LicenseAdapterCallback getLicenseAdapterCallback() {
        return mLicenseAdapterCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case LICENSE_VIEW_TYPE:
                // For this view type the position is below items.size(), so get stays in range.
                String licensePlate = items.get(position);
                if (licensePlate != null) {
                    LicenseViewHolder licenseViewHolder = (LicenseViewHolder) holder;
                    licenseViewHolder.licenseTextView.setText(licensePlate);
                    // The lambda captures this row's plate, so a tap reports the text bound at
                    // this moment.
                    licenseViewHolder.licenseTextView.setOnClickListener(view -> {
                        if (getLicenseAdapterCallback() != null)
                            getLicenseAdapterCallback().onLicenseClicked(licensePlate);
                    });
                }
                break;
            case ADD_VIEW_TYPE:
                AddLicenseViewHolder addLicenseViewHolder = (AddLicenseViewHolder) holder;
                Drawable mAddDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_add_plus_black_24dp);
                addLicenseViewHolder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(mAddDrawable, null, null, null);
                addLicenseViewHolder.titleTextView.setOnClickListener(view -> {
                    if (getLicenseAdapterCallback() != null) {
                        // The limit is read when the row is tapped, so a changed preference
                        // applies without rebinding. With limit 3 and 3 licenses this calls
                        // onMaxLicense(3); with 2 licenses it calls onAddLicense.
                        int maxCars = mPrefs.getMaxLicense();
                        if (items.size() < mPrefs.getMaxLicense()) {
                            getLicenseAdapterCallback().onAddLicense();
                        } else {
                            getLicenseAdapterCallback().onMaxLicense(maxCars);
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView;
        if (viewType == ADD_VIEW_TYPE) {
            layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_license, parent, false);

            return new AddLicenseViewHolder(layoutView);
        } else {
            // LICENSE_VIEW_TYPE
            layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_license_view, parent, false);

            return new LicenseViewHolder(layoutView);
        }
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the contents are replaced and
     * the whole list is redrawn.
     */
    public void setItems(List<String> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setLicenseAdapterCallback(LicenseAdapterCallback licenseAdapterCallback) {
        mLicenseAdapterCallback = licenseAdapterCallback;
    }
}
