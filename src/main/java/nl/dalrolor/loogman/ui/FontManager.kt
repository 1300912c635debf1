/*
 * Loads the four font assets into Typefaces and caches them by asset path in a map shared by every
 * instance. The constructor loads all four up front. getTypeface(Int) maps a font constant to its
 * path and reads the cache, rebuilding the Typeface from assets when the entry is missing or its
 * soft reference was cleared.
 */
package nl.dalrolor.loogman.ui

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.widget.TextView
import java.lang.ref.SoftReference
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the Montserrat fonts from assets and caches them by path.
 */
@Singleton
class FontManager @Inject constructor(context: Context) {

    private val assetManager: AssetManager = context.assets

    init {
        for (f_path in FontPaths) {
            add(assetManager, f_path)
        }
    }

    /**
     * font_type must be one of the FONT_ constants (0 to 3), because it indexes FontPaths
     * directly; any other value throws.
     */
    fun getTypeface(font_type:Int): Typeface? {
        val path = FontPaths.get(font_type)
        return getTypeface(path)
    }

    /**
     * Sets the view's typeface to the font of font_type (see getTypeface).
     */
    fun setFonts(view: TextView, font_type: Int) {
        view.typeface = getTypeface(font_type)
    }

    private fun getTypeface(path:String): Typeface? {
        val t_ref = sTypefaceMap[path]
        var t_type = t_ref?.get()

        if(t_type == null) {
            t_type = add(assetManager, path)
        }
        return t_type
    }

    private fun add(assetManager: AssetManager, path:String):Typeface {
        val t_type = Typeface.createFromAsset(assetManager, path)
        sTypefaceMap[path] = SoftReference<Typeface>(t_type)
        return t_type
    }

    fun clear() {
        sTypefaceMap.clear()
    }

    fun remove(path:String) {
        sTypefaceMap.remove(path)
    }

    companion object {
        const val FONT_MONTSERAT_REG = 0
        const val FONT_MONTSERAT_SEMI_BOLD = 1
        const val FONT_MONTSERAT_LIGHT = 2
        const val FONT_MONTSERAT_BOLD = 3

        private val FontPaths = arrayOf(
                "fonts/Montserrat-Regular.otf",
                "fonts/Montserrat-SemiBold.otf",
                "fonts/Montserrat-Light.otf",
                "fonts/Montserrat-Bold.otf"
        )

        /**
         * Lives in the companion, so clear() or remove() on any instance empties the cache for all
         * of them.
         */
        private val sTypefaceMap = HashMap<String, SoftReference<Typeface>>()
    }

}
