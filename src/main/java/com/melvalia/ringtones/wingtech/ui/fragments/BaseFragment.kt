/*
 * Base fragment that inflates a data binding layout once and reuses that same root view whenever
 * the fragment's view is created again. onFirstViewCreated runs once until the fragment is
 * destroyed, while onViewReady runs on every view creation. binding is cleared in onDestroyView,
 * but the cached root and the first-run flag are reset only in onDestroy.
 */
package com.melvalia.ringtones.wingtech.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.di.PreferencesHolder
import utils.logEvent

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes val layoutResId:Int):Fragment() {

    val dataHolder = PreferencesHolder()
    var binding:T? = null
    private var initialized = false

    companion object{
        const val INVALID_ID = 0
    }

    private var cachedRootView: View? = null

    abstract fun onFirstViewCreated()
    abstract fun onViewReady()

    /**
     * Returns an empty string when the fragment has no context.
     */
    protected fun resolveString(@StringRes id: Int) = context?.resources?.getString(id)?:""

    // Navigates only while the given destination is still the current one
    fun navigateTo(destinationId:Int,directions: NavDirections) {
        lifecycleScope.launchWhenCreated {
            if(isAdded) {
                // If the current destination has already changed, for example after a second quick
                // tap, the call is skipped so the navigation does not start from the wrong place.
                if( findNavController().currentDestination?.id == destinationId) {
                    findNavController().navigate(directions)
                }
            }
        }
    }

    fun trackScreen(screenName: String) = logEvent(screenName)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if(cachedRootView!=null){
            // Rebinds the cached view and detaches it from its old parent, because a view cannot
            // be added to a second parent.
            binding = DataBindingUtil.bind(cachedRootView!!)
            return cachedRootView!!.also {
                val parent = it.parent as? ViewGroup
                parent?.removeView(it)
            }
        }

        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)

        cachedRootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        initialized = false
        cachedRootView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!initialized){
            initialized = true
            onFirstViewCreated()
        }

        onViewReady()
    }


}
