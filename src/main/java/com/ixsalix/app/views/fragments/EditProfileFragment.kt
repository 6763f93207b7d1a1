/*
 * Fills the name from the stored user, lets the user pick a new photo through the base picture
 * sheet, and sends the name and photo to MoreViewModel.editProfile. The picked file arrives in
 * onGettingImageFile and is kept as a path until Update is pressed. A successful edit pops this
 * screen off the back stack.
 */
package com.ixsalix.app.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentEditProfileBinding
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.Constants
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import java.io.File

/** Edits the user's name and photo (opened from the profile screen); the photo goes up with MoreViewModel.editProfile. */
class EditProfileFragment : BasePictureOptionsFragment<FragmentEditProfileBinding>(), View.OnClickListener {

    private val mMoreVieModel: MoreViewModel by lazy { ViewModelProvider(this)[MoreViewModel::class.java] }
    private val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    /**
     * Falls back to an empty User when nobody is logged in, so later reads of name and profile_pic
     * need no null checks.
     */
    private var mUser = User()
    /**
     * Stays an empty string until a photo has been picked.
     */
    private var mImagePath = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditProfileBinding {
        return FragmentEditProfileBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    override fun getViewModel(): BaseViewModel = mMoreVieModel

    override fun setData(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.profile_edit_profile)
        binding.toolbar.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        mUser = mUserPrefsManager.getLoginedUser() ?: User()
        binding.etName.setText(mUser.name)
        binding.ibSelectImage.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
    }

    override fun observeProperties() {
        mMoreVieModel.onEditProfileSuccess().observe(viewLifecycleOwner) {
            if (it) parentFragmentManager.popBackStack()
        }
    }

    /**
     * The base class calls this after copying the gallery image into a file, and the preview then
     * shows that local file.
     */
    override fun onGettingImageFile(file: File) {
        mImagePath = file.absolutePath
        binding.ibSelectImage.setImageURI(Uri.fromFile(file))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibSelectImage -> showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS, false, false)
            R.id.btnUpdate -> {
                hideSoftKeyboard()
                // Sends the trimmed name, the picked path (empty when no new photo was chosen) and
                // the current profile_pic.
                mMoreVieModel.editProfile(binding.etName.text.toString().trim(), mImagePath, mUser.profile_pic)
            }
        }
    }
}
