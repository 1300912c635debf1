/*
 * Shows either a web page or a block of formatted text in one fragment, with a close menu and back
 * handling. After the view is created, setupWebView loads and configures the web view only when a
 * non-empty URL argument exists, and parseArguments then applies header text and swaps in privacy
 * or promo content from the same arguments. Links inside the page are sent to an external intent,
 * used to close the fragment, or left to the web view, and downloads are passed to the system
 * DownloadManager. All of these steps share the view binding, which is valid only between
 * onCreateView and onDestroyView.
 */
package nl.dalrolor.loogman.ui.base

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.PrivacyItem
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider
import nl.dalrolor.loogman.databinding.FragmentWebViewBinding
import nl.dalrolor.loogman.ui.FontManager
import nl.dalrolor.loogman.ui.WebAppInterface
import nl.dalrolor.loogman.utils.ext.toHTML
import timber.log.Timber

@AndroidEntryPoint
class WasAppWebViewFragment : Hilt_WasAppWebViewFragment(),
    Toolbar.OnMenuItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var headersProvider: XheaderProvider

    @Inject
    lateinit var fontManager: FontManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Web view setup runs before parseArguments, so privacy or promo content applied there
        // replaces or hides whatever the URL load showed.
        setupWebView()
        parseArguments()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Without a URL argument the web view gets no settings, clients or listeners; only
        // parseArguments can then fill the screen.
        if (arguments?.getString(URL).isNullOrEmpty().not()) {
            val webView = binding.webView

            val url = requireArguments().getString(URL)
            // Only an explicit true adds the headers from headersProvider; both newInstance
            // builders leave this key out, so their pages load without those headers.
            val needAuth = requireArguments().getBoolean(AUTH_REQUIRED, false)
            url?.let {
                if (needAuth) {
                    webView.loadUrl(it, headersProvider.provideHeaders())
                } else {
                    webView.loadUrl(it)
                }
            }

            // Remote debugging of web content follows the app's FLAG_DEBUGGABLE bit.
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true

            // Page scripts reach WebAppInterface through the global name held in ANDROID.
            webView.addJavascriptInterface(
                WebAppInterface(
                    requireActivity() as AppCompatActivity
                ), ANDROID
            )

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true stops the web view from loading the URL itself; false hands
                    // the URL to the default handling.
                    return if (processUrlRequest(request)) true else super.shouldOverrideUrlLoading(
                        view,
                        request
                    )
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.d(consoleMessage.toString())
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            addOnBackPressedListener(webView)

            // The content length argument is ignored.
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
                downloadFile(url, mimetype, userAgent, contentDisposition)
            }
        }
    }

    private fun addOnBackPressedListener(webView: WebView) {
        webView.setOnKeyListener { _, keyCode, event ->
            if ((event.action == MotionEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                if (webView.canGoBack().not()) {
                    return@setOnKeyListener false
                }

                webView.goBack()
                return@setOnKeyListener true
            }

            false
        }
    }

    private fun processUrlRequest(request: WebResourceRequest?): Boolean {
        // Requests arriving after the fragment is detached, or null requests, fall through to the
        // web view's default loading.
        if (isAdded.not() || request == null) {
            return false
        }

        val uri = request.url

        val internalSchemePredicate = uri.toString()

        if (internalSchemePredicate.contains(DEEPLINK)) {
            handleDeepLink(uri.toString())
            return true
        }

        // A URL without the close scheme is loaded normally, and one that contains it pops this
        // fragment.
        if (internalSchemePredicate.contains(Consts.WASAPP_CLOSE_SCHEME).not()) {
            return false
        }

        closeFragment()
        return true
    }

    private fun closeFragment() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun parseArguments() {
        // The header keeps its layout default visibility unless a non-empty HEADER_TEXT is
        // supplied.
        if (!arguments?.getString(HEADER_TEXT).isNullOrEmpty()) {
            requireArguments().getString(HEADER_TEXT).toString().apply {
                binding.headerTitle.visibility = View.VISIBLE
                binding.headerTitle.text = this
            }
        }

        // API 33 and above use the typed getParcelable; older versions read the parcelable and
        // cast it, which gives null for any other type.
        val privacyItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PRIVACY, PrivacyItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PRIVACY) as? PrivacyItem
            }
        }
        if (privacyItem != null) {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(PRIVACY, PrivacyItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(PRIVACY) as? PrivacyItem
                }
            }!!.apply {
                // When validateHtml() is true, the privacy string is rendered as HTML in the web
                // view; otherwise a non-empty string is shown converted in the text view, and an
                // empty one changes nothing.
                if (validateHtml()) {
                    privacy?.let {
                        binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                    }
                    binding.webView.visibility = View.VISIBLE
                    binding.scrollableTextLayout.privacyTextView.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(privacy)) {
                        binding.scrollableTextLayout.privacyTextView.text = privacy!!.toHTML()
                        binding.webView.visibility = View.GONE
                        binding.scrollableTextLayout.privacyTextView.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Promo text, when present, is applied last and ends with the text view shown and the web
        // view hidden.
        if (arguments?.getString(PROMO) != null) {
            binding.scrollableTextLayout.privacyTextView.text = arguments?.getString(PROMO)!!.toHTML()
            binding.webView.visibility = View.GONE
            binding.scrollableTextLayout.privacyTextView.visibility = View.VISIBLE
        }
    }

    private fun handleDeepLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun downloadFile(
        url: String,
        mimeType: String?,
        agent: String?,
        contentDisposition: String?
    ) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType(mimeType)
        // The cookies stored for this URL and the page's user agent are copied, so the download
        // request carries the same session as the web view.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.addRequestHeader("User-Agent", agent)

        val text = getString(R.string.buble_download_text)
        request.setDescription(text)

        // Example: 'attachment; filename="report.pdf"' splits on ';', the last part holding
        // filename= is kept, the key is removed and spaces and quotes are trimmed to report.pdf,
        // and File.name drops any directory, so '../a.pdf' gives a.pdf; a blank result, '.' or
        // '..' falls back to the default resource name.
        val filename =
            contentDisposition?.split(";")?.lastOrNull { it.contains(FILE_NAME) }
                ?.replace(FILE_NAME, "")
                ?.trim(' ', '"')
                ?.let { File(it).name }
                ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
                ?: getString(R.string.buble_download_file_text)

        request.setTitle(filename)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file is written to the public Downloads directory under that name.
        request.setDestinationUri(
            Uri.fromFile(
                File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ), filename
                )
            )
        )

        // The id returned by enqueue is not kept, so the download is not tracked here.
        with(requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager) {
            enqueue(request)
        }

        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Toolbar navigation steps back through page history first and pops the fragment only when no
     * history is left.
     */
    override fun onNavigationClicked() {
        with(binding.webView) {
            if (canGoBack()) {
                goBack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun setToolbarTitle() {
        // If arguments exist but have no TITLE key, the title becomes null.
        toolbar.title =
            if (arguments != null) {
                requireArguments().getString(
                    TITLE
                )
            } else {
                getString(R.string.add_name)
            }

        toolbar.inflateMenu(R.menu.menu_close)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // The result is set under TAG with CLOSE=true before popping, so a listener registered
            // for TAG can tell a close from this menu apart from the other pops in this class,
            // which set no result.
            setFragmentResult(TAG, bundleOf(CLOSE to true))
            requireActivity().supportFragmentManager.popBackStack()
            return true
        }

        return false
    }

    companion object {
        /**
         * Keys for the argument bundle, plus the fragment result key and the JavaScript interface
         * name.
         */
        const val TAG = "WEBVIEW"
        const val TITLE = "title"
        const val URL = "url"
        const val HEADER_TEXT = "header_title"
        const val PRIVACY = "pri"
        const val PROMO = "pro"
        const val AUTH_REQUIRED = "auth_required"
        const val FILE_NAME = "filename="
        const val ANDROID = "Android"
        const val CLOSE = "close"
        const val DEEPLINK = "https://loogman.page.link"
        const val PDF = ".pdf"

        @JvmStatic
        fun newInstance(url: String, title: String) = WasAppWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putString(TITLE, title)
            }
        }

        @JvmStatic
        fun newInstance(url: String, title: String, headerText: String) =
            WasAppWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                    putString(TITLE, title)
                    putString(HEADER_TEXT, headerText)
                }
            }
    }
}
