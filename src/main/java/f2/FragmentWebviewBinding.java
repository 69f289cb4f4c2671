/*
 * Wraps the inflated web-view layout and looks up its progress bar and web view once, so callers
 * use fields instead of lookups. Both inflate overloads end in bind, which builds the binding only
 * when both views are found.
 */
package f2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valleno.tradex.R;

/**
 * View binding of res/layout/fragment_webview.xml (WebViewFragment): the page and the progress bar
 * shown while it loads.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private FragmentWebviewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout's own root; the
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A view missing from the layout fails with its resource name. */
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failure names the first view not found: the
        // progress bar if it is absent, else the web view.
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The root must be a FrameLayout; any other view type fails this cast.
                return new FragmentWebviewBinding((FrameLayout) rootView, progressBar, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
