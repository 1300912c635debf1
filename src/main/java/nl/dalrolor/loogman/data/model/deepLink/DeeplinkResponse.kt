/*
 * Common type for every deeplink result, requiring each implementer to be Parcelable.
 */
package nl.dalrolor.loogman.data.model.deepLink

import android.os.Parcelable

interface DeeplinkResponse : Parcelable
