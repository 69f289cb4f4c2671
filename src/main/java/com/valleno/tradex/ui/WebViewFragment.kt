/*
 * Shows a WebView for a URL taken from navigation arguments, with JavaScript enabled and a
 * progress bar standing in for the page while it loads. PageLoadingClient swaps the two views in
 * the page start and finish callbacks.
 */
package com.valleno.tradex.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import f2.FragmentWebviewBinding
import base.BaseFragment
import app.ui.callbacks.WebViewFragmentArgs

class WebViewFragment : BaseFragment() {

    lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWebviewBinding
            .inflate(inflater, container, false)

        webView = binding.webView
        // The client is installed before loadUrl, so the start callback for the first page already
        // hides the WebView and shows the progress bar.
        webView.setWebViewClient(PageLoadingClient(binding))

        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(args.url)

        return binding.root
    }

    class PageLoadingClient(
        private val binding: FragmentWebviewBinding
    ) : WebViewClientCompat() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // These callbacks fire for each page load, so redirects and later navigations repeat
            // the hide-and-show cycle.
            view?.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view?.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }
    }
}
