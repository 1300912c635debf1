/*
 * Serves the API from one JDK HttpServer context under /api/v8/, and every request goes through
 * the synchronized handle, so the shared maps, lists and counters are touched by one request at a
 * time. handle first throws any status queued by failNext and then lets route pick a handler.
 * route builds its key from the method and the path with each numeric segment replaced by {}, so a
 * GET of users/7/terms is matched as GET users/{}/terms. A returned Reply is sent as is, null or
 * Unit as an empty 204, and anything else as 200 JSON; an ApiError becomes a JSON error with its
 * own status, and any other exception a 500. Routes in the first when need no token, with
 * payment-methods using one only if it is valid; every other route goes through auth, which also
 * gives 403 when a user id right after users/ is not the token's own user. Handlers change the
 * User objects in place, and nextId numbers new users, transactions and orders from one counter.
 */
package nl.dalrolor.loogman.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Stand-in for the app's backend, the server behind `ApiService` and `TransactionApiService` (base `.../api/v8/`),
 * which can't be had here. A small HTTP server on localhost with in-memory state, seeded from [Seed]: e-mail login
 * with one-time codes (logged to stdout, as the mail would carry them), tokens, users and plates, terms, points,
 * saving and spending options, vouchers, transactions, the status page, Loogman Pay, invoice payments and deep
 * links. Error bodies are `{"message", "code", "errors"?}` where `errors` maps a field to its message.
 * Also stands in for the payment provider (`pay/<order>`) and the signing page of invoice payments.
 */
class BackendStandIn(port: Int = 0) {

    class ApiError(val status: Int, message: String, val errors: Map<String, String>? = null) : Exception(message)

    class Voucher(val washId: Int, val code: String)

    class User(val id: Long, var email: String) {
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var dateOfBirth: Date? = null
        var address: JsonObject? = null
        var card: String? = null
        var photo: ByteArray? = null
        var points = 0
        var earned = 0
        var registered = false
        var blocked = false
        var maxPlates = 3
        var invoiceStatus = "request-allowed"
        var preferredBranch: Int? = null
        var newVouchers = 0
        /** The message the app shows once on its home screen (`popup` of the user). */
        var popup: Map<String, Any?>? = null
        var authToken: String? = null
        var refreshToken: String? = null
        val plates = mutableListOf<String>()
        val vouchers = mutableListOf<Voucher>()
        val accepted = mutableSetOf<String>()
        val claimed = mutableSetOf<String>()
        val transactions = mutableListOf<Map<String, Any?>>()
    }

    class Order(val id: Long, val userId: Long, val request: JsonObject, var paid: Boolean)

    private class Reply(val status: Int, val type: String, val bytes: ByteArray, val location: String? = null)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var nextId = 100L
    private val loginCodes = mutableMapOf<String, Long>()
    private val lastCodes = mutableMapOf<String, String>()
    private val shareCodes = mutableMapOf<String, Pair<Long, Voucher>>()
    private val signings = mutableMapOf<String, Long>()
    private var failNext: Int? = null

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/v8/"
    val users = linkedMapOf<Long, User>()
    val orders = mutableListOf<Order>()
    val forms = mutableListOf<JsonObject>()
    val reports = mutableListOf<JsonObject>()
    val screenshots = mutableListOf<Pair<Long, Int>>()

    init {
        Seed.users().forEach { users[it.id] = it }
        users.getValue(1).let {
            repeat(2) { _ -> giveVoucher(it, 1) }
            record(it, "Wasbeurt bij Loogman Amsterdam-Zuid", "Gespaard", 20, null)
        }
        server.createContext("/api/v8/") { handle(it) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    @Synchronized fun user(email: String) = users.values.find { it.email == email }

    @Synchronized fun lastLoginCode(email: String) = lastCodes[email]

    /** The user's auth token goes stale: the next call with it gets 401 until the app refreshes it. */
    @Synchronized fun expireToken(userId: Long) { users[userId]?.authToken = null }

    @Synchronized fun block(userId: Long) { users[userId]?.blocked = true }

    /** The next request, whatever it is, fails with this status. */
    @Synchronized fun failNext(status: Int) { failNext = status }

    @Synchronized private fun handle(ex: HttpExchange) {
        val reply = try {
            failNext?.let { failNext = null; throw ApiError(it, "Er ging iets mis, probeer het later opnieuw") }
            val out = route(ex, ex.requestBody.readBytes())
            out as? Reply ?: if (out == null || out == Unit) Reply(204, "", ByteArray(0)) else json(200, out)
        } catch (e: ApiError) {
            json(e.status, mapOf("message" to e.message, "code" to e.status, "errors" to e.errors))
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, mapOf("message" to "Er ging iets mis, probeer het later opnieuw", "code" to 500))
        }
        if (reply.type.isNotEmpty()) ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        ex.responseBody.use { it.write(reply.bytes) }
    }

    private fun json(status: Int, body: Any) = Reply(status, "application/json", gson.toJson(body).toByteArray())

    private fun route(ex: HttpExchange, raw: ByteArray): Any? {
        val segments = ex.requestURI.path.removePrefix("/api/v8/").trim('/').split('/')
        val ids = segments.mapNotNull { it.toLongOrNull() }
        val key = ex.requestMethod + " " + segments.joinToString("/") { if (it.toLongOrNull() != null) "{}" else it }
        val text = String(raw)
        val body by lazy { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }
        val query = params(ex.requestURI.rawQuery)
        when {
            key == "POST login/email" -> return checkEmail(body.str("email")?.trim()?.lowercase().orEmpty())
            key == "POST deeplink" -> return deeplink(body.str("url").orEmpty())
            key == "POST users/{}/token" -> return refresh(users[ids[0]], params(text)["refresh_token"])
            key == "GET users/{}/photo" -> return Reply(200, "image/jpeg", users[ids[0]]?.photo ?: throw ApiError(404, "Geen foto"))
            key == "GET saving-options" -> return savingOptions()
            key == "GET branches" -> return mapOf("branches" to Seed.branches)
            key == "GET branches/{}/products" -> return products(ids[0].toInt())
            key == "GET loogman-pay/info" -> return mapOf(
                "page_title" to "Loogman Pay", "image_url" to img("loogman-pay"), "title" to "Betalen in de app",
                "description" to "<p>Kies je vestiging, kenteken en wasprogramma en betaal met punten, iDEAL of creditcard.</p>"
            )
            key == "POST address/autofill" -> return autofill(body)
            key == "GET pay/{}" -> return payOrder(ids[0])
            key.startsWith("GET invoice-payment/sign/") -> return sign(segments.last())
            key.startsWith("GET img/") -> return image(segments.last())
            key == "GET payment-methods" -> return paymentMethods(runCatching { auth(ex, null) }.getOrNull(), query)
        }
        val u = auth(ex, ids.firstOrNull()?.takeIf { key.startsWith("${ex.requestMethod} users/{}") })
        return when (key) {
            "POST transaction" -> when (body.str("type")) {
                "saving-option" -> orderVoucher(u, body)
                "claim-voucher" -> claim(u, body.str("code")?.trim()?.uppercase().orEmpty())
                "loogman-pay" -> orderWithPay(u, body)
                "gift-voucher" -> share(u, body.int("spending_option_id"))
                else -> throw ApiError(400, "Onbekend soort transactie")
            }
            "POST terms" -> accept(u, body.getAsJsonObject("agreed"))
            "POST privacy-policy" -> accept(u, JsonObject().apply { add("privacy", body.get("is_agreed")) }).let { mapOf("message" to "Opgeslagen") }
            // new vouchers are counted once, with the user (the app's full sync asks for the lists at the same time)
            "GET users/{}" -> userJson(u).also { u.newVouchers = 0 }
            "PUT users/{}" -> updateUser(u, body)
            "DELETE users/{}" -> {
                users.remove(u.id)
                popup("Account verwijderd", "Je account en al je gegevens zijn verwijderd.")
            }
            "POST users/{}/register" -> register(u, body)
            "PUT users/{}/address" -> {
                val a = body.getAsJsonObject("address") ?: JsonObject()
                check(addressErrors(a))
                u.address = a.deepCopy().apply { addProperty("country", "NL") }
                userJson(u)
            }
            "POST users/{}/photo" -> {
                u.photo = photoPart(ex, raw)
                userJson(u)
            }
            "POST users/{}/license-plates" -> {
                val plate = plate(body.str("license_plate"))
                if (plate in u.plates) throw ApiError(400, "Dit kenteken staat al op je account")
                if (u.plates.size >= u.maxPlates) throw ApiError(400, "Je kunt maximaal ${u.maxPlates} kentekens toevoegen")
                u.plates += plate
                userJson(u)
            }
            "DELETE users/{}/license-plates" -> {
                if (!u.plates.remove(body.str("license_plate")?.trim()?.uppercase())) throw ApiError(400, "Onbekend kenteken")
                userJson(u)
            }
            "PUT users/{}/preferred-branch" -> {
                u.preferredBranch = branch(body.int("preferred_branch"))["id"] as Int
                userJson(u)
            }
            "POST users/{}/logout" -> {
                u.authToken = null
                u.refreshToken = null
                userJson(u)
            }
            "GET users/{}/terms" -> termsJson(u)
            "POST users/{}/terms" -> accept(u, body.getAsJsonObject("agreed"))
            "GET users/{}/payment-policy" -> Seed.terms.last().let {
                mapOf(
                    "title" to it[1], "description" to termText(it[1]), "privacy" to termText(it[1]),
                    "button_text" to "Akkoord", "accepted_terms" to ("invoice_payment" in u.accepted)
                )
            }
            "GET users/{}/saving-spending" -> mapOf("saving_options" to savingOptions(), "spending_options" to spending(u))
            "GET users/{}/transactions" -> u.transactions.reversed()
            "POST users/{}/screenshot" -> screenshots.add(u.id to body.int("spending_option_id")).let { null }
            "POST users/{}/report" -> reports.add(body).let { mapOf("message" to "Bedankt, we nemen snel contact met je op.") }
            "GET users/{}/status" -> mapOf("components" to statusPage(u))
            "GET users/{}/invoice-payment" -> mapOf("components" to invoicePage(u))
            "POST users/{}/invoice-payment" -> invoiceForm(u, body)
            "POST users/{}/invoice-payment/cancel" -> {
                if (u.invoiceStatus != "active") throw ApiError(400, "Je hebt geen betaalgemak")
                u.invoiceStatus = "request-allowed"
                mapOf("user" to userJson(u), "popup" to popup("Betaalgemak opgezegd", "Je betaalt voortaan weer aan de kassa."))
            }
            else -> throw ApiError(404, "Onbekend adres: $key")
        }
    }

    // ---- login and tokens

    private fun checkEmail(email: String): Any {
        if (!EMAIL.matches(email)) {
            throw ApiError(400, "Vul een geldig e-mailadres in", mapOf("email" to "Ongeldig e-mailadres"))
        }
        val u = user(email) ?: User(nextId++, email).also { users[it.id] = it }
        if (u.blocked) throw blocked()
        val code = generateSequence { (100000..999999).random().toString() }.first { it !in loginCodes }
        loginCodes[code] = u.id
        lastCodes[email] = code
        println("[backend] login code for $email: $code (link $LOGIN_LINK$code)")
        return mapOf("message" to "We hebben een code gestuurd naar $email")
    }

    private fun deeplink(url: String): Any {
        val uri = runCatching { URI(url) }.getOrNull()
        val path = uri?.path.orEmpty().trim('/').split('/')
        val query = params(uri?.rawQuery)
        return when {
            url.startsWith(LOGIN_LINK) -> {
                val u = loginCodes.remove(url.removePrefix(LOGIN_LINK).trim('/'))?.let { users[it] }
                    ?: throw ApiError(400, "De code is onjuist of al gebruikt", mapOf("code" to "Onjuiste code"))
                if (u.blocked) throw blocked()
                issueTokens(u)
            }
            !url.startsWith(APP_LINK) -> mapOf("type" to "redirect", "url" to url)
            path[0] == "payment-result" -> {
                val order = orders.find { it.id == query["order"]?.toLongOrNull() } ?: throw ApiError(400, "Onbekende bestelling")
                if (order.paid) mapOf("type" to "payment-result", "text" to "Betaling gelukt", "sub_text" to "Je wasbeurt staat bij je wasacties.")
                else mapOf("type" to "payment-result", "text" to "Betaling niet afgerond", "sub_text" to "Er is niets afgeschreven.")
            }
            path[0] == "invoice-payment" -> mapOf(
                "type" to "action", "action" to mapOf("type" to "invoice-payment-info"),
                "popup" to if (query["result"] == "success") popup("Betaalgemak geactiveerd", "Je kunt nu wassen zonder te pinnen.")
                else popup("Ondertekenen mislukt", "Je betaalgemak is niet geactiveerd. Probeer het opnieuw.")
            )
            path[0] == "action" && path.size > 1 ->
                mapOf("type" to "action", "action" to mapOf("type" to path[1], "object_id" to path.getOrNull(2)?.toLongOrNull()))
            else -> mapOf("type" to "redirect", "url" to url)
        }
    }

    /** New tokens, or with [renew] false the session's own while its auth token is still valid. */
    private fun issueTokens(u: User, renew: Boolean = true): Map<String, Any?> {
        if (renew || u.authToken == null) {
            u.authToken = UUID.randomUUID().toString()
            u.refreshToken = UUID.randomUUID().toString()
        }
        return mapOf("type" to "authentication", "auth_token" to u.authToken, "refresh_token" to u.refreshToken, "user_id" to u.id)
    }

    private fun refresh(u: User?, token: String?): Any {
        // a refresh token the server no longer knows ends the session (a 401 here would ask the app to refresh again)
        if (u == null || token == null || token != u.refreshToken) throw ApiError(403, "Log opnieuw in")
        if (u.blocked) throw blocked()
        // calls that failed together refresh one after the other: they all get the session the first one renewed
        return issueTokens(u, renew = false)
    }

    private fun auth(ex: HttpExchange, pathId: Long?): User {
        val token = listOf("auth-token", "X-Auth-Token").firstNotNullOfOrNull { h -> ex.requestHeaders.getFirst(h)?.takeIf { it.isNotEmpty() } }
        val u = users.values.find { token != null && it.authToken == token } ?: throw ApiError(401, "Je sessie is verlopen, log opnieuw in")
        if (u.blocked) throw blocked()
        if (pathId != null && pathId != u.id) throw ApiError(403, "Geen toegang tot deze gebruiker")
        return u
    }

    private fun blocked() = ApiError(403, "Je account is geblokkeerd. Neem contact op met de klantenservice.")

    // ---- users

    private fun userJson(u: User) = linkedMapOf(
        "id" to u.id, "updated_at" to dateTime.format(Date()), "points" to u.points,
        "badge_count_saving" to 0, "badge_count_spending" to u.newVouchers,
        "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email, "address" to (u.address ?: JsonObject()),
        "phone" to u.phone, "date_of_birth" to u.dateOfBirth?.let { dateTime.format(it) },
        "loyalty_status" to tier(u), "loyalty_status_image" to img("status-${tier(u)}"),
        "max_license_plates" to u.maxPlates, "is_unregistered_user" to !u.registered, "card_number" to u.card,
        "invoice_payment_status" to u.invoiceStatus, "license_plates" to u.plates, "banners" to Seed.banners,
        "auth_token" to u.authToken, "refresh_token" to u.refreshToken,
        "user_photo" to u.photo?.let { "${baseUrl}users/${u.id}/photo?v=${it.contentHashCode()}" },
        "is_loogman_pay_enabled" to u.registered, "preferred_branch" to Seed.branches.find { it["id"] == u.preferredBranch },
        "loogman_pay_banner" to mapOf("title" to "Loogman Pay", "text" to "Betaal je wasbeurt direct in de app."),
        "popup" to u.popup,
    )

    private fun register(u: User, b: JsonObject): Any {
        check(nameErrors(b.str("first_name"), b.str("last_name")))
        val plate = plate(b.str("license_plate"))
        if (b.get("is_agreed")?.asBoolean != true) throw ApiError(400, "Accepteer de voorwaarden om verder te gaan")
        u.firstName = b.str("first_name")!!.trim()
        u.lastName = b.str("last_name")!!.trim()
        if (plate !in u.plates && u.plates.size < u.maxPlates) u.plates += plate
        u.accepted += Seed.terms.filter { it[2] == true }.map { it[0] as String }
        u.registered = true
        return userJson(u) + ("message" to "Welkom bij Loogman, ${u.firstName}!")
    }

    private fun updateUser(u: User, b: JsonObject): Any {
        b.str("first_name")?.let { check(nameErrors(it, u.lastName)); u.firstName = it.trim() }
        b.str("last_name")?.let { check(nameErrors(u.firstName, it)); u.lastName = it.trim() }
        b.str("email")?.trim()?.lowercase()?.let {
            if (!EMAIL.matches(it)) throw ApiError(400, "Ongeldig e-mailadres", mapOf("email" to "Ongeldig e-mailadres"))
            if (user(it).let { o -> o != null && o != u }) throw ApiError(400, "Dit e-mailadres is al in gebruik", mapOf("email" to "Al in gebruik"))
            u.email = it
        }
        b.str("phone")?.let {
            if (!PHONE.matches(it)) throw ApiError(400, "Ongeldig telefoonnummer", mapOf("phone" to "Ongeldig telefoonnummer"))
            u.phone = it
        }
        b.str("date_of_birth")?.let { u.dateOfBirth = birthDate(it) }
        return userJson(u)
    }

    private fun birthDate(s: String) = listOf("dd-MM-yyyy", "yyyy-MM-dd").firstNotNullOfOrNull {
        runCatching { SimpleDateFormat(it).apply { isLenient = false }.parse(s) }.getOrNull()
    }?.takeIf { it.before(Date()) } ?: throw ApiError(400, "Vul je geboortedatum in als dd-mm-jjjj")

    private fun nameErrors(first: String?, last: String?) = mapOf(
        "first_name" to "Vul je voornaam in (maximaal 63 tekens)".takeIf { first.isNullOrBlank() || first.length > 63 },
        "last_name" to "Vul je achternaam in (maximaal 63 tekens)".takeIf { last.isNullOrBlank() || last.length > 63 },
    )

    private fun addressErrors(a: JsonObject) = mapOf(
        "address" to "Vul je straat en huisnummer in".takeIf { a.str("street").isNullOrBlank() || a.str("house_number").isNullOrBlank() },
        "zipcode" to "Ongeldige postcode".takeIf { !Regex("[1-9][0-9]{3}\\s*[a-zA-Z]{2}").matches(a.str("zipcode").orEmpty()) },
        "city" to "Vul je woonplaats in".takeIf { a.str("city").isNullOrBlank() },
    )

    private fun check(errors: Map<String, String?>) {
        val found = errors.filterValues { it != null }.mapValues { it.value!! }
        if (found.isNotEmpty()) throw ApiError(400, found.values.first(), found)
    }

    private fun plate(raw: String?): String {
        val plate = raw?.trim()?.uppercase().orEmpty()
        if (!Regex("[A-Z0-9-]{6,8}").matches(plate)) throw ApiError(400, "Vul een geldig kenteken in")
        return plate
    }

    private fun autofill(b: JsonObject): Any {
        val (street, city) = Seed.postcodes[b.str("zipcode").orEmpty().replace(" ", "").uppercase()]
            ?: throw ApiError(400, "Postcode niet gevonden", mapOf("zipcode" to "Postcode niet gevonden"))
        return mapOf("street" to street, "city" to city)
    }

    private fun photoPart(ex: HttpExchange, raw: ByteArray): ByteArray {
        val boundary = "--" + ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=").trim('"')
        val part = String(raw, Charsets.ISO_8859_1).split(boundary).find { it.contains("name=\"photo\"") }
            ?: throw ApiError(400, "Geen foto ontvangen")
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    // ---- terms

    private fun termText(title: Any?) = "<h2>$title</h2><p>Dit zijn de $title van de Loogman app.</p>"

    private fun termsJson(u: User): Any {
        val terms = Seed.terms.map { (type, title, update, info) ->
            mapOf(
                "type" to type, "title" to title, "text" to termText(title), "button_text" to "Akkoord",
                "accepted" to (type in u.accepted), "show_in_terms_update" to update, "show_in_info" to info
            )
        }
        val open = terms.any { it["show_in_terms_update"] == true && it["accepted"] == false }
        return mapOf("message" to if (open) "Onze voorwaarden zijn gewijzigd" else "", "terms" to terms)
    }

    private fun accept(u: User, agreed: JsonObject?): Any? {
        agreed?.entrySet()?.forEach { (type, value) -> if (value.asBoolean) u.accepted += type else u.accepted -= type }
        return null
    }

    // ---- saving, spending, vouchers and transactions

    private fun savingOptions() = Seed.washes.map { saving(it.id, it.title, it.points, false) } +
        Seed.goods.map { saving(it["id"] as Int, it["title"] as String, it["points"] as Int, true) }

    private fun saving(id: Int, title: String, points: Int, post: Boolean) = mapOf(
        "id" to id, "saving_option_id" to id, "title" to title, "subtitle" to "$points punten", "points" to "$points",
        "description" to if (post) "Wij sturen de $title naar je huisadres." else "Wissel je punten in voor een $title.",
        "image" to img("saving-$id"), "detail_image" to img("saving-$id-detail"), "voucher" to if (post) null else title,
        "insufficient_points_text" to "Je hebt $points punten nodig voor de $title.",
        "order_help_text" to if (post) "Controleer je adres, daar sturen we je bestelling heen." else "Je voucher staat daarna bij je wasacties.",
        "is_ask_for_address" to post,
    )

    private fun spending(u: User) = u.vouchers.groupBy { it.washId }.map { (id, vouchers) ->
        val wash = wash(id)
        mapOf(
            "spending_option_id" to id, "title" to wash.title, "subtitle" to "Geldig bij alle vestigingen",
            "description" to "Laat de QR-code scannen bij de wasstraat.", "image" to img("spending-$id"),
            "detail_image" to img("spending-$id-detail"), "price" to euro(wash.cents), "points" to "${wash.points}",
            "button_text" to "Nog een kopen voor ${wash.points} punten", "type_text" to "Wasbeurt", "is_shareable" to true,
            "vouchers" to vouchers.map { mapOf("voucher" to it.code, "text" to "${wash.title} - ${it.code}") },
        )
    }

    private fun wash(id: Int) = Seed.washes.find { it.id == id } ?: throw ApiError(400, "Onbekende wasbeurt")

    private fun giveVoucher(u: User, washId: Int) = Voucher(washId, "LGM" + (1..10).map { (0..9).random() }.joinToString(""))
        .also { u.vouchers += it; u.newVouchers++ }

    private fun record(u: User, title: String, subtitle: String, points: Int, code: String?) {
        u.points += points
        if (points > 0) u.earned += points
        u.transactions += mapOf(
            "id" to nextId++, "title" to title, "subtitle" to subtitle, "code" to code, "points" to points,
            "created_at" to dateTime.format(Date())
        )
    }

    private fun orderVoucher(u: User, b: JsonObject): Any {
        val option = savingOptions().find { it["id"] == b.int("saving_option_id") } ?: throw ApiError(400, "Onbekende spaaractie")
        val price = (option["points"] as String).toInt()
        if (u.points < price) throw ApiError(400, option["insufficient_points_text"] as String)
        if (option["is_ask_for_address"] == true) check(addressErrors(b.getAsJsonObject("address") ?: JsonObject()))
        val voucher = if (option["is_ask_for_address"] == true) null else giveVoucher(u, option["id"] as Int)
        record(u, option["title"] as String, "Punten ingewisseld", -price, voucher?.code)
        orders += Order(nextId++, u.id, b, true)
        val text = if (voucher != null) "Je ${option["title"]} staat bij je wasacties." else "We sturen je ${option["title"]} zo snel mogelijk op."
        return mapOf("popup" to popup("Bedankt voor je bestelling", text), "user" to userJson(u))
    }

    private fun claim(u: User, code: String): Any {
        val washId = Seed.claimCodes[code]?.takeIf { code !in u.claimed }
        val shared = shareCodes[code]?.takeIf { it.first != u.id }
        val voucher = when {
            washId != null -> giveVoucher(u, washId).also { u.claimed += code }
            shared != null -> shared.second.also { shareCodes.remove(code); u.vouchers += it; u.newVouchers++ }
            else -> throw ApiError(400, "Deze code is onjuist of al gebruikt", mapOf("code" to "Onjuiste code"))
        }
        record(u, "Code $code ingewisseld", wash(voucher.washId).title, 0, voucher.code)
        return mapOf("type" to "voucher", "popup" to popup("Code ingewisseld", "Je ${wash(voucher.washId).title} staat bij je wasacties."))
    }

    private fun share(u: User, washId: Int): Any {
        val voucher = u.vouchers.find { it.washId == washId } ?: throw ApiError(400, "Je hebt geen voucher om te delen")
        u.vouchers -= voucher
        val code = "DEEL-" + UUID.randomUUID().toString().take(6).uppercase()
        shareCodes[code] = u.id to voucher
        record(u, "${wash(washId).title} cadeau gedaan", "Code $code", 0, code)
        return mapOf(
            "share_text" to "Ik geef je een ${wash(washId).title} cadeau! Wissel code $code in de Loogman app in.",
            "text" to "Je cadeau is klaar. Deel de code $code met wie je wilt.", "code" to code
        )
    }

    // ---- status page and invoice payments

    private fun tier(u: User) = if (!u.registered) "pending" else TIERS.last { u.earned >= it.second }.first

    private fun component(type: String, id: Int, vararg data: Pair<String, Any?>) =
        mapOf("type" to type, "data" to mapOf("id" to id, *data))

    private fun statusPage(u: User): List<Any> {
        val tier = tier(u)
        val index = TIERS.indexOfFirst { it.first == tier }.coerceAtLeast(0)
        val next = TIERS.getOrNull(index + 1)
        val from = TIERS[index].second
        val position = if (next == null) 30 else index * 10 + 10 * (u.earned - from).coerceAtLeast(0) / (next.second - from)
        return listOf(
            component(
                "profile_header", 1, "name" to listOfNotNull(u.firstName, u.lastName).joinToString(" "),
                "loyalty_status" to tier, "highest_loyalty_status" to tier, "status_text" to "Status: ${LABELS[tier]}",
                "image_url" to (userJson(u)["user_photo"] ?: img("avatar")),
                "explanation_action" to mapOf("type" to "pop-up", "popup" to popup("Zo werkt je status", STATUS_HELP)),
            ),
            component(
                "car_animation", 2, "loyalty_status" to tier, "car_position" to position,
                "points" to TIERS.associate { it.first to it.second }, "pointsText" to "${u.earned} punten gespaard",
                "texts" to TIERS.drop(1).associate { it.first to "${LABELS[it.first]} vanaf ${it.second} punten" },
            ),
            component("points", 3, "points" to u.points, "loyalty_status" to tier),
            component(
                "text_box", 4, "title" to "Je status",
                "text" to if (next == null) "Je hebt de hoogste status!" else "Nog ${next.second - u.earned} punten tot ${LABELS[next.first]}.",
                "text_alignment" to "center",
            ),
            component("separator", 5),
            component("title", 6, "title" to "Alle statussen", "text_alignment" to "left"),
            *TIERS.mapIndexed { i, (name, min) ->
                component(
                    "wasbubbel", 10 + i, "name" to LABELS[name], "loyalty_status" to name, "image_url" to img("status-$name"),
                    "status_text" to "vanaf $min punten", "is_active" to (u.registered && i <= index),
                )
            }.toTypedArray(),
            component("button", 20, "title" to "Bekijk je spaarhistorie", "style" to "secondary", "action" to mapOf("type" to "transactie")),
        )
    }

    private fun invoicePage(u: User): List<Any> = listOf(
        component("title", 1, "title" to "Betaalgemak", "text_alignment" to "left"),
        component("image", 2, "url" to img("betaalgemak"), "width" to 16, "height" to 9),
    ) + when (u.invoiceStatus) {
        "active" -> listOf(
            component("description", 3, "text" to "Betaalgemak is actief: je wasbeurten komen maandelijks op je factuur."),
            component("button", 4, "title" to "Betaalgemak opzeggen", "style" to "destructive", "action" to mapOf("type" to "invoice-payment-cancel")),
        )
        "request-allowed" -> listOf(
            component("description", 3, "text" to "Wassen zonder pinnen: je krijgt elke maand één factuur."),
            component("button", 4, "title" to "Aanmelden", "action" to mapOf("type" to "invoice-payment-signup")),
            component("button", 5, "title" to "Voorwaarden", "style" to "secondary", "action" to mapOf("type" to "invoice-payment-terms")),
        )
        else -> listOf(component("description", 3, "text" to "Betaalgemak is voor jou nu niet beschikbaar."))
    }

    private fun invoiceForm(u: User, b: JsonObject): Any {
        if (u.invoiceStatus != "request-allowed") throw ApiError(400, "Je kunt je nu niet aanmelden voor betaalgemak")
        val address = b.getAsJsonObject("address") ?: JsonObject()
        check(nameErrors(b.str("first_name"), b.str("last_name")) + addressErrors(address) + mapOf(
            "email" to "Vul je e-mailadres in".takeIf { b.str("email").isNullOrBlank() },
            "phone" to "Vul een geldig telefoonnummer in".takeIf { !PHONE.matches(b.str("phone").orEmpty()) },
        ))
        if (b.get("is_terms_accepted")?.asBoolean != true) throw ApiError(400, "Accepteer de voorwaarden van betaalgemak")
        val birth = birthDate(b.str("date_of_birth").orEmpty())
        forms += b
        u.firstName = b.str("first_name"); u.lastName = b.str("last_name"); u.email = b.str("email")!!
        u.phone = b.str("phone"); u.address = address; u.dateOfBirth = birth; u.card = b.str("card_number")
        u.accepted += "invoice_payment"
        val signing = u.card.isNullOrBlank()
        val token = UUID.randomUUID().toString()
        if (signing) signings[token] = u.id else u.invoiceStatus = "active"
        return mapOf(
            "needs_signing" to signing, "user" to userJson(u),
            "popup" to if (signing) null else popup("Betaalgemak geactiveerd", "Je kunt nu wassen zonder te pinnen."),
            "invoice_payment_url" to "${baseUrl}invoice-payment/sign/$token",
            "example_success_deeplink" to "${APP_LINK}invoice-payment?result=success",
            "example_error_deeplink" to "${APP_LINK}invoice-payment?result=error",
        )
    }

    /** The signing page: opening it signs the mandate and sends the browser back to the app. */
    private fun sign(token: String): Any {
        val u = signings.remove(token)?.let { users[it] }
        u?.invoiceStatus = "active"
        return Reply(302, "", ByteArray(0), "${APP_LINK}invoice-payment?result=${if (u != null) "success" else "error"}")
    }

    // ---- Loogman Pay

    private fun branch(id: Int) = Seed.branches.find { it["id"] == id } ?: throw ApiError(400, "Onbekende vestiging")

    private fun products(branchId: Int): Any {
        @Suppress("UNCHECKED_CAST") val ids = branch(branchId)["products"] as List<Int>
        return mapOf("default_product_id" to ids.first(), "products" to ids.map { p ->
            val variants = Seed.products.getValue(p).map(::wash)
            mapOf(
                "id" to p, "title" to Seed.productTitles[p], "title_label" to "Programma", "subtitle" to "${variants.size} opties",
                "description" to "Kies je ${Seed.productTitles[p]?.lowercase()}.", "image_url" to img("product-$p"),
                "price_label" to "vanaf ${euro(variants.minOf { it.cents })}", "default_variant_id" to variants.last().id,
                "detail_info" to mapOf("page_title" to Seed.productTitles[p], "title" to Seed.productTitles[p], "description" to "Voor elke auto."),
                "variants" to variants.map {
                    mapOf(
                        "id" to it.id, "title" to it.title, "title_label" to "Optie", "subtitle" to "of ${it.points} punten",
                        "price_label" to euro(it.cents), "detail_info" to mapOf("page_title" to it.title, "title" to it.title)
                    )
                },
            )
        })
    }

    private fun paymentMethods(u: User?, q: Map<String, String>): Any {
        val wash = wash(q["variant_id"]?.toIntOrNull() ?: 0)
        return mapOf(
            "points" to u?.points,
            "payment_explanation" to mapOf("title" to "Betalen", "text" to "Betaal met punten of met geld; met geld spaar je ook punten."),
            "methods" to METHODS.map { (id, name) ->
                val points = id == POINTS_METHOD
                mapOf(
                    "id" to id, "title" to name, "label" to name, "is_enabled" to (!points || (u?.points ?: 0) >= wash.points),
                    "subtitle" to if (points) "Je hebt ${u?.points ?: 0} punten" else null,
                    "total_label" to if (points) "Totaal: ${wash.points} punten" else "Totaal: ${euro(wash.cents)}",
                    "order_button_label" to "Betaal met $name",
                )
            },
        )
    }

    private fun orderWithPay(u: User, b: JsonObject): Any {
        if (b.str("license_plate") !in u.plates) throw ApiError(400, "Kies een kenteken van je account")
        @Suppress("UNCHECKED_CAST") val products = branch(b.int("branch_id"))["products"] as List<Int>
        val variants = Seed.products[b.int("product_id")]?.takeIf { b.int("product_id") in products }
            ?: throw ApiError(400, "Dit programma is er niet op deze vestiging")
        val wash = wash(b.int("variant_id").takeIf { it in variants } ?: 0)
        val method = b.int("payment_method").takeIf { m -> METHODS.any { it.first == m } } ?: throw ApiError(400, "Kies een betaalmethode")
        if (method == POINTS_METHOD && u.points < wash.points) throw ApiError(400, "Je hebt ${wash.points} punten nodig voor ${wash.title}")
        val order = Order(nextId++, u.id, b, false).also { orders += it }
        if (method != POINTS_METHOD) return mapOf("type" to "redirect", "success" to true, "url" to "${baseUrl}pay/${order.id}")
        val voucher = giveVoucher(u, wash.id)
        record(u, wash.title, "Betaald met punten", -wash.points, voucher.code)
        order.paid = true
        return mapOf("type" to "user", "text" to "Betaling gelukt", "sub_text" to "Je ${wash.title} staat bij je wasacties.", "user" to userJson(u))
    }

    /** The payment provider's page: opening it pays the order and sends the browser back to the app. */
    private fun payOrder(id: Long): Any {
        val order = orders.find { it.id == id && !it.paid } ?: throw ApiError(400, "Onbekende of al betaalde bestelling")
        val u = users[order.userId] ?: throw ApiError(400, "Onbekende gebruiker")
        val wash = wash(order.request.int("variant_id"))
        val voucher = giveVoucher(u, wash.id)
        record(u, wash.title, "Betaald met ${METHODS.first { it.first == order.request.int("payment_method") }.second}", wash.cents / 100, voucher.code)
        order.paid = true
        return Reply(302, "", ByteArray(0), "${APP_LINK}payment-result?order=$id")
    }

    // ---- helpers

    fun popup(title: String, text: String) = mapOf(
        "title" to title, "text" to text,
        "buttons" to listOf(mapOf("title" to "Sluiten", "style" to "primary", "action" to mapOf("type" to "close"))),
    )

    private fun euro(cents: Int) = "€ %d,%02d".format(cents / 100, cents % 100)

    private fun img(name: String) = "${baseUrl}img/$name.png"

    /** A solid placeholder image, its colour taken from the name. */
    private fun image(name: String): Reply {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = Color(name.hashCode() and 0x7f7f7f or 0x404040); fillRect(0, 0, 64, 64) }
        return Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray())
    }

    private fun params(raw: String?) = raw.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble?.toInt() ?: 0

    companion object {
        /** The app's login link (`LoginCodeViewModel.LINK`) with the code after it. */
        const val LOGIN_LINK = "https://app.example/login/"

        /** The app's own links: `payment-result?order=<id>`, `invoice-payment?result=success|error`, `action/<type>[/<id>]`. */
        const val APP_LINK = "https://loogman.page.link/"

        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")
        private val PHONE = Regex("[0-9]{8,20}")
        private val TIERS = listOf("blue" to 0, "bronze" to 100, "silver" to 250, "gold" to 500)
        private val LABELS = mapOf("blue" to "Blauw", "bronze" to "Brons", "silver" to "Zilver", "gold" to "Goud", "pending" to "-")
        private const val POINTS_METHOD = 1
        private val METHODS = listOf(POINTS_METHOD to "punten", 2 to "iDEAL", 3 to "creditcard")
        private const val STATUS_HELP = "Met elke wasbeurt spaar je punten. Hoe meer punten je spaart, hoe hoger je status en je voordeel."

        /** Runs the stand-in alone: `java ... nl.dalrolor.loogman.backend.BackendStandIn [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendStandIn(args.firstOrNull()?.toInt() ?: 0).start()
            println("Backend stand-in running at ${backend.baseUrl} (point the app at it with -Dloogman.api.url=${backend.baseUrl})")
        }
    }
}
