/*
 * Inflates a header layout into itself and copies the text attribute from XML into its title view,
 * once, at construction; there is no setter for changing the title later.
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import nl.dalrolor.loogman.R

class HeaderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.header_item, this, true)
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyle, 0)
        val title = findViewById<TextView>(R.id.title_tv)
        title.text = attributes.getString(R.styleable.HeaderView_text)
        // The TypedArray is recycled right after the title is read and is not used afterwards.
        attributes.recycle()
    }
}
