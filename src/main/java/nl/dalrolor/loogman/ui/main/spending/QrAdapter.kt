/*
 * Shows each VoucherItem as one layout_qr row, holding its label and a square QR image encoded
 * from its qrCode and sized from the screen width. Holders are created once and refilled on each
 * bind.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.glxn.qrgen.android.QRCode
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.VoucherItem

class QrAdapter(val items: List<VoucherItem>, val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_qr, parent, false)
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.qrImageView.setBackgroundResource(R.drawable.bg_circle_bronze)
        val widthPixels = context.resources.displayMetrics.widthPixels
        // The side is three quarters of the display width, truncated. A 1080-pixel-wide screen
        // gives 810, which is used for both the view size and the QR bitmap.
        val width = (widthPixels * 0.75).toInt()
        holder.qrText.text = items[position].qrLabel
        holder.qrImageView.layoutParams.width = width
        holder.qrImageView.layoutParams.height = width
        holder.qrImageView.setImageBitmap(QRCode
                .from(items[position].qrCode)
                .withSize(width, width)
                .bitmap())
        holder.qrImageView.setBackgroundResource(R.color.black)
    }
}
