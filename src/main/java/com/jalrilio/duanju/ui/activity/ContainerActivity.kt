/*
 * Hosts one Fragment named by class in the Intent and passes it the Intent's bundle. It keeps the
 * TitleBar in step with the activity title, including renames that arrive as SingleRankNameEvent
 * over EventBus.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import android.view.ViewGroup
import com.hjq.bar.TitleBar
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.other.SingleRankNameEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 容器界面：显示 Intent 里 "fragment" 类名所指的 Fragment（参数 "bundle"，标题 "acvitity_title"）
 */
class ContainerActivity : AppActivity() {

    /**
     * Returns the first TitleBar among the container's siblings, or null if the container or such
     * a sibling is missing.
     */
    private fun titleBar(): TitleBar? {
        val parent = findViewById<View?>(R.id.fl_container)?.parent as? ViewGroup ?: return null
        return (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TitleBar>().firstOrNull()
    }

    override fun getLayoutId(): Int {
        return R.layout.container_activity
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        title = intent.getStringExtra("acvitity_title")
        val name = intent.getStringExtra("fragment") ?: return
        // Skips creation when the container already holds a fragment, as after recreation, so the
        // fragment is not added twice.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra("bundle")
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
        }
    }

    override fun initData() {}

    /**
     * Every title change, whether from initView or onEvent, reaches the TitleBar through here.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        titleBar()?.setTitle(title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SingleRankNameEvent) {
        title = event.name
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
