package consent

import org.json.JSONObject

/**
 * The GDPR consent last handed to the mediation networks (InMobi), kept for the process lifetime.
 */
object ConsentStore {
    @JvmStatic
    var consent: JSONObject? = null
}
