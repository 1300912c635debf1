/*
 * A base fragment that subclasses set up through configureFragment, which edits a per-instance
 * FragmentConfig. onCreateView inflates the configured layout, and invalidateFragmentConfig then
 * copies the toolbar settings onto the hosting activity's support action bar, so the config must
 * be set before the view is created. Permission helpers request only the permissions not yet
 * granted. The final system callback folds the grant results into one boolean and passes it to an
 * open hook. The host context must implement OnFragmentInteractionListener or attaching fails.
 */
package nl.dalrolor.loogman.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment

open class BaseFragment : Fragment() {

    companion object {
        const val FRAGMENT_TAG: String = "BaseFragment"
    }

    /**
     * Set through setDialog and dismissed by closeDialog; null means there is nothing to close.
     */
    private var mDialog: Dialog? = null

    /**
     * Assigned in onAttach and cleared in onDetach, so it is null whenever the fragment has no
     * host.
     */
    var mTitleActionListener: OnFragmentInteractionListener? = null

    /**
     * Evaluated once on first access and then cached; it throws if read while no activity is
     * attached or if the host is not a BaseActivity.
     */
    val baseActivity by lazy {
        (activity as BaseActivity)
    }

    private val fragmentConfig =
        FragmentConfig()

    /**
     * Resource fields use 0 to mean unset, and the titleText and subtitleText strings take
     * precedence over the title and subtitle ids.
     */
    class FragmentConfig {
        @LayoutRes
        var layout: Int = 0

        @StringRes
        var title: Int = 0

        @StringRes
        var subtitle: Int = 0
        var titleText: String? = null
        var subtitleText: String? = null

        @IdRes
        var toolbarId: Int = 0

        // Holds a dimension resource id, not pixels; invalidateFragmentConfig converts it with
        // getDimension.
        @DimenRes
        var toolbarElevation = R.dimen.wasAppToolbarElevationDefault

        @DrawableRes
        var homeIcon: Int = 0
        // Invoking it with a fragment calls that fragment's navigateUp, including any override.
        var homeClickHandler: ((BaseFragment) -> Unit)? = BaseFragment::navigateUp
        var bottomBarVisible = true
        var toolBarVisible = true
        var toolbarBarAvaUrl: String? = null

        @MenuRes
        var menu: Int = 0
    }

    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty array, as when the request is cancelled, counts as denied; for example
        // [GRANTED, DENIED] gives false.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        onRequestPermissionsResult(requestCode, granted)
    }

    /**
     * Explicit text wins; otherwise id 0 yields null, which clears the action bar title or
     * subtitle, and any other id is looked up with getString.
     */
    private fun resolveStringRes(fragment: BaseFragment, titleText: String?, title: Int): String?{
        if (titleText == null) {
            if (title == 0) { return null }
            return fragment.getString(title)
        }
        return titleText
    }

    fun closeDialog() {
        mDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Called from the system callback and also directly by requestPermissions when nothing needed
     * requesting.
     */
    open fun onRequestPermissionsResult(code: Int, granted: Boolean) {}

    /**
     * Runs the lambda with the config as receiver, e.g. configureFragment { layout = ...;
     * toolbarId = ... }.
     */
    fun configureFragment(configure: FragmentConfig.() -> Unit) = fragmentConfig.configure()

    @SuppressLint("ResourceType")
    fun invalidateFragmentConfig(reset: Boolean = true) {
        if (fragmentConfig.toolBarVisible) {
            // Requires the view to exist and to contain a Toolbar with toolbarId, because the next
            // step asserts it is non-null.
            val toolbar = view?.findViewById<Toolbar>(fragmentConfig.toolbarId)
            (activity as AppCompatActivity).run {
                setSupportActionBar(toolbar!!)
                supportActionBar?.run {
                    title = resolveStringRes(
                        this@BaseFragment,
                        fragmentConfig.titleText, fragmentConfig.title)

                    subtitle = resolveStringRes(
                        this@BaseFragment,
                        fragmentConfig.subtitleText, fragmentConfig.subtitle)

                    setHomeAsUpIndicator(fragmentConfig.homeIcon)

                    // A homeIcon of 0 hides both the up arrow and the home affordance.
                    setDisplayHomeAsUpEnabled(fragmentConfig.homeIcon != 0)
                    setDisplayShowHomeEnabled(fragmentConfig.homeIcon != 0)

                    // Removes the inset between the navigation icon and the title.
                    toolbar.setContentInsetStartWithNavigation(0)

                    elevation = this@BaseFragment.resources.getDimension(fragmentConfig.toolbarElevation)

                    // This resolves to the fragment's own setHasOptionsMenu, so the fragment gets
                    // options menu callbacks only when a menu id is set.
                    setHasOptionsMenu(fragmentConfig.menu != 0)
                }
            }
        }
        // Runs even when the toolbar is hidden, making the activity rebuild its options menu.
        if (reset) activity?.invalidateOptionsMenu()
    }

    open fun navigateUp() {
        activity?.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hides the soft keyboard once the activity is created, but only when this fragment has a
        // view.
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let {
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that doesn't implement the listener makes attachment fail with a message
            // naming that context.
            mTitleActionListener = context as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(requireContext().toString() + " must implement OnFragmentInteractionListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = if (fragmentConfig.layout != 0) {
        // With layout left at 0, the Fragment default is used instead.
        inflater.inflate(fragmentConfig.layout, container, false)
    } else {
        super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        // Cleared when the fragment leaves its host; onAttach sets it again.
        mTitleActionListener = null
        super.onDetach()
    }

    /**
     * True only while added and neither detached nor being removed.
     */
    fun isFragmentUIActive() = isAdded && !isDetached && !isRemoving

    /**
     * Check the given permission is not granted and should show rationalize
     */
    fun isPermissionNeedExplanation(permission: String): Boolean {
        // Returns false when the permission is already granted; otherwise it returns what the
        // system reports about showing a rationale.
        val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), permission)
        var isNeedShowRationalize = false
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            isNeedShowRationalize =
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
        }
        return isNeedShowRationalize
    }

    fun isPermissionsGranted(vararg permissions: String): Boolean {
        // Stops at the first permission that is not granted; with no arguments it returns true.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Requests those of the given permissions that are not granted yet.
     * If all of them are already granted, the result is reported right away.
     * @param code application specific request code to match with
     * a result reported to [onRequestPermissionsResult]
     * @param permissions the requested permissions
     */
    fun requestPermissions(code: Int, vararg permissions: String) {
        // For example, if A is granted and B is not, only B is requested.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (permissionsToRequest.isNotEmpty()) {
            requestPermissions(permissionsToRequest, code)
        } else {
            // When every permission is already granted, or none were passed, the hook runs at once
            // with the same code and true.
            onRequestPermissionsResult(code, true)
        }
    }

    fun setDialog(dialog: Dialog) {
        // Replaces any earlier reference without dismissing that dialog.
        mDialog = dialog
    }

    fun showNoInternetDialog(listener: (ScreenActionType?) -> Unit) {
        val context = requireContext()
        // Shown through the child fragment manager with a retry action; the listener receives the
        // chosen ScreenActionType, which may be null.
        WasAppDialogFragment.newInstance(context,
            R.string.Error_Internet_Connection_Title,
            R.string.Error_Internet_Connection_Text,
            R.string.Error_Internet_Connection_Button,
            ScreenActionType.RETRY, listener
        )
            .show(childFragmentManager, "wasAppDialog")
    }
}
