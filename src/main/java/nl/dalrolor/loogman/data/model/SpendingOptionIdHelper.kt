package nl.dalrolor.loogman.data.model

import javax.inject.Inject

class SpendingOptionIdHelper @Inject constructor() {
    /**
     * Changes the given items in place and returns that same list. Null or empty input gives a new
     * empty list.
     */
    fun updateItemsWithUniqueIds(items: List<WasactiesModel>?): List<WasactiesModel> {
        if (items.isNullOrEmpty()) return emptyList()

        val seenIds = mutableSetOf<Long>()
        val duplicatesMap = mutableMapOf<Long, Long>()

        // The first item with an id keeps it. Every later item with that id gets one shared
        // replacement, the hashCode of the first repeat. E.g. ids 5, 5, 5 become 5, h, h.
        items.forEach { item ->
            if (!seenIds.add(item.id)) {
                /*
                 * Here, we know that the ID of the current item is a duplicate.
                 * We have a set of seenIds that we have already seen.
                 * We generate a unique id using its hashcode.
                 * The duplicate id is the key in the duplicatesMap, the unique id its value.
                 * putIfAbsent() will ensure that if the key is already in the map, it will not be replaced.
                 * */
                duplicatesMap.putIfAbsent(item.id, item.hashCode().toLong())

                /*
                 * Here, originalId holds the duplicate ID of the item.
                 * id holds the unique id generated in the duplicatesMap.
                 * */
                item.originalId = item.id
                item.id = duplicatesMap[item.id]!!
            } else {
                /*
                 * Here, we know that the ID of the current item is not a duplicate.
                 * originalId is assigned the same value as the id.
                 * */
                item.originalId = item.id
            }
        }


        return items
    }
}
