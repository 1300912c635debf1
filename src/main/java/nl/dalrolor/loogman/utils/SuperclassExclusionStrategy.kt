package nl.dalrolor.loogman.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Skips a field that a superclass also declares under the same name (such as the id that each
 * ViewComponent subclass overrides), so Gson sees one field per name: the superclass's.
 */
class SuperclassExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(f: FieldAttributes): Boolean =
        generateSequence(f.declaringClass.superclass) { it.superclass }
            .any { superclass -> superclass.declaredFields.any { it.name == f.name } }
}
