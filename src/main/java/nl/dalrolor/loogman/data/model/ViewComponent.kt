package nl.dalrolor.loogman.data.model

import android.view.Gravity

/**
 * START/END rather than LEFT/RIGHT, so alignment mirrors in right-to-left layouts.
 */
fun TextAlignmentType.toGravity(): Int = when (this) {
    TextAlignmentType.LEFT   -> Gravity.START
    TextAlignmentType.RIGHT  -> Gravity.END
    TextAlignmentType.CENTER -> Gravity.CENTER
}
