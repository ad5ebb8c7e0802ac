/*
 * Applies the activity's ViewModel-and-subscription pattern to fragments built on
 * TitleBarFragment. onCreate creates a fragment-scoped mViewModel and a new CompositeDisposable,
 * then calls the abstract createObserver, which every subclass must implement. Disposables given
 * to addSubscribe are disposed in onDestroy.
 */
package com.jalrilio.duanju.app.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseVmFragment<A : AppActivity, VM : BaseViewModel> : TitleBarFragment<A>() {
    private var compositeDisposable: CompositeDisposable? = null
    lateinit var mViewModel: VM

    private fun createViewModel(): VM {
        // The owner is the fragment, so this instance is separate from any ViewModel held by the
        // host activity.
        return ViewModelProvider(this)[getViewModelClass()]
    }

    abstract fun getViewModelClass(): Class<VM>

    fun addSubscribe(disposable: Disposable?){
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // A null disposable throws because of the !! operator.
        compositeDisposable!!.add(disposable!!)
    }

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        compositeDisposable = CompositeDisposable()
        // This runs after mViewModel is set and before the fragment's view exists, since onCreate
        // comes before onCreateView.
        createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
