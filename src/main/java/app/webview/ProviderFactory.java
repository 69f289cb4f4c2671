/*
 * Declares what a WebView provider factory exposes: its supported feature names and a
 * webkit-to-compat converter.
 */
package app.webview;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface ProviderFactory {
    String[] getSupportedFeatures();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
