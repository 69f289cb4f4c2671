package com.valleno.tradex.ui.main

import com.google.firebase.auth.GetTokenResult
import com.valleno.tradex.R
import java.net.URLEncoder

/**
 * Callback for a Firebase ID-token request. It opens the work-plan web view with the token placed
 * into baseUrl.
 */
internal class AuthTokenHandler
/**
 * Constructs an auth token handler, which opens the web view
 * with the auth token placed into the base url.
 *
 * @param activity current foreground context.
 * @param baseUrl url containing the auth token placeholder.
 */(
    private val activity: MainActivity,
    private val baseUrl: String
) : kotlin.Function1<GetTokenResult, Unit> {
    /**
     * When an auth token is available, redirect the user to the application web view.
     *
     * @param token The result holding the authentication token.
     */
    override fun invoke(token: GetTokenResult) {
        // A null token opens nothing. The token is URL-encoded as UTF-8 so reserved characters
        // cannot break the address. Every PARAM_AUTH_TOKEN occurrence is replaced.
        if (token.token != null) {
            val munged =
                baseUrl.replace(
                    "PARAM_AUTH_TOKEN",
                    URLEncoder.encode(token.token, "utf-8")
                )
            activity.openWebView(
                munged,
                activity.binding.root.resources.getString(R.string.schedule_work_plan_title)
            )
        }
    }
}
