package com.ixsalix.glambar.views.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowCountryBinding
import com.ixsalix.app.repository.models.Country
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment

/**
 * Shows countriesList and edits it in place on each search, so the caller's list changes too. The
 * full set is kept separately for restoring.
 */
class CountriesListAdapter(
    private val mCountryCodesDialogFragment: CountryCodesDialogFragment, // dialog fragment
    private val countriesList: ArrayList<Country> // use this list to display the data
) : RecyclerView.Adapter<CountriesListAdapter.CountryCodeViewHolder>() {
    private val originalCountryCodesList = ArrayList<Country>()
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(
        mCountryCodesDialogFragment.activity
    )


    private lateinit var binding: RowCountryBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CountryCodeViewHolder {
        // Each holder keeps its own binding, so this field only refers to the most recently
        // created row.
        binding = RowCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryCodeViewHolder(binding)
    }

    override fun onBindViewHolder(
        countryCodeViewHolder: CountryCodeViewHolder,
        position: Int,
    ) {
        countryCodeViewHolder.bindCountry(countriesList[position])
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    // custom view holder class that will return data by the adapter as needed
    inner class CountryCodeViewHolder(
        private val binding: RowCountryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.llParent.setOnClickListener {
                // Dismisses the dialog first, then hands the picked country back to the target
                // fragment.
                mCountryCodesDialogFragment.dismiss()

                // calling fragment refernce will now be able to proceed with code written in the
                // onActivityResult of targetFragment (fragment that called this)
                if (mCountryCodesDialogFragment.getTargetFragment() != null) {
                    // adapterPosition is read at click time, so it indexes the current filtered
                    // list, not the original one.
                    mCountryCodesDialogFragment.getTargetFragment()!!.onActivityResult(
                        mCountryCodesDialogFragment.getTargetRequestCode(),
                        Activity.RESULT_OK,
                        Intent().putExtra("country", countriesList[adapterPosition])
                    )
                }
            }
        }


        fun bindCountry(country: Country) {
            binding.tvCountryName.text = String.format(
                mCountryCodesDialogFragment.getString(R.string.country_name_code_placeholder),
                country.name,
                country.code
            )

            binding.tvCountryCode.text = country.dial_code
        }
    }


    fun searchCountry(
        searchedKeyword: String
    ) {
        // clear the list on every search keyword change
        countriesList.clear()

        // An empty keyword restores every country.
        if (searchedKeyword.isEmpty()) { // show full list
            countriesList.addAll(originalCountryCodesList)
        } else {
            // iterate through the original list
            for (country in originalCountryCodesList) {

                // if country name matches with the searched keyword, add to the allowed list
                if (country.name.lowercase()
                        .contains(searchedKeyword)
                ) {
                    countriesList.add(country)
                }
            }
        }

        // The contents can change arbitrarily, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Must stay below originalCountryCodesList, because initializers run in textual order. It
     * snapshots the full list before any search clears countriesList.
     */
    init {
        originalCountryCodesList.addAll(countriesList)
    }
}
