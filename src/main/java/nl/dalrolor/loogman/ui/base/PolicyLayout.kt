/*
 * A horizontal, centred row built from an inflated checkbox layout whose text can carry clickable
 * links and which has its own error line. Each toggle of the CheckBox updates the stored
 * acceptance flag, clears the error text, then forwards the event to the external listener, which
 * must be assigned before the first toggle.
 */
package nl.dalrolor.loogman.ui.base

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.utils.makeLinks

class PolicyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle), OnCheckedChangeListener {
    /**
     * Mirrors the CheckBox: it is written on each toggle and by setAccepted, and read through
     * isAccepted().
     */
    private var isAccepted = false

    /**
     * Receives every checked change; onCheckedChanged throws UninitializedPropertyAccessException
     * if this was never assigned.
     */
    lateinit var listener: OnCheckedChangeListener

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_linlkable_checkbox, this, true)

        // The title comes from the PolicyLayout styleable; a missing attribute gives null, which
        // leaves the text empty.
        val array = context.obtainStyledAttributes(attrs, R.styleable.PolicyLayout, defStyle, 0)

        setTitle(array.getString(R.styleable.PolicyLayout_title))

        // The layout itself listens to the CheckBox, so each toggle reaches onCheckedChanged
        // below.
        findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener(this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        array.recycle()
    }

    fun isAccepted() = isAccepted

    /**
     * Changes only the stored flag; the CheckBox's checked state is left as it is.
     */
    fun setAccepted(isAccepted: Boolean) {
        this.isAccepted = isAccepted
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    fun setTitle(string: String?) {
        findViewById<TextView>(R.id.checkbox_text).text = string
    }

    /**
     * Hands a single text/listener pair to makeLinks on the title view.
     */
    fun createLink(string: String, clickListener: OnClickListener) {
        val linksData = Pair(string, clickListener)
        findViewById<TextView>(R.id.checkbox_text).makeLinks(listOf(linksData))
    }

    /**
     * Each pair is link text and a URL string; clicking that text opens the URL in a Custom Tab
     * with a hiding URL bar and a colorPrimary toolbar.
     */
    fun createParts(vararg links: Pair<String, String>) {
        val linksData = mutableListOf<Pair<String, View.OnClickListener>>()
        links.forEach { link ->
            linksData.add(Pair(link.first, OnClickListener {
                val uri = Uri.parse(link.second)

                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    setUrlBarHidingEnabled(true)
                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorPrimary
                                )
                            )
                            .build()
                    )
                }.build()
                customTabsIntent.launchUrl(context, uri)
            }))
        }

        findViewById<TextView>(R.id.checkbox_text).makeLinks(linksData)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        isAccepted = isChecked
        // A new choice clears any earlier error before the outside listener runs.
        setErrorText("")
        listener.onCheckedChanged(buttonView, isChecked)
    }

    fun setErrorText(errorText: String?) {
        findViewById<TextView>(R.id.checkbox_error_text).text = errorText
    }
}
