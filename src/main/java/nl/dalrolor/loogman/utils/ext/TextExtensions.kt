package nl.dalrolor.loogman.utils.ext

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * The HTML text as styled text; null reads as empty.
 */
fun String?.toHTML(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Shows the HTML text with its links clickable.
 */
fun TextView.setHtmlText(html: String?) {
    text = html.toHTML()
    movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("setHtmlTextOf")
fun setHtmlText(textView: TextView, html: String?) = textView.setHtmlText(html)
