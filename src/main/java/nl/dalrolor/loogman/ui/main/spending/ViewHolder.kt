/*
 * Holds the QR image and label views of one layout_qr row, looked up once at construction so
 * QrAdapter binds them directly.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.dalrolor.loogman.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val qrImageView: ImageView = view.findViewById(R.id.qr_imageview)
    val qrText: TextView = view.findViewById(R.id.qr_text)
}
