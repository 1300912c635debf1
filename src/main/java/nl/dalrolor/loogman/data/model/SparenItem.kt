/*
 * Holds one savings entry with points, titles, an image and a user link; every field except image
 * has a default, so callers may omit the rest.
 */
package nl.dalrolor.loogman.data.model

/**
 * Only description is mutable, and image has no default, so it must always be given.
 */
data class SparenItem(val id: Long? = 0,
                         val savingId:Long=0,
                         val points: String? = null,
                         val title: String?=null,
                         val subTitle:String?=null,
                         val userSaving:Boolean?=false,
                         val userId:Long?=0,
                         var description:String?=null,
                         val image: String?,
                         val isAskForAddress: Boolean = false

)
