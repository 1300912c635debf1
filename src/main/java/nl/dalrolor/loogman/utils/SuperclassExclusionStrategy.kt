package nl.dalrolor.loogman.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.annotations.SerializedName

/**
 * Skips a field whose JSON name a superclass field also has (such as the id that ViewComponent
 * subclasses override), so Gson sees one field per name: the superclass's. A subclass field
 * renamed with SerializedName, like the buttons' "_id", stays.
 */
class SuperclassExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
        return generateSequence(f.declaringClass.superclass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .any { (it.getAnnotation(SerializedName::class.java)?.value ?: it.name) == name }
    }
}
