/*
 * Lists the trimester checklists and the to-dos for date, which init sets to today. Both lists are
 * fetched by loadData, which also runs whenever the local "updateInfo" broadcast arrives. Adapter
 * callbacks become view model calls or fragment transactions into flFragContainerHome. After a
 * success, the observers reload only the affected list: a to-do check reloads the dashboard, while
 * a file delete or checklist check reloads the trimester data. Report upload takes two steps:
 * onUploadImage remembers the item and opens a picker, then onActivityResult copies the picked
 * content to a local file and uploads it for that item.
 */
package com.ixsalix.app.views.fragments

import android.app.Activity.RESULT_OK
import androidx.appcompat.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentTodoListBinding
import com.ixsalix.app.repository.models.Todo
import com.ixsalix.app.repository.models.TrimesterCategory
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BabyViewModel
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.TodoAdapter
import com.ixsalix.app.views.adapters.TrimesterAdapter
import com.ixsalix.app.views.interfaces.TrimesterClickListener
import com.ixsalix.app.views.interfaces.onTodoClickListener
import java.io.File

/** Trimester checklists, hospital bag and reports, and the to-dos of the day. */
class ToDoFragment : BaseFragment<FragmentTodoListBinding>(), View.OnClickListener, onTodoClickListener,
    TrimesterClickListener {

    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"
        private const val REQUEST_CODE_REPORT_FILE = 503

        /**
         * Passing true makes back open a new NewNavigationDrawerFragment instead of popping the
         * back stack.
         */
        fun newInstance(mFromNavigation: Boolean): ToDoFragment {
            val fragment = ToDoFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mDashboardViewModel by lazy { ViewModelProvider(this).get(DashboardViewModel::class.java) }
    private val mBabyViewModel by lazy { ViewModelProvider(this).get(BabyViewModel::class.java) }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mTodoAdapter by lazy { TodoAdapter(this) }
    private val mTrimesterAdapter by lazy { TrimesterAdapter(this) }

    /** The checklist item a report file is being picked for. */
    private var mReportTrimesterCategory: TrimesterCategory? = null
    /**
     * Set once in init from GeneralFunctions.getCurrentDate(), then passed unchanged to every load
     * and to ToFoWorkFragment.
     */
    var date = ""

    /**
     * Enabled from the start, so while the view exists every system back press goes through
     * goBack, just like the toolbar arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    // To-dos and checklist items added or edited elsewhere ("updateInfo") are loaded again
    private val mUpdateInfoBroadcastReceiver = object : BroadcastReceiver() {
        // The intent's contents are ignored; any "updateInfo" broadcast reloads both lists.
        override fun onReceive(context: Context?, intent: Intent?) {
            loadData()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTodoListBinding {
        return FragmentTodoListBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_todo_list

    override fun getViewModel(): BaseViewModel = mBabyViewModel

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_trimester_todays)
        binding.toolbar.toolbar.setNavigationOnClickListener { goBack() }

        date = GeneralFunctions.getCurrentDate()

        binding.recyclerView.adapter = mTrimesterAdapter
        binding.recyclerViewTodo.adapter = mTodoAdapter
        binding.btnToDoAdd.setOnClickListener(this)

        // Paired with the unregister in onDestroyView, so reloads only happen while this view
        // exists.
        LocalBroadcastManager.getInstance(activityContext)
            .registerReceiver(mUpdateInfoBroadcastReceiver, IntentFilter("updateInfo"))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        loadData()
    }

    private fun loadData() {
        // Two independent requests: trimester data arrives through onGetTrimesterSuccess, and
        // to-dos through onDashBoardUpdate.
        mBabyViewModel.trimsterData(date)
        mDashboardViewModel.dashboardData(date, false)
    }

    override fun observeProperties() {
        mBabyViewModel.onGetTrimesterSuccess().observe(viewLifecycleOwner) {
            mTrimesterAdapter.updateData(it.data.trimesterData, false)
        }
        mDashboardViewModel.onDashBoardUpdate().observe(viewLifecycleOwner) {
            mTodoAdapter.updateList(it.todos)
            // An empty to-do list shows the placeholder text instead.
            binding.tvNoTOdoMore.visibility = if (it.todos.isEmpty()) View.VISIBLE else View.GONE
        }
        mBabyViewModel.onGetToDOCheckSuccess().observe(viewLifecycleOwner) {
            // A to-do check changes only the to-do list, so only the dashboard is reloaded.
            if (it) mDashboardViewModel.dashboardData(date, false)
        }
        mDashboardViewModel.onDeleteFile().observe(viewLifecycleOwner) {
            // File deletes and checklist checks both change the checklists, so the trimester data
            // is reloaded.
            if (it) mBabyViewModel.trimsterData(date)
        }
        mDashboardViewModel.onGEtChecktrimestercheck().observe(viewLifecycleOwner) {
            if (it) mBabyViewModel.trimsterData(date)
        }
        // Errors of the dashboard calls (BaseFragment shows those of getViewModel())
        mDashboardViewModel.isShowLoader.observe(viewLifecycleOwner) {
            if (it) showProgressLoader() else hideProgressLoader()
        }
        mDashboardViewModel.retrofitErrorMessage.observe(viewLifecycleOwner) {
            showMessage(resId = it?.errorResId, message = it?.errorMessage)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnToDoAdd -> doTransaction(ToFoWorkFragment.newInstance(date, Todo(_id = "", text = "", time = "")))
        }
    }

    // ---- to-dos

    override fun onClick(id: String, isChecked: Boolean) {
        // Its success comes back through onGetToDOCheckSuccess, which reloads the to-dos.
        mBabyViewModel.todoCheck(id, isChecked)
    }

    override fun onMoreClick(mTodo: Todo) {
        doTransaction(ToFoWorkFragment.newInstance(date, mTodo))
    }

    override fun onDeleteTodo(id: String) {
        // Nothing is deleted unless the user confirms with Yes; No only dismisses the dialog.
        AlertDialog.Builder(activityContext)
            .setMessage(getString(R.string.st_delete_todo))
            .setPositiveButton(getString(R.string.yes)) { _, _ -> mBabyViewModel.deleteTodo(id) }
            .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    // ---- trimester checklists

    override fun onTrimesterClick(name: String, category: String) {
        doTransaction(AddTrimester.newInstance(name, category))
    }

    override fun onDeleteTrimester(id: String) {
        mDashboardViewModel.delete(id)
    }

    override fun onOpenReports(id: List<String>) {
        // Copied into an ArrayList, the type newInstance takes.
        doTransaction(TrimesterReportListFragment.newInstance(ArrayList(id)))
    }

    override fun onDeleteFile(id: String) {
        mDashboardViewModel.todoDeleteTrimesterFile(id)
    }

    override fun onTrimestercheck(id: String, isChecked: Boolean) {
        mDashboardViewModel.todoCheck(id, isChecked)
    }

    override fun onUploadImage(mTrimesterCategory: TrimesterCategory) {
        // Remembered so that onActivityResult knows which checklist item the picked file belongs
        // to.
        mReportTrimesterCategory = mTrimesterCategory
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to PDFs and images,
        // and CATEGORY_OPENABLE asks for content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"))
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.st_select_a_file_to_upload)),
            REQUEST_CODE_REPORT_FILE)
    }

    override fun onUpDateQuantity(mTrimesterCategory: TrimesterCategory, mCount: Int) {
        mBabyViewModel.updateTrimester(mTrimesterCategory, mCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val trimesterCategory = mReportTrimesterCategory
        // Other request codes, a cancelled pick, or a null remembered item all leave this method
        // without doing anything.
        if (requestCode == REQUEST_CODE_REPORT_FILE && resultCode == RESULT_OK && trimesterCategory != null) {
            val uri = data?.data ?: return
            try {
                // The extension is derived from the resolver's MIME type, e.g. application/pdf
                // gives "pdf". Images, and types the resolver cannot name (null), go to
                // createFiles instead.
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(activityContext.contentResolver.getType(uri))
                val file: File = if (extension == "pdf") GeneralFunctions.createFile(activityContext, 3, "pdf")
                else GeneralFunctions.createFiles(activityContext)
                // use closes both streams even when the copy throws; any failure here shows the
                // load error message.
                activityContext.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                mDashboardViewModel.trimesterImage(trimesterCategory, file)
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(resId = R.string.unable_to_load_file)
            }
        }
    }

    private fun goBack() {
        // A missing argument counts as false, so such an instance pops back.
        if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION) == true) {
            doTransaction(NewNavigationDrawerFragment())
        } else {
            fragmentBack()
        }
    }

    /**
     * Replaces flFragContainerHome with a slide-in, setting the pop exit animation rather than the
     * exit one. The host activity must be a BaseAppCompactActivity, or the cast throws.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }

    private fun initAdMob() {
        // The completion listener is empty, and the ad is requested right away without waiting for
        // initialization to finish.
        MobileAds.initialize(requireContext()) { }
        binding.adMob.adView.loadAd(AdRequest.Builder().build())
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, in addition to the one in init.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "ToDo Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "ToDoFragment")
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView, while activityContext is still in use by this
        // fragment.
        LocalBroadcastManager.getInstance(activityContext).unregisterReceiver(mUpdateInfoBroadcastReceiver)
        super.onDestroyView()
    }
}
