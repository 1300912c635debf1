// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android, not served):
// formats an EditText's text to a mask such as "[00]-[00]-[0000]" while the user types, and reports
// whether the mask is filled and the value the user entered. Mask syntax: inside [] 0 = digit,
// 9 = optional digit, A = letter, a = optional letter, _ = letter or digit, - = optional letter or
// digit; characters outside [] are inserted as they stand; characters inside {} are inserted and
// also belong to the value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private class Slot(val fixed: Char?, val extracted: Boolean, val optional: Boolean, val accepts: (Char) -> Boolean)

    private val slots = parse(format)
    private var formatting = false

    private fun parse(format: String): List<Slot> {
        val slots = ArrayList<Slot>()
        var block = ' '
        for (c in format) {
            when {
                c == '[' || c == '{' -> block = c
                c == ']' || c == '}' -> block = ' '
                block == '{' -> slots.add(Slot(c, true, false) { it == c })
                block == ' ' -> slots.add(Slot(c, false, false) { it == c })
                else -> slots.add(
                    when (c) {
                        '0', '9' -> Slot(null, true, c == '9') { it.isDigit() }
                        'A', 'a' -> Slot(null, true, c == 'a') { it.isLetter() }
                        else -> Slot(null, true, c == '-') { it.isLetterOrDigit() }
                    }
                )
            }
        }
        return slots
    }

    /**
     * Returns the formatted text, the extracted value and whether every required slot is filled.
     */
    private fun apply(text: String, complete: Boolean): Triple<String, String, Boolean> {
        val out = StringBuilder()
        val value = StringBuilder()
        var i = 0
        var m = 0
        while (m < slots.size && (i < text.length || (complete && slots[m].fixed != null))) {
            val slot = slots[m]
            val c = text.getOrNull(i)
            when {
                slot.fixed != null -> {
                    out.append(slot.fixed)
                    if (slot.extracted) value.append(slot.fixed)
                    if (c == slot.fixed) i++
                    m++
                }
                c != null && slot.accepts(c) -> {
                    out.append(c)
                    value.append(c)
                    i++
                    m++
                }
                slot.optional -> m++
                else -> i++
            }
        }
        return Triple(out.toString(), value.toString(), slots.drop(m).all { it.optional })
    }

    private fun format(edit: Editable) {
        val (text, value, filled) = apply(edit.toString(), autocomplete && field.hasFocus())
        if (text != edit.toString()) {
            formatting = true
            edit.replace(0, edit.length, text)
            formatting = false
            field.setSelection(text.length)
        }
        valueListener?.onTextChanged(filled, value)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!formatting) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!formatting) listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        format(s)
        listener?.afterTextChanged(s)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (autocomplete && hasFocus) format(field.text)
    }
}
