// Stand-in for the company's backend API (the Retrofit services AppService, AppPhoneService and
// AWSService). A JDK HttpServer on localhost keeps its state in memory, seeded from
// backend-data.json; GETs answer what is stored, POSTs and PUTs store what they get.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

const val DATA_FILE = "stubs/backend/backend-data.json"

/** Runs the server from the data file on [args] = [port] [data file] (defaults 8089, [DATA_FILE]) until killed. */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.getOrNull(0)?.toInt() ?: 8089, File(args.getOrNull(1) ?: DATA_FILE))
    println("Backend stand-in at ${server.baseUrl}")
    Thread.currentThread().join()
}

class BackendServer {
    class Upload(val contentType: String?, val bytes: ByteArray)

    private class Call(val user: String?, val body: JsonElement, val query: Map<String, String>) {
        val obj get() = body.jsonObject
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

    private val lock = Any()
    private var http: HttpServer? = null
    private val data = LinkedHashMap<String, MutableList<JsonObject>>()
    private val uploadSignatures = HashMap<String, String>()
    private val uploads = LinkedHashMap<String, Upload>()
    private val failures = HashMap<String, ArrayDeque<Int>>()

    /** "http://localhost:<port>/", the value for the remote-config key tradex_api_url. */
    var baseUrl = ""
        private set

    /** Seeds the state from [dataFile] and listens on localhost:[port] (0 picks a free port). */
    fun start(port: Int = 8089, dataFile: File = File(DATA_FILE)): BackendServer = synchronized(lock) {
        data.clear(); uploadSignatures.clear(); uploads.clear(); failures.clear()
        Json.parseToJsonElement(dataFile.readText()).jsonObject.forEach { (name, value) ->
            if (value is JsonArray) data[name] = value.map { it.jsonObject }.toMutableList()
        }
        val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        baseUrl = "http://localhost:${server.address.port}/"
        this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The rows of a collection (a top-level key of the data file, or one the posts fill), as the app would get them. */
    fun stored(collection: String): List<JsonObject> = synchronized(lock) {
        data[collection].orEmpty().map { resolve(it).jsonObject }
    }

    /** Uploaded files by the uid the upload URL was issued for (photo, answer, asset check or comment uid). */
    fun uploads(): Map<String, Upload> = synchronized(lock) { LinkedHashMap(uploads) }

    /** The next request to [path] (no leading slash, e.g. "customer" or "uploads/<uid>") answers [status]; calls queue up. */
    fun failNext(path: String, status: Int): Unit = synchronized(lock) {
        failures.getOrPut(path.trimStart('/')) { ArrayDeque() }.addLast(status)
    }

    // ---- HTTP plumbing ----

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(lock) { dispatch(ex) }
        } catch (e: Exception) {
            fail(400, "BAD_REQUEST", "Solicitud inválida: ${e.message}")
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.trimStart('/')
        val method = ex.requestMethod
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        failures[path]?.removeFirstOrNull()?.let { return fail(it, "SIMULATED_ERROR", "Error simulado $it en $path") }
        val bytes = ex.requestBody.readBytes()
        if (path.startsWith("uploads/")) return upload(method, path.removePrefix("uploads/"), query["sig"], ex.requestHeaders.getFirst("Content-Type"), bytes)
        if (method == "GET" && path.startsWith("web/")) return webPage(path.removePrefix("web/"), query["token"])
        val body = if (bytes.isEmpty()) JsonNull else Json.parseToJsonElement(String(bytes, Charsets.UTF_8))
        publicRoutes["$method $path"]?.let { return it(Call(null, body, query)) }
        val route = routes["$method $path"] ?: return fail(404, "NOT_FOUND", "No existe $method /$path")
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = TokenSigner.verify("id", token) ?: return fail(401, "UNAUTHORIZED", "Token de acceso inválido o ausente")
        return route(Call(user.first, body, query))
    }

    private fun ok(data: JsonElement) = Reply(200, envelope(data, "OK", null))

    private fun fail(status: Int, code: String, message: String) = Reply(status, envelope(JsonNull, code, message))

    private fun envelope(data: JsonElement, code: String, message: String?) =
        JsonObject(mapOf("data" to resolve(data), "code" to JsonPrimitive(code), "message" to JsonPrimitive(message))).toString().toByteArray()

    // ---- Routes ----

    private val publicRoutes: Map<String, (Call) -> Reply> = mapOf(
        "POST phone/verification" to { c ->
            val user = userByPhone(c.obj.str("phone"))
            val imei = user?.str("imei")
            ok(JsonPrimitive(when {
                user == null -> "INVALID_PHONE"
                imei != null && imei != c.obj.str("imei") -> "INVALID_IMEI"
                user.str("whitelistCode") != null -> "WHITELISTED"
                else -> "OK"
            }))
        },
        "POST user/authentication" to { c ->
            val user = userByPhone(c.obj.str("phone"))
            val code = user?.str("whitelistCode")
            when {
                user == null -> fail(404, "INVALID_PHONE", "El número ${c.obj.str("phone")} no está registrado.")
                code == null -> fail(403, "NOT_WHITELISTED", "Este número ingresa con el código enviado por SMS.")
                code != c.obj.str("password") -> fail(401, "INVALID_CODE", "El código ingresado no es correcto.")
                else -> ok(JsonPrimitive(TokenSigner.sign("custom", user.str("uid")!!, user.str("phone")!!)))
            }
        },
    )

    private val routes: Map<String, (Call) -> Reply> = mapOf(
        "GET global-parameter" to { list("globalParameters") },
        "GET get-user-permissions" to { list("userPermissions") },
        "GET sales-territory" to { list("salesTerritories") },
        "GET customer" to { list("customers") },
        "GET daily-task/v2" to { list("dailyTasks") },
        "GET collaborator/schedule-exceptions/sync" to { list("scheduleExceptions") },
        "GET promotion-issue/sync" to { list("promotionIssues") },
        "GET asset/sync" to { list("assets") },
        "GET asset/location/sync" to { list("assetLocations") },
        "GET asset/category/sync" to { list("assetCategories") },
        "GET asset/checklist-item/sync" to { list("assetChecklistItems") },
        "GET asset/checklist-negative-answer-reason/sync" to { list("assetChecklistNegativeAnswerReasons") },
        "GET activation-task-by-user" to {
            group("activationTasks", "activationTaskGoals", "activationTaskComments", "activationTaskPhotos")
        },
        "GET product-configuration" to {
            group("products", "productCategories", "productCategoryDetails", "packagings", "measureUnits", "companies", "productBrandByCategoryList")
        },
        "GET promotion-configuration" to { group("promotions", "promotionStates", "promotionTypes", "promotionLocations") },
        "GET form/evaluation" to {
            ok(JsonObject(mapOf(
                "formTemplates" to JsonArray(rows("formTemplates").filter { it.int("formTypeId") != 2 }),
                "formSections" to JsonArray(rows("formSections")),
                "formQuestions" to JsonArray(rows("formQuestions")),
                "formQuestionOptions" to JsonArray(rows("formQuestionOptions")),
                "formConditionalQuestions" to JsonArray(rows("formConditionalQuestions")),
            )))
        },
        "GET form/inventory" to {
            ok(JsonObject(mapOf(
                "formTemplates" to JsonArray(rows("formTemplates").filter { it.int("formTypeId") == 2 }),
                "formTemplateProducts" to JsonArray(rows("formTemplateProducts")),
                "formQuestions" to JsonArray(rows("productFormQuestions")),
                "productFormQuestionOptions" to JsonArray(rows("productFormQuestionOptions")),
            )))
        },
        "POST customer" to { c -> ok(obj("uid" to JsonPrimitive(key(upsert("customers", c.obj))))) },
        "POST customer/visit" to { c ->
            val visit = upsert("customerVisits", c.obj)
            val dailyTask = visit.str("dailyTaskUid")?.let { find("dailyTasks", it) }
            if (dailyTask != null && visit.str("endTime") != null) upsert("dailyTasks", dailyTask.with("done" to JsonPrimitive(true)))
            ok(obj("customerVisitUid" to JsonPrimitive(key(visit))))
        },
        "POST geofence-event" to { c -> ok(upsert("geofenceEvents", c.obj)) },
        "POST user/location" to { c -> ok(upsert("userLocations", c.obj)) },
        "POST notifications/token" to { c ->
            upsert("notificationTokens", c.obj.with("uid" to JsonPrimitive(c.user)))
            ok(JsonPrimitive("OK"))
        },
        "POST activation-task/state" to { c ->
            update("activationTasks", c.obj.str("uid"), "taskStateId" to c.obj["taskStateId"])
        },
        "POST activation-task/goal" to { c ->
            update("activationTaskGoals", c.obj.str("uid"), "finalQuantity" to c.obj["finalQuantity"], "done" to c.obj["done"])
        },
        "POST activation-task-worklog" to { c ->
            if (find("activationTasks", c.obj.str("taskUid")) == null) notFound("la tarea", c.obj.str("taskUid"))
            else { upsert("taskWorkLogs", c.obj); ok(JsonPrimitive(true)) }
        },
        "POST activation-task/comment" to { c -> taskComment(c) },
        "POST form/evaluation" to { c ->
            upsert("evaluationFormApplications", c.obj)
            val photoAnswers = (c.obj["answers"] as? JsonArray).orEmpty().map { it.jsonObject }.filter { it.int("formQuestionTypeId") == PHOTO_QUESTION }
            ok(obj(
                "formApplicationUid" to JsonPrimitive(key(c.obj)),
                "imageAnswers" to JsonObject(photoAnswers.associate { key(it) to JsonPrimitive(issueUploadUrl(key(it))) }),
            ))
        },
        "POST form/evaluation/answers" to { c ->
            val answers = (c.obj["answers"] as? JsonArray).orEmpty().map { key(it.jsonObject) }.filter { it in uploadSignatures }
            ok(obj("answers" to JsonArray(answers.map { obj("uid" to JsonPrimitive(it), "value" to JsonPrimitive(issueUploadUrl(it))) })))
        },
        "POST form/inventory" to { c -> ok(JsonPrimitive(key(upsert("inventoryFormApplications", c.obj)))) },
        "POST asset" to { c -> ok(obj("uid" to JsonPrimitive(key(upsert("assets", c.obj.with("localUri" to JsonNull)))))) },
        "POST asset/check" to { c -> assetCheck(c) },
        "POST promotion" to { c -> promotion(c) },
        "PUT promotion" to { c -> promotion(c) },
        "POST promotion/check" to { c ->
            if (find("promotions", c.obj.str("promotionUid")) == null) notFound("la promoción", c.obj.str("promotionUid"))
            else ok(upsert("promotionChecks", c.obj))
        },
        "POST promotion/comment" to { c -> promotionComment(c) },
    )

    private fun taskComment(c: Call): Reply {
        val taskUid = c.obj.str("taskUid")
        if (find("activationTasks", taskUid) == null) return notFound("la tarea", taskUid)
        val photos = (c.obj["photos"] as? JsonArray).orEmpty().map { it.jsonObject }
        upsert("activationTaskComments", obj(
            "uid" to c.obj["uid"], "taskUid" to c.obj["taskUid"], "time" to c.obj["time"], "description" to c.obj["description"],
            "userUid" to JsonPrimitive(c.user), "userName" to JsonPrimitive(rows("users").find { it.str("uid") == c.user }?.str("name")),
            "savedAsDraft" to JsonPrimitive(false), "isEditable" to JsonPrimitive(false), "syncState" to JsonPrimitive("DOWNLOADED"),
        ))
        val replies = photos.map { photo ->
            upsert("activationTaskPhotos", photo.with("photoUrl" to JsonPrimitive(fileUrl(key(photo))), "localUri" to JsonNull, "savedAsDraft" to JsonPrimitive(false)))
            photo.with("photoUrl" to JsonPrimitive(issueUploadUrl(key(photo))))
        }
        return ok(obj("uid" to c.obj["uid"], "photos" to JsonArray(replies)))
    }

    private fun assetCheck(c: Call): Reply {
        val asset = find("assets", c.obj.str("assetUid")) ?: return notFound("el activo", c.obj.str("assetUid"))
        val uid = UUID.randomUUID().toString()
        val withPhoto = c.query["generatePhotoUrl"] == "true"
        val check = c.obj.with(
            "uid" to JsonPrimitive(uid),
            "latitude" to (c.obj["latitude"]?.takeIf { it != JsonNull } ?: JsonPrimitive(0.0)),
            "longitude" to (c.obj["longitude"]?.takeIf { it != JsonNull } ?: JsonPrimitive(0.0)),
            "photoUrl" to if (withPhoto) JsonPrimitive(fileUrl(uid)) else JsonNull,
        )
        upsert("assetChecks", check)
        upsert("assets", asset.with(
            "assetStateId" to c.obj["assetStateId"], "assetLocationId" to c.obj["assetLocationId"], "lastCheckedTime" to c.obj["time"],
            "comment" to c.obj["comment"], "photoUrl" to (if (withPhoto) JsonPrimitive(fileUrl(uid)) else asset["photoUrl"]),
        ))
        return ok(check.with("photoUrl" to if (withPhoto) JsonPrimitive(issueUploadUrl(uid)) else JsonNull))
    }

    /** POST (new) and PUT (edit): the request's non-null fields go over the stored promotion; a new one gets its product. */
    private fun promotion(c: Call): Reply {
        val previous = find("promotions", c.obj.str("uid"))
        var promotion = previous ?: obj("syncState" to JsonPrimitive("DOWNLOADED"), "promotionStateId" to JsonPrimitive(1))
        c.obj.filterValues { it != JsonNull }.forEach { (k, v) ->
            promotion = promotion.with(k to if (k == "startDate" || k == "endDate") offsetDateTime(v) else v)
        }
        promotion.str("promotionLocationUid")?.let { location ->
            promotion = promotion.with("promotionLocationName" to JsonPrimitive(find("promotionLocations", location)?.str("name")))
        }
        if (promotion.str("customerUid") == null || promotion.str("promotionTypeUid") == null)
            return fail(400, "BAD_REQUEST", "La promoción necesita customerUid y promotionTypeUid.")
        if (promotion.str("productUid") == null) promotion = promotion.with("productUid" to JsonPrimitive(newProduct(promotion)))
        return ok(upsert("promotions", promotion))
    }

    /** The product a new promotion names by description, brand and category, as the app's promotion wizard builds it locally. */
    private fun newProduct(promotion: JsonObject): String {
        val uid = UUID.randomUUID().toString()
        val brand = find("productCategories", promotion.str("productBrandUid"))
        upsert("products", obj(
            "uid" to JsonPrimitive(uid), "companyUid" to JsonPrimitive(brand?.str("companyUid") ?: ""),
            "name" to JsonPrimitive(promotion.str("productDescription") ?: ""), "weight" to JsonPrimitive(0.0), "weightMeasureUnitId" to JsonPrimitive(-1),
            "volume" to JsonPrimitive(0.0), "volumeMeasureUnitId" to JsonPrimitive(-1), "isCompetition" to JsonPrimitive(brand?.bool("isCompetition") ?: false),
            "productCategoryUid" to promotion["productBrandUid"],
        ))
        listOf(1 to promotion.str("productBrandUid"), 2 to promotion.str("productCategoryUid")).forEach { (type, category) ->
            if (category != null) upsert("productCategoryDetails", obj(
                "uid" to JsonPrimitive(UUID.randomUUID().toString()), "productUid" to JsonPrimitive(uid),
                "rootProductCategoryUid" to JsonPrimitive(category), "productCategoryUid" to JsonPrimitive(category), "productCategoryTypeId" to JsonPrimitive(type),
            ))
        }
        return uid
    }

    private fun promotionComment(c: Call): Reply {
        val promotion = find("promotions", c.obj.str("promotionUid")) ?: return notFound("la promoción", c.obj.str("promotionUid"))
        val uid = key(c.obj)
        val withPhoto = c.obj.str("photoUrl") != null
        upsert("promotionComments", c.obj.with("photoUrl" to if (withPhoto) JsonPrimitive(fileUrl(uid)) else JsonNull, "localUri" to JsonNull))
        upsert("promotions", promotion.with(
            "promotionStateId" to c.obj["promotionStateId"], "lastCommentUid" to JsonPrimitive(uid), "promotionIssueIds" to c.obj["promotionIssueIds"],
        ))
        return ok(c.obj.with("photoUrl" to if (withPhoto) JsonPrimitive(issueUploadUrl(uid)) else JsonNull))
    }

    private fun webPage(page: String, token: String?): Reply {
        val user = TokenSigner.verify("id", token) ?: return Reply(401, "Token inválido".toByteArray(), "text/plain; charset=utf-8")
        val name = rows("users").find { it.str("uid") == user.first }?.str("name") ?: user.second
        return Reply(200, "<html><body><h1>$page</h1><p>$name</p></body></html>".toByteArray(), "text/html; charset=utf-8")
    }

    // ---- Uploads (presigned-URL style: PUT needs the signature the server handed out last for that uid) ----

    private fun issueUploadUrl(uid: String): String {
        val signature = UUID.randomUUID().toString().replace("-", "")
        // Each new upload URL overwrites the signature stored for its uid, so this stub accepts a
        // PUT only with the latest signature handed out for that uid, and that signature never
        // expires. S3 presigned URLs differ on both counts: each one stays valid on its own until
        // its expiry time, even after newer ones are issued.
        uploadSignatures[uid] = signature
        return "${fileUrl(uid)}?sig=$signature"
    }

    private fun fileUrl(uid: String) = "${baseUrl}uploads/$uid"

    private fun upload(method: String, uid: String, signature: String?, contentType: String?, bytes: ByteArray): Reply = when (method) {
        "PUT" -> if (signature == null || uploadSignatures[uid] != signature) {
            fail(403, "FORBIDDEN", "URL de carga desconocida o vencida")
        } else {
            uploads[uid] = Upload(contentType, bytes)
            Reply(200, ByteArray(0))
        }
        "GET" -> uploads[uid]?.let { Reply(200, it.bytes, it.contentType ?: "application/octet-stream") }
            ?: fail(404, "NOT_FOUND", "No hay archivo $uid")
        else -> fail(405, "METHOD_NOT_ALLOWED", "$method no se admite en /uploads")
    }

    // ---- State helpers ----

    private fun rows(collection: String) = data[collection].orEmpty()

    private fun list(collection: String) = ok(JsonArray(rows(collection)))

    private fun group(vararg collections: String) = ok(JsonObject(collections.associateWith { JsonArray(rows(it)) }))

    private fun key(o: JsonObject) = o.str("uid") ?: o.str("id") ?: throw IllegalArgumentException("sin uid")

    private fun find(collection: String, uid: String?) = rows(collection).find { uid != null && key(it) == uid }

    /** Stores [o] under its uid (or id), replacing the row with the same one; posted entities count as DOWNLOADED for later GETs. */
    private fun upsert(collection: String, o: JsonObject): JsonObject {
        val row = if ("syncState" in o) o.with("syncState" to JsonPrimitive("DOWNLOADED")) else o
        val rows = data.getOrPut(collection) { mutableListOf() }
        val i = rows.indexOfFirst { key(it) == key(row) }
        if (i >= 0) rows[i] = row else rows.add(row)
        return row
    }

    private fun update(collection: String, uid: String?, vararg changes: Pair<String, JsonElement?>): Reply {
        val row = find(collection, uid) ?: return notFound(if (collection == "activationTasks") "la tarea" else "la meta", uid)
        upsert(collection, row.with(*changes))
        return ok(JsonPrimitive(true))
    }

    private fun notFound(what: String, uid: String?) = Reply(404, envelope(JsonPrimitive(false), "NOT_FOUND", "No existe $what $uid"))

    private fun userByPhone(phone: String?) = rows("users").find { phone != null && it.str("phone") == phone.filter { c -> c == '+' || c.isDigit() } }

    // ---- Dates: seed tokens and promotion dates ----

    private val todayToken = Regex("""\{today([+-]\d+)?(?: (\d{2}:\d{2}))?:(date|datetime|millis)\}""")

    private fun resolve(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { resolve(it.value) })
        is JsonArray -> JsonArray(e.map { resolve(it) })
        is JsonPrimitive -> if (e.isString) resolve(e.content) else e
    }

    private fun resolve(s: String): JsonPrimitive {
        val m = todayToken.matchEntire(s) ?: return JsonPrimitive(s.replace("{base}", baseUrl))
        val zone = ZoneId.systemDefault()
        val day = LocalDate.now(zone).plusDays(m.groupValues[1].ifEmpty { "0" }.toLong())
        val time = m.groupValues[2].takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) }
        return when (m.groupValues[3]) {
            "date" -> JsonPrimitive(day.toString())
            "datetime" -> JsonPrimitive(day.atTime(time ?: LocalTime.MIDNIGHT).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            else -> JsonPrimitive((time?.let { day.atTime(it).atZone(zone) } ?: day.atStartOfDay(ZoneOffset.UTC)).toInstant().toEpochMilli())
        }
    }

    /** A bare "yyyy-MM-dd" becomes the start of that day with this zone's offset, which the app's OffsetDateSerializer reads. */
    private fun offsetDateTime(v: JsonElement): JsonElement {
        val s = (v as? JsonPrimitive)?.contentOrNull ?: return v
        if (!Regex("""\d{4}-\d{2}-\d{2}""").matches(s)) return v
        return JsonPrimitive(LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    private companion object {
        const val PHOTO_QUESTION = 6

        fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
        fun JsonObject.int(k: String) = (this[k] as? JsonPrimitive)?.intOrNull
        fun JsonObject.bool(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull
        fun JsonObject.with(vararg changes: Pair<String, JsonElement?>) = JsonObject(this + changes.map { it.first to (it.second ?: JsonNull) })
        fun obj(vararg fields: Pair<String, JsonElement?>) = JsonObject(fields.associate { it.first to (it.second ?: JsonNull) })
    }
}
