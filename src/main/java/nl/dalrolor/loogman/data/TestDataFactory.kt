/*
 * Holds a canned JSON user-data payload with saving_options and spending_options arrays. It also
 * builds a Gson set up for Realm models, which reads dates in the yyyy-MM-dd'T'HH:mm:ss form and
 * skips fields that RealmObject itself declares.
 */
package nl.dalrolor.loogman.data

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.realm.RealmObject

object TestDataFactory {

    /**
     * Saving entries carry id, image, points, title, subtitle and description, and spending
     * entries add button_text. Points can be 0 and some image values aren't URLs, so code that
     * parses this can't assume either. Some entries contain JSON-escaped slashes and unicode
     * characters, so a JSON parser is needed to get the real text.
     */
    const val USER_DATA =
        "{\n\t\"saving_options\": [{\n\t\t\t\"id\": 34,\n\t\t\t\"image\": \"https://static.demo-app.example/assets/images/api/gratis_wassen.jpg\",\n\t\t\t\"points\": 200,\n\t\t\t\"title\": \"Gratis Wassen!\",\n\t\t\t\"subtitle\": \"Gratis Wasprogramma 1\",\n\t\t\t\"description\": \"Je kunt nu gratis Wasprogramma 1 gebruiken. Dit is het meest uitgebreide wasprogramma. Coupons zijn niet te combineren, ook niet i.c.m. andere acties van Sparkle Autowas\"\n\t\t},\n\t\t{\n\t\t\t\"id\": 35,\n\t\t\t\"image\": \"https://static.demo-app.example/assets/images/api/korting_5.jpg\",\n\t\t\t\"points\": 150,\n\t\t\t\"title\": \"5 euro korting!\",\n\t\t\t\"subtitle\": \"Wasprogramma 1 voor 12,50 ipv 17,50\",\n\t\t\t\"description\": \"De normale prijs voor wasprogramma 1 is 17,50, met deze voucher kost dit wasprogramma slechts 12,50. Coupons zijn niet te combineren, ook niet i.c.m. andere acties van Sparkle Autowas\"\n\t\t}\n\t],\n\t\"spending_options\": [\n\n\t\t{\n\t\t\t\"id\": 1,\n\t\t\t\"image\": \"123\",\n\t\t\t\"points\": 123,\n\t\t\t\"title\": \"spending1\",\n\t\t\t\"subtitle\": \"spending1\",\n\t\t\t\"description\": \"spending1\",\n\t\t\t\"button_text\": \"spending1\"\n\t\t}, {\n\t\t\t\"id\": 2,\n\t\t\t\"image\": \"123\",\n\t\t\t\"points\": 123,\n\t\t\t\"title\": \"spending2\",\n\t\t\t\"subtitle\": \"spending2\",\n\t\t\t\"description\": \"spending2\",\n\t\t\t\"button_text\": \"spending2\"\n\t\t}, {\n\t\t\t\"id\": 38,\n\t\t\t\"image\": \"https:\\/\\/static.demo-app.example\\/assets\\/images\\/api\\/cadeau_algemeen.jpg\",\n\t\t\t\"points\": 0,\n\t\t\t\"title\": \"Ons welkomstcadeau voor jou!\",\n\t\t\t\"subtitle\": \"Wasprogramma 1 van \\u20ac17.50 voor slechts \\u20ac1\",\n\t\t\t\"description\": \"Wasprogramma 1 geeft je auto het beste wasprogramma met meer dan 6 was- en lakbehandelingen in \\u00e9\\u00e9n wasbeurt met een subliem resultaat in Showroom Quality! Je auto krijgt een topbehandeling bestaande uit:\\r\\n- Wassen\\r\\n- Drogen\\r\\n- Velgenreiniging\\r\\n- Bodemreiniging\\r\\n- Glans Politur\\r\\n- Power Protect\\r\\n- Power Shower\\r\\n- Power Polish\\r\\n- Gratis stofzuigen.Deze coupon wordt zichtbaar nadat u zich geregistreerd heeft. \\r\\nDeze coupon heeft een beperkte geldigheid en is niet geldig i.c.m. andere acties van Sparkle Autowas.\\r\\n\",\n\t\t\t\"button_text\": \"Coupon\"\n\t\t}\n\t]\n}"


    /**
     * This is a getter, not a stored value, so each access builds and configures a fresh Gson
     * instance.
     */
    private val gson: Gson
        get() = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .setExclusionStrategies(
                object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        // Matches the declaring class exactly, so fields that model subclasses
                        // declare themselves are still serialized and deserialized, and only those
                        // declared on RealmObject are skipped.
                        return f.declaringClass == RealmObject::class.java
                    }

                    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                        // No whole class is excluded, so filtering happens per field only.
                        return false
                    }
                }
            )
            .create()
}
