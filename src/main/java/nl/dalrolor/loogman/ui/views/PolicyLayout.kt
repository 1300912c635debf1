/*
 * Shows a checkbox next to a text whose phrases can be made clickable, keeps the checked state in
 * isAccepted and passes checkbox changes on to one optional outside listener. The inflated layout
 * must supply cliCheckBox, cliCheckBoxText and cliCheckboxErrorText, which the methods look up by
 * id on every call. Links either open a URL in a Custom Tab (createParts) or hand a TermsData item
 * to the caller's callback (createClickableParts).
 */
package nl.dalrolor.loogman.ui.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.utils.makeLinks
import timber.log.Timber

class PolicyLayout @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {
   private var listener: CompoundButton.OnCheckedChangeListener? = null
   /**
    * The JVM names keep this property's getter and setter from clashing with the explicit
    * isAccepted() and setAccepted() functions below, which have the same signatures.
    */
   @get:JvmName("getAcceptedState") @set:JvmName("setAcceptedState")
   var isAccepted = false

   /**
    * link.first is the visible phrase and link.second the URL. The toolbar takes colorPrimary, and
    * any exception while parsing or launching is logged, not thrown.
    */
   private fun launchChromeTabs(link: Pair<String, String>) {
      try {
         val uri = Uri.parse(link.second)
         CustomTabsIntent.Builder().apply {
            //set toolbar color
            setUrlBarHidingEnabled(true)
            setDefaultColorSchemeParams(
               CustomTabColorSchemeParams.Builder().setToolbarColor(
                  ContextCompat.getColor(
                     context,
                     R.color.colorPrimary
                  )
               ).build()
            )
            // launch
         }.build().launchUrl(context, uri)
      } catch (e: Exception) {
         Timber.e(e)
      }
   }

   fun createClickableParts(
      links: List<Pair<String, TermsData>>,
      clickListener: (TermsData) -> Unit
   ) {
      // Each pair's first element is the phrase to turn into a link. An IndexOutOfBoundsException
      // from makeLinks is logged at debug level and not rethrown.
      try {
         val parts: MutableList<Pair<String, View.OnClickListener>> = mutableListOf()
         links.forEach { pair ->
            parts.add(pair.first to View.OnClickListener { clickListener.invoke(pair.second) })
         }
         findViewById<TextView>(R.id.cliCheckBoxText).makeLinks(parts)
      } catch (e: IndexOutOfBoundsException) {
         Timber.d(e)
      }
   }


   fun createParts(vararg links: Pair<String, String>) {
      val parts: MutableList<Pair<String, View.OnClickListener>> = mutableListOf()
      links.forEach { link ->
         parts.add(link.first to View.OnClickListener { launchChromeTabs(link) })
      }
      findViewById<TextView>(R.id.cliCheckBoxText).makeLinks(parts)
   }

   fun isAccepted(): Boolean {
      return isAccepted
   }

   override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      isAccepted = isChecked
      // Any change of the checkbox clears the error text before the outside listener is told.
      setErrorText("")
      listener?.onCheckedChanged(buttonView, isChecked)
   }

   /**
    * Only the stored flag changes; the checkbox itself is not touched.
    */
   fun setAccepted(isAccepted: Boolean) {
      this.isAccepted = isAccepted
   }

   fun setErrorText(errorText: String?) {
      findViewById<TextView>(R.id.cliCheckboxErrorText).text = errorText
   }

   /**
    * Only one listener is kept; a new call replaces the previous one.
    */
   fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
      this.listener = listener
   }

   fun setTitle(string: String?) {
      findViewById<TextView>(R.id.cliCheckBoxText).text = string
   }

   init {
      val inflater = LayoutInflater.from(context)
      // Inflation must come before the lookups below, which find the checkbox and text views by id
      // inside this layout.
      inflater.inflate(R.layout.cli_linlkable_checkbox_layout, this, true)

      val attrArray =
         context.obtainStyledAttributes(attrs, R.styleable.PolicyLayout, defStyle, 0)
      val titleText = attrArray.getString(R.styleable.PolicyLayout_title)
      setTitle(titleText)
      findViewById<CheckBox>(R.id.cliCheckBox).setOnCheckedChangeListener(this)
      orientation = HORIZONTAL
      gravity = Gravity.CENTER
      attrArray.recycle()
   }
}
