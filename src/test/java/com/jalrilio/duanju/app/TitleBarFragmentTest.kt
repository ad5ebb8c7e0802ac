/*
 * Hosts fragments in a CopyActivity built by Robolectric and checks three things: that a fragment
 * is attached to its host activity, that the click guard works on an annotated click handler, and
 * that the status layout's error and retry path runs. host builds and sets up a fresh activity on
 * each call, adds the fragment to the activity's content container and commits synchronously, so
 * each test gets a fragment whose view already exists. ProbeFragment appends a button and a
 * StatusLayout to its inflated root in initView and exposes them, together with a click counter,
 * for the assertions.
 */
package com.jalrilio.duanju.app

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.ui.activity.CopyActivity
import com.jalrilio.duanju.ui.fragment.CopyFragment
import com.jalrilio.duanju.widget.StatusLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Fragments on the template layer, hosted in the first commit's CopyActivity. */
@RunWith(RobolectricTestRunner::class)
class TitleBarFragmentTest {

    class ProbeFragment : TitleBarFragment<CopyActivity>(), StatusAction {
        /**
         * Both views are lazy, so they are first built inside initView, once the fragment has a
         * context.
         */
        val button by lazy { Button(context) }
        val status by lazy { StatusLayout(requireContext()) }
        var clicks = 0

        override fun getLayoutId(): Int = R.layout.copy_fragment

        /**
         * The inflated root is cast to ViewGroup, and the button and status layout are appended
         * after the layout's own children.
         */
        override fun initView() {
            (view as ViewGroup).addView(button)
            (view as ViewGroup).addView(status)
            setOnClickListener(button)
        }

        override fun initData() {}

        override fun getStatusLayout(): StatusLayout = status

        @SingleClick
        override fun onClick(view: View) {
            clicks++
        }
    }

    private fun <F : AppFragment<CopyActivity>> host(fragment: F): F {
        val activity = Robolectric.buildActivity(CopyActivity::class.java).setup().get()
        // commitNow runs the transaction before returning, so the fragment's view is created and
        // attached before the tests touch it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun copyFragmentIsAttachedToItsActivity() {
        val fragment = host(CopyFragment())
        assertTrue(fragment.requireView().isAttachedToWindow)
        assertSame(fragment.requireActivity(), fragment.getAttachActivity())
    }

    @Test
    fun singleClickDropsTheRepeatedTap() {
        val fragment = host(ProbeFragment())
        fragment.button.performClick()
        fragment.button.performClick()
        // Two clicks in immediate succession, and only one reaches onClick, which shows that the
        // annotation dropped the second.
        assertEquals(1, fragment.clicks)
    }

    @Test
    fun errorLayoutRetriesThenHides() {
        val fragment = host(ProbeFragment())
        var retried = false
        fragment.showError(object : StatusLayout.OnRetryListener {
            override fun onRetry(layout: StatusLayout) {
                retried = true
            }
        })
        // The error state is expected to show a retry view with this id inside the status layout,
        // and clicking it must call the listener given to showError.
        fragment.status.findViewById<View>(R.id.iv_status_retry)!!.performClick()
        assertTrue(retried)
        fragment.showComplete()
        assertFalse(fragment.status.isShow())
    }
}
