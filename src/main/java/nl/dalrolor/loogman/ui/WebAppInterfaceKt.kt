@file:JvmName("WebAppInterfaceKt")

package nl.dalrolor.loogman.ui

/**
 * These values must equal the type strings the web page passes to refreshData.
 */
const val STATUS = "user-status-page"

const val SAVING_SPENDING = "saving-spending"

const val ALL = "all"
