/*
 * Shows a bottom sheet that summarizes a list of day-wise category entries. The list is passed in
 * through the fragment arguments under "myListKey" and read back in onCreate. onViewCreated then
 * counts the entries for each label and fills or hides one text view per category. The binding is
 * set in onCreateView and released in onDestroy, so it is only read between those two calls.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsalix.app.databinding.DetailsMultipleItemBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList

class MultipleDetailsBottomSheetFragment : BottomSheetDialogFragment() {
    var daywiseArr: ArrayList<DayWiseCategoryList>? = null
    private var binding: DetailsMultipleItemBinding? = null
    var receipt = 0
    var prescription = 0
    var medicalReport = 0
    var others = 0
    companion object {
        /**
         * The key used here must match the one read in onCreate; the entries travel as Parcelables
         * inside a new ArrayList.
         */
        fun newInstance(daywisecategory:ArrayList<DayWiseCategoryList>): MultipleDetailsBottomSheetFragment {
            val fragment = MultipleDetailsBottomSheetFragment()
            val args = Bundle().apply {
                putParcelableArrayList("myListKey", ArrayList(daywisecategory))
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailsMultipleItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments (creation not through newInstance), daywiseArr stays null and every
        // count below falls back to 0.
        arguments?.let {
            daywiseArr =
                it.getParcelableArrayList("myListKey")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels must match exactly and by case. For example, labels [Receipt, Receipt, Others]
        // give receipt 2, others 1 and the rest 0. An entry with any other label adds to the total
        // but to no category.
        medicalReport = daywiseArr?.count { it.label == "Medical report" } ?:0
        receipt = daywiseArr?.count { it.label == "Receipt" }?:0
        prescription = daywiseArr?.count { it.label == "Prescription" }?:0
        others = daywiseArr?.count { it.label == "Others" }?:0

        val binding = binding!!
        // When the list is null, the template prints "null Files".
        binding.selectedFilesTextView.text = "${daywiseArr?.size} Files"

        // Each category view is shown only for a count above zero, and both branches set
        // visibility explicitly.
        if (receipt>0){
            binding.receiptTextView.isVisible = true
            binding.receiptTextView.text ="Receipts $receipt"

        }else{
            binding.receiptTextView.isGone = true
        }

        if (prescription>0){
            binding.PrescriptionsTextView.isVisible = true
            binding.PrescriptionsTextView.text ="Prescriptions $prescription"

        }else{
            binding.PrescriptionsTextView.isGone = true
        }

        if (medicalReport>0){
            binding.medicalReportsTextview.isVisible = true
            binding.medicalReportsTextview.text ="Medical Reports $medicalReport"

        }else{
            binding.medicalReportsTextview.isGone = true
        }

        if (others>0){
            binding.othersTextview.isVisible = true
            binding.othersTextview.text ="Others $others"

        }else{
            binding.othersTextview.isGone = true
        }

    }
}
