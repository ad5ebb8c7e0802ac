/*
 * Gives each subclass activity a ViewModel of the class it names and a place to keep RxJava
 * subscriptions until the activity is destroyed. onCreate calls init, which creates mViewModel and
 * a new CompositeDisposable before it runs the initLayoutData and createObserver hooks, so both
 * hooks can read mViewModel. Subscriptions passed to addSubscribe are all disposed in onDestroy.
 */
package com.jalrilio.duanju.app.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalrilio.duanju.app.AppActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseVmActivity<VM : BaseViewModel> : AppActivity() {
    private var compositeDisposable: CompositeDisposable? = null
    lateinit var mViewModel: VM

    private fun createViewModel(): VM {
        // With the activity as owner, the provider returns the same instance across configuration
        // changes.
        return ViewModelProvider(this)[getViewModelClass()]
    }

    abstract fun getViewModelClass(): Class<VM>

    open fun initDataBind(): View? {
        return null
    }

    open fun initLayoutData() {

    }

    open fun createObserver() {

    }

    private fun init(){
        // This must come first, because reading mViewModel before it is set throws
        // UninitializedPropertyAccessException.
        mViewModel = createViewModel()
        compositeDisposable = CompositeDisposable()
        initLayoutData()
        createObserver()
    }

    /**
     * If the container is null, a new one is created. A null disposable throws because of the !!
     * operator.
     */
    fun addSubscribe(disposable: Disposable?){
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable!!)
    }

    fun <T>notNull(t: T?, notNullAction: (T) -> Unit, nullAction: () -> Unit = {}){
        if(null != t) notNullAction(t) else nullAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(compositeDisposable != null){
            // Disposing cancels every added subscription. Setting the field to null makes a later
            // addSubscribe start a new container.
            compositeDisposable!!.dispose()
            compositeDisposable?.clear()
            compositeDisposable = null
        }
    }
}
