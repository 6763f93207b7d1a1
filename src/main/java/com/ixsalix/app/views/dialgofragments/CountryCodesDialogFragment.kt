/*
 * Builds the country list once in init from a bundled JSON resource and filters it as the user
 * types. The adapter receives this fragment along with the list, and each query change passes
 * normalized text to its searchCountry.
 */
package com.ixsalix.app.views.dialgofragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogFragmentCountryCodeBinding
import com.ixsalix.app.repository.models.Country
import com.ixsalix.glambar.views.adapters.CountriesListAdapter

/**
 * Lists the countries of R.raw.countries_data, searchable by name.
 * The picked [Country] goes to the target fragment's onActivityResult as the extra "country".
 */
class CountryCodesDialogFragment : BaseDialogFragment<DialogFragmentCountryCodeBinding>() {

    private lateinit var mCountriesListAdapter: CountriesListAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentCountryCodeBinding {
        return DialogFragmentCountryCodeBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_country_code

    override fun isFullScreenDialog(): Boolean = true

    override fun init() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.acc_select_country)

        mCountriesListAdapter = CountriesListAdapter(this, readCountries())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mCountriesListAdapter

        // Both submitting and every keystroke trigger filtering, so results follow the text
        // without pressing search. Returning true marks each event as handled.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The adapter always receives trimmed, lowercased text. "  Spain " becomes
                // "spain", and a null query becomes "".
                mCountriesListAdapter.searchCountry(query?.trim()?.lowercase() ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                mCountriesListAdapter.searchCountry(newText?.trim()?.lowercase() ?: "")
                return true
            }
        })
    }

    private fun readCountries(): ArrayList<Country> {
        // The whole raw resource is read into one string, and use closes the reader even if
        // reading fails.
        val json = resources.openRawResource(R.raw.countries_data).bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps the generic ArrayList<Country> type, so Gson builds
        // Country objects and not generic maps.
        return Gson().fromJson(json, object : TypeToken<ArrayList<Country>>() {}.type)
    }
}
