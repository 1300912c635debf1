/*
 * Keeps references to the child views of one list row so they can be filled without repeated
 * lookups. The constructor resolves each field once, by resource id, from the inflated item view.
 * The fields are public so the binding code can read and write them directly.
 */
package nl.dalrolor.loogman.ui.main.saving.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.dalrolor.loogman.R;

public class WasAppItemViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public ImageView mImageView;
    public TextView title;
    public TextView description;
    public View buttonPunkten;
    public TextView buttonText;
    public View puntenImageView;
    public TextView punkten;
    public View multipleVoucherView;
    public TextView multipleVoucherCounter;

    /**
     * The item view must come from a layout that contains these ids. Any id missing from it leaves
     * that field null, because findViewById returns null for a view it cannot find.
     */
    public WasAppItemViewHolder(View itemView) {
        super(itemView);
        root = itemView;
        this.mImageView = itemView.findViewById(R.id.sparen_imgView);
        this.title = itemView.findViewById(R.id.title_text_view);
        this.description = itemView.findViewById(R.id.description_text_view);
        this.buttonPunkten = itemView.findViewById(R.id.button_punkten);
        this.buttonText = itemView.findViewById(R.id.buttonText);
        this.puntenImageView = itemView.findViewById(R.id.punkten_img_view);
        this.punkten = itemView.findViewById(R.id.punkten_cnt_text_view_semibold);
        this.multipleVoucherView = itemView.findViewById(R.id.multiple_voucher_view);
        this.multipleVoucherCounter= itemView.findViewById(R.id.multiple_voucher_counter);
    }
}
