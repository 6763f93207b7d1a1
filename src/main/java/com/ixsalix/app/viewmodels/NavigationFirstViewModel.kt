/*
 * Builds the navigation category tree as a list of categories. getCategory fills fixed subcategory
 * lists from string and drawable resources. It wraps them in top-level categories inside the
 * HomeListModel's list, then publishes that list through a LiveData that onGetCategory returns.
 * Observers see null until getCategory has run.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.models.Category
import com.ixsalix.app.repository.models.HomeListModel
import com.ixsalix.app.repository.models.Subcategory

import java.util.ArrayList

class NavigationFirstViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the published category list; it stays null until getCategory calls setValue.
     */
    private val mIsHomeList = MutableLiveData<ArrayList<Category>?>()
    private val mHomeListModel = HomeListModel()

    /**
     * These lists are held by reference inside the Category objects built below, and nothing here
     * ever clears them.
     */
    private val mMamaCheckList = ArrayList<Subcategory>()
    private val mMyBabyList = ArrayList<Subcategory>()
    private val mSpotlightList = ArrayList<Subcategory>()
    private val mWellnessStudioList = ArrayList<Subcategory>()
    private val mKnowList = ArrayList<Subcategory>()
    /**
     * Used only to resolve string resources; every !! below throws NullPointerException if this is
     * null.
     */
    private var mContext: Application? = application


    /**
     * Each call appends to the field lists rather than rebuilding them, so a second call yields 12
     * categories and 6 entries in mMamaCheckList. The add order sets each list's order: 3, 3, 9
     * and 2 subcategories.
     */
    fun getCategory() {

        mMamaCheckList.add(Subcategory(mContext!!.getString(R.string.st_today_wellness), R.drawable.ic_today_s_wellness))
        mMamaCheckList.add(Subcategory(mContext!!.getString(R.string.st_weekly_vitals), R.drawable.ic_weekly_vitals))
        mMamaCheckList.add(Subcategory(mContext!!.getString(R.string.st_trimester_todays), R.drawable.ic_trimester_to_dos))

        mMyBabyList.add(Subcategory(mContext!!.getString(R.string.st_baby_todays), R.drawable.ic_baby_today))
        mMyBabyList.add(Subcategory(mContext!!.getString(R.string.st_kicks), R.drawable.ic_kicks))
        mMyBabyList.add(Subcategory(mContext!!.getString(R.string.st_contractions), R.drawable.ic_icon))

        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_safe_pregnancy), R.drawable.ic_safe_pregnancy))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_mindfullness), R.drawable.ic_mindfulness))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_nourishment), R.drawable.ic_nourishment1))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_mumms_fitness), R.drawable.ic_mom_s_fitness))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_baby_wellness), R.drawable.ic_baby_s_wellness))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_for_dad), R.drawable.ic_for_dad))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_getting_relief), R.drawable.ic_getting_relief))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_destreessing), R.drawable.ic_de_stressing))
        mWellnessStudioList.add(Subcategory(mContext!!.getString(R.string.st_upgrade_birth_plan), R.drawable.ic_upgrade_icon_new))

        mKnowList.add(Subcategory(mContext!!.getString(R.string.st_docter_says), R.drawable.ic_doctor_says))
        mKnowList.add(Subcategory(mContext!!.getString(R.string.st_wellness_guide), R.drawable.ic_expert_talks))
        // Home and the premium birth plan use the two-argument constructor with no subcategory
        // list; the !! throws if HomeListModel leaves mCategoryList null.
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.home), R.drawable.ic_home_sp))
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.st_mama_checkList), R.drawable.ic_mamma_checklist, mMamaCheckList))
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.st_my_baby), R.drawable.ic_baby_sp, mMyBabyList))
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.st_wellnes_studio), R.drawable.ic_mind_sp, mWellnessStudioList))
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.st_know_it_all), R.drawable.ic_library_sp, mKnowList))
        mHomeListModel.mCategoryList!!.add(Category(mContext!!.getString(R.string.st_premium_birth_plan), R.drawable.ic_award_2))

        // setValue must be called on the main thread. It publishes the same list instance held by
        // mHomeListModel, so later appends change the list observers already received.
        mIsHomeList.setValue(mHomeListModel.mCategoryList)
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    fun onGetCategory(): MutableLiveData<ArrayList<Category>?> {
        return mIsHomeList
    }

}
