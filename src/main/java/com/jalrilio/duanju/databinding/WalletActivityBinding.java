/*
 * Binds the wallet_activity layout, a LinearLayout root with seven required child views: a
 * SwitchButton, three SettingBar rows, a ShapeTextView and two TextViews. bind looks each one up
 * by id in a fixed order and builds the binding only when all seven are found. The first absent id
 * ends the search and is reported by name in a NullPointerException. The inflate overloads load
 * the layout and delegate to bind, so a layout edit that drops or renames one of these ids makes
 * inflation fail at once.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class WalletActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchButton autoPlaySwitch;

    @NonNull
    public final SettingBar chargeRecordBar;

    @NonNull
    public final SettingBar consumeRecordBar;

    @NonNull
    public final SettingBar giveCoinBar;

    @NonNull
    public final ShapeTextView nowChargeText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView giveCoinText;

    /**
     * The constructor stores the views without checking them; bind is the path that guarantees
     * none of them is null.
     */
    public WalletActivityBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton autoPlaySwitch,
                                    @NonNull SettingBar chargeRecordBar, @NonNull SettingBar consumeRecordBar,
                                    @NonNull SettingBar giveCoinBar, @NonNull ShapeTextView nowChargeText,
                                    @NonNull TextView coinText, @NonNull TextView giveCoinText) {
        this.rootView = rootView;
        this.autoPlaySwitch = autoPlaySwitch;
        this.chargeRecordBar = chargeRecordBar;
        this.consumeRecordBar = consumeRecordBar;
        this.giveCoinBar = giveCoinBar;
        this.nowChargeText = nowChargeText;
        this.coinText = coinText;
        this.giveCoinText = giveCoinText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the labeled block with id set to that view's id
        int id;
        // Lookups run in the order sb_auto_play, sb_charge_record, sb_consume_record,
        // sb_give_coin, sb_now_charge, tv_coin, tv_give_coin, so when several views are missing
        // only the earliest is named. For example, with sb_charge_record and tv_coin both gone, id
        // holds R.id.sb_charge_record when the break fires.
        missingId: {
            id = R.id.sb_auto_play;
            SwitchButton autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoPlaySwitch == null) {
                break missingId;
            }

            id = R.id.sb_charge_record;
            SettingBar chargeRecordBar = ViewBindings.findChildViewById(rootView, id);
            if (chargeRecordBar == null) {
                break missingId;
            }

            id = R.id.sb_consume_record;
            SettingBar consumeRecordBar = ViewBindings.findChildViewById(rootView, id);
            if (consumeRecordBar == null) {
                break missingId;
            }

            id = R.id.sb_give_coin;
            SettingBar giveCoinBar = ViewBindings.findChildViewById(rootView, id);
            if (giveCoinBar == null) {
                break missingId;
            }

            id = R.id.sb_now_charge;
            ShapeTextView nowChargeText = ViewBindings.findChildViewById(rootView, id);
            if (nowChargeText == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.tv_give_coin;
            TextView giveCoinText = ViewBindings.findChildViewById(rootView, id);
            if (giveCoinText == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is a ViewGroup of
            // another type but has all seven children fails here with ClassCastException.
            return new WalletActivityBinding((LinearLayout) rootView, autoPlaySwitch, chargeRecordBar,
                    consumeRecordBar, giveCoinBar, nowChargeText, coinText, giveCoinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; addView below attaches the root only when asked, and bind
        // runs on the view either way.
        View root = inflater.inflate(R.layout.wallet_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
