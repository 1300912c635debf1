package nl.dalrolor.loogman.data

import java.util.Locale

/**
 * Tells whether a text is HTML that a web view can show: it holds at least one tag and every
 * opened tag is closed in order. Void tags such as br and img, and tags written as <x/>, need no
 * closing tag; comments and the doctype are not tags here.
 */
class HtmlTagValidator {

    fun validate(html: String?): Boolean {
        if (html == null) return false
        val open = ArrayDeque<String>()
        var tags = 0
        for (match in TAG.findAll(html)) {
            val (slash, rawName, selfClosing) = match.destructured
            val name = rawName.lowercase(Locale.ROOT)
            tags++
            when {
                slash.isNotEmpty() -> if (open.removeLastOrNull() != name) return false
                selfClosing.isEmpty() && name !in VOID_TAGS -> open.addLast(name)
            }
        }
        return tags > 0 && open.isEmpty()
    }

    companion object {
        private val TAG = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)\\b[^>]*?(/?)>")
        private val VOID_TAGS = setOf(
            "area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "source", "track", "wbr"
        )
    }
}
