/*
 * Binds the wallet-record row layout's views into final fields, so callers reach the icon, coin
 * text, subtitle and time without calling findViewById themselves. The inflate overloads turn the
 * layout into views and hand the root to bind. bind looks up each child by id and builds the
 * holder, and it can also be called on a root inflated elsewhere.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemWalletRecordBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootLayout;
    @NonNull 
    public final ImageView icon;
    @NonNull 
    public final TextView coin;
    @NonNull 
    public final TextView subTitle;
    @NonNull 
    public final TextView time;

    public ItemWalletRecordBinding(@NonNull ShapeLinearLayout rootLayout,
            
            @NonNull ImageView icon,
            
            @NonNull TextView coin,
            
            @NonNull TextView subTitle,
            
            @NonNull TextView time) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.coin = coin;
        this.subTitle = subTitle;
        this.time = time;
    }

    /**
     * Returns the root with its narrower ShapeLinearLayout type, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params from a parent, and the root is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent while still returning the layout's own root rather than the parent. Attaching is
        // done by hand below, so attachToParent true needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_wallet_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletRecordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so when one returns null and breaks out of the
        // labeled block, the code after it reports exactly that id. Lookups run in the order icon,
        // coin, subtitle, time, and they stop at the first miss.
        int id;
        missingId: {
            id = R.id.iv_icontag;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if bind is given a root that is not a
            // ShapeLinearLayout.
            return new ItemWalletRecordBinding((ShapeLinearLayout) rootView, icon, coin, subTitle,
                    time);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, the message ends in id/tv_time when only the time view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
