/*
 * Shows the details of one DayWiseCategoryList in a bottom sheet. newInstance stores the item as a
 * Parcelable under "Daywise", onCreate reads it back into dayWiseCategoryList, and onViewCreated
 * copies its name, type, upload date, label and size into the layout's text views and colours the
 * label background by label.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DetailsBottomViewBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList

class DetailsBottomSheetFragment : BottomSheetDialogFragment(){
    /**
     * Set in onCreateView; onViewCreated runs after it, which is what makes its !! accesses hold.
     */
    private var binding: DetailsBottomViewBinding? = null
    var dayWiseCategoryList:DayWiseCategoryList?=null



    companion object {

        /**
         * Creates a new instance of this fragment class.
         */
        fun newInstance(daywisecategory:DayWiseCategoryList): DetailsBottomSheetFragment {
            val fragment = DetailsBottomSheetFragment()
            val args = Bundle()
            // The "Daywise" key must match the one onCreate reads back.
            args.putParcelable("Daywise",daywisecategory )
            fragment.arguments = args
            return fragment

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = DetailsBottomViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if arguments exist without a "Daywise" item; with no arguments at all,
            // dayWiseCategoryList stays null and every text view gets null text, which shows as
            // empty.
            dayWiseCategoryList = it.getParcelable<DayWiseCategoryList>("Daywise")!!
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         binding!!.apply {
            reportNameTextView.text=dayWiseCategoryList?.fileName
             valueTypeTextView.text=dayWiseCategoryList?.fileType
            uploadDateTimeTextView.text=dayWiseCategoryList?.uploadDate
            labelTypeTextView.text=dayWiseCategoryList?.label
            filesizeLable.text=dayWiseCategoryList?.fileSize


        }
        // Matching is exact and case-sensitive: "Receipt" is blue, "Prescription" pink, "Medical
        // report" orange; anything else, such as "medical report" or a null label, falls to grey.
        when(dayWiseCategoryList?.label){
            "Receipt"->{binding!!.labelTypeTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue))}
            "Prescription"->{binding!!.labelTypeTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pink))
            }
            "Medical report"->{binding!!.labelTypeTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange))
            }
            else->{binding!!.labelTypeTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey))
            }


        }
    }
}
