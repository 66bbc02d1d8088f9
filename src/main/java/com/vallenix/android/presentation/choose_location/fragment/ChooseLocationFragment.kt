/*
 * Shows a location search screen. Each keystroke updates the field icon and the adapter query
 * right away. After a 200 ms pause, the text goes to the presenter, which returns matches through
 * setLocationItems. Tapping a row finishes the hosting activity with RESULT_OK and the chosen
 * location. The presenter holds this fragment as its view from onViewCreated until onDestroyView,
 * when the text subscription is disposed first and the view then cleared.
 */
package com.vallenix.android.presentation.choose_location.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.choose_location.ChooseLocationRouter
import com.vallenix.android.presentation.choose_location.adapter.ChooseLocationAdapter
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.login.custom_view.edit_text.IconEditText
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ChooseLocationFragment: BaseFragment<ChooseLocationPresenter>(), ChooseLocationView {

    companion object {
        fun newInstance(): ChooseLocationFragment = ChooseLocationFragment()
    }

    private var textQueryDisposable: Disposable? = null

    override fun layoutId(): Int = R.layout.fragment_choose_location

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets its view before super.onViewCreated runs, so any callback from then
        // on reaches this fragment.
        presenter.setView(this)
        super.onViewCreated(view, savedInstanceState)
        // Center the empty-search placeholder vertically once the view has a size
        if(ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // For example, a root 800 px tall and a placeholder 200 px tall give 400 - 100 = 300
            // px of offset.
            requireView().findViewById<ConstraintLayout>(R.id.emptySearch).translationY =
                (view.height / 2f) - (requireView().findViewById<ConstraintLayout>(R.id.emptySearch).height / 2f)
        }
        else {
            view.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so the offset is computed once, not on every
                    // later relayout.
                    v.removeOnLayoutChangeListener(this)
                    requireView().findViewById<ConstraintLayout>(R.id.emptySearch).translationY =
                        (view.height / 2f) - (requireView().findViewById<ConstraintLayout>(R.id.emptySearch).height / 2f)
                }
            })
        }
    }

    override fun initViews() {
        requireView().findViewById<IconEditText>(R.id.etLocation).enabledIcon = false
        requireView().findViewById<RecyclerView>(R.id.rvLocation).also {
            it.layoutManager = LinearLayoutManager(context)
            // If the activity is not a ChooseLocationRouter, a tap does nothing.
            it.adapter = ChooseLocationAdapter { location ->
                (activity as? ChooseLocationRouter)?.finishWithResult(Activity.RESULT_OK, location)
            }.also { adapter ->
                adapter.setHasStableIds(true)
            }
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener { activity?.onBackPressed() }
        // textChanges emits the current text on subscribe, so the empty field shows the
        // placeholder at once.
        textQueryDisposable = requireView().findViewById<IconEditText>(R.id.etLocation).textChanges()
            .doOnNext {
                requireView().findViewById<IconEditText>(R.id.etLocation).enabledIcon = it.isNotEmpty()
                getAdapter()?.setSearchQuery(it.toString())
            }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requireView().findViewById<ConstraintLayout>(R.id.emptySearch).visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
                // An empty string still reaches the presenter, which cancels any running lookup.
                presenter.search(it.toString())
            }
    }

    override fun setLocationItems(list: List<LocationItem>) {
        getAdapter()?.setItems(list)
        // An empty result list shows the same placeholder as an empty query.
        requireView().findViewById<ConstraintLayout>(R.id.emptySearch).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Disposing before teardown stops a pending debounced emission from touching a destroyed
        // view.
        textQueryDisposable?.dispose()
        super.onDestroyView()
        // Once the view is cleared, the presenter drops any results that arrive later.
        presenter.setView(null)
    }

    private fun getAdapter() = requireView().findViewById<RecyclerView>(R.id.rvLocation).adapter as? ChooseLocationAdapter
}
