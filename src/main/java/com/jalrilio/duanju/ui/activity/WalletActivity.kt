/*
 * Shows the user's two coin balances and an auto-play switch, and sends four buttons either to the
 * purchase screen or to a record list. The switch state is stored through SPUtils under
 * "auto_play". initData reads it, defaulting to true when unset, and onCheckedChanged writes each
 * change back. The balances are read in onResume rather than once, so they are refreshed whenever
 * the activity returns to the foreground.
 */
package com.jalrilio.duanju.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.ui.fragment.WalletRecordFragment
import com.hjq.widget.view.SwitchButton

/**
 * 钱包信息
 */
class WalletActivity : AppActivity(), SwitchButton.OnCheckedChangeListener {
    private val tvCoinView by lazy { findViewById<TextView>(R.id.tv_coin) }
    private val tvGiveCoinView by lazy { findViewById<TextView>(R.id.tv_give_coin) }
    private val autoSwitchView by lazy { findViewById<SwitchButton>(R.id.sb_auto_play) }

    override fun getLayoutId(): Int = R.layout.wallet_activity
    override fun initData() {
        autoSwitchView?.setChecked(SPUtils.getInstance().getBoolean("auto_play", true), true)
    }

    override fun initView() {
        autoSwitchView?.setOnCheckedChangeListener(this)
        setOnClickListener(R.id.sb_now_charge, R.id.sb_charge_record, R.id.sb_give_coin, R.id.sb_consume_record)
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        // Passing false as the third argument asks SPUtils to apply the write instead of
        // committing it synchronously, so toggling does not block the UI thread.
        SPUtils.getInstance().put("auto_play", checked, false)
    }

    override fun onResume() {
        super.onResume()
        // AppApplication is read again on every resume, so a balance changed in GoodsActivity or
        // elsewhere shows up on return.
        tvCoinView?.text = AppApplication.goldCoin().toString()
        tvGiveCoinView?.text = AppApplication.giveCoin().toString()
    }

    @SingleClick
    override fun onClick(view: View) {
        // Each of the three record buttons opens the same WalletRecordFragment in a container
        // activity. Only the title and the "wallet_recordid" value differ: 1 for charge, 2 for
        // given coin, 3 for consumption. The bundle keys, including the spelling "wallet_nanme",
        // must match the keys the fragment reads.
        val id = view.id
        if (id == R.id.sb_now_charge) {
            GoodsActivity.start(this)
        } else if (id == R.id.sb_charge_record) {
            val bundle = Bundle()
            bundle.putString("wallet_nanme", getString(R.string.wallet_charge_record))
            bundle.putInt("wallet_recordid", 1)
            startContainerActivity(getString(R.string.wallet_charge_record), WalletRecordFragment::class.java.canonicalName, bundle)
        } else if (id == R.id.sb_give_coin) {
            val bundle = Bundle()
            bundle.putString("wallet_nanme", getString(R.string.wallet_give_coin))
            bundle.putInt("wallet_recordid", 2)
            startContainerActivity(getString(R.string.wallet_give_coin), WalletRecordFragment::class.java.canonicalName, bundle)
        } else if (id == R.id.sb_consume_record) {
            val bundle = Bundle()
            bundle.putString("wallet_nanme", getString(R.string.wallet_consume_record))
            bundle.putInt("wallet_recordid", 3)
            startContainerActivity(getString(R.string.wallet_consume_record), WalletRecordFragment::class.java.canonicalName, bundle)
        }
    }
}
