/*
 * Takes a token result and replaces the PARAM_AUTH_TOKEN placeholder in the shared base URL with
 * the token, URL-encoded as UTF-8. It then opens that URL in the activity's web view with the
 * permission's name.
 */
package mainscreen

import com.google.firebase.auth.GetTokenResult
import com.valleno.tradex.data.entity.UserPermission
import com.valleno.tradex.ui.main.MainActivity
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

class AuthUrlOpener(
    private val activity: MainActivity,
    private val baseUrl: ObjectRef<String>,
    private val permission: UserPermission
) : Lambda<Unit>(1), Function1<GetTokenResult, Unit> {
    override fun invoke(result: GetTokenResult) {
        // A null token skips opening the web view entirely.
        result.token?.let { user ->
            var url = baseUrl.`element`.replace(
                "PARAM_AUTH_TOKEN",
                URLEncoder.encode(user, "utf-8")
            )
            activity.openWebView(url, permission.name)
        }
    }
}
