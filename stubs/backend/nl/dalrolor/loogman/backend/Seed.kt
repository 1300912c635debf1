package nl.dalrolor.loogman.backend

/**
 * Seed data of the backend stand-in ([BackendStandIn]): users, washes (each one a saving option, a spending
 * option and a Loogman Pay variant under the same id), branches, terms, claim codes and the postcode table.
 */
object Seed {

    class Wash(val id: Int, val title: String, val points: Int, val cents: Int)

    val washes = listOf(
        Wash(1, "Wasbeurt Basic", 100, 950),
        Wash(2, "Wasbeurt Extra", 130, 1250),
        Wash(3, "Wasbeurt Premium", 170, 1600),
        Wash(4, "Interieurreiniging", 200, 1950),
    )

    /** Saving options that are no wash: ordered with points, sent by post. */
    val goods = listOf(mapOf("id" to 5, "title" to "Loogman sporttas", "points" to 300))

    /** Product id to the wash ids that are its variants; the last branch has no interior cleaning. */
    val products = mapOf(1 to listOf(1, 2, 3), 2 to listOf(4))
    val productTitles = mapOf(1 to "Autowassen", 2 to "Interieur")

    val branches = listOf(
        branch(1, "Loogman Amsterdam-Zuid", "Zuidas 12, Amsterdam", listOf(1, 2)),
        branch(2, "Loogman Haarlem", "Spaarnweg 4, Haarlem", listOf(1, 2)),
        branch(3, "Loogman Utrecht", "Kanaalweg 80, Utrecht", listOf(1)),
    )

    private fun branch(id: Int, title: String, address: String, products: List<Int>) = mapOf(
        "id" to id, "title" to title, "title_label" to "Vestiging", "subtitle" to address, "products" to products,
        "detail_info" to mapOf("page_title" to title, "title" to title, "description" to "Open van 8:00 tot 20:00 uur.")
    )

    /** type, title, show_in_terms_update, show_in_info */
    val terms = listOf(
        listOf("general_terms", "Algemene voorwaarden", true, true),
        listOf("privacy", "Privacyverklaring", true, true),
        listOf("was_app_terms", "Spaarvoorwaarden", true, true),
        listOf("invoice_payment", "Voorwaarden betaalgemak", false, true),
    )

    /** Codes any user may claim once, to the wash they give. */
    val claimCodes = mapOf("WELKOM" to 1, "ZOMER2025" to 2)

    /** Postcode (no space, upper case) to street and city. */
    val postcodes = mapOf(
        "1012AB" to ("Damrak" to "Amsterdam"),
        "1071DJ" to ("Museumplein" to "Amsterdam"),
        "2011VE" to ("Grote Markt" to "Haarlem"),
        "3511LX" to ("Oudegracht" to "Utrecht"),
    )

    val banners = listOf(
        mapOf(
            "type" to "spaaractie", "title" to "Deze maand dubbele punten op elke wasbeurt", "can_be_closed" to true,
            "message_id" to 1, "action" to mapOf("type" to "spaaractie", "object_id" to 1)
        ),
        mapOf(
            "type" to "profiel", "title" to "Vul je profiel aan voor persoonlijke aanbiedingen", "can_be_closed" to true,
            "message_id" to 2, "action" to mapOf("type" to "profile", "object_id" to 11)
        )
    )

    /** Registered users with points, plates and vouchers; one must accept new terms, one is blocked. */
    fun users(): List<BackendStandIn.User> = listOf(
        BackendStandIn.User(1, "jan@example.com").apply {
            firstName = "Jan"; lastName = "Jansen"; points = 160; earned = 300; registered = true
            plates += "12-ABC-3"; preferredBranch = 1; accepted += terms.map { it[0] as String }
        },
        BackendStandIn.User(2, "piet@example.com").apply {
            firstName = "Piet"; lastName = "de Vries"; points = 40; earned = 40; registered = true
            plates += "XX-999-Y"; accepted += listOf("general_terms", "was_app_terms")
        },
        BackendStandIn.User(3, "geblokkeerd@example.com").apply {
            firstName = "Gerda"; lastName = "Bakker"; registered = true; blocked = true
        },
    )
}
