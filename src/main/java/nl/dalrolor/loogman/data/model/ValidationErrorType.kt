/*
 * Maps the field keys the server sends with validation errors onto enum constants through Gson's
 * @SerializedName, so a JSON key such as "zipcode" parses to ZIPCODE.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

enum class ValidationErrorType {
    @SerializedName("first_name")
    FIRST_NAME,

    @SerializedName("last_name")
    LAST_NAME,

    @SerializedName("email")
    EMAIL,

    @SerializedName("insertion")
    INSERTION,

    @SerializedName("phone")
    PHONE,

    @SerializedName("title")
    TITLE,

    @SerializedName("code")
    CODE,

    /**
     * A JSON value of "0" parses to UNKNOWN.
     */
    @SerializedName("0")
    UNKNOWN,

    @SerializedName("address")
    ADDRESS,

    @SerializedName("city")
    CITY,

    @SerializedName("country")
    COUNTRY,

    @SerializedName("department")
    DEPARTMENT,

    @SerializedName("name")
    COMPANY_NAME,

    @SerializedName("size")
    COMPANY_SIZE,

    @SerializedName("zipcode")
    ZIPCODE;
}
