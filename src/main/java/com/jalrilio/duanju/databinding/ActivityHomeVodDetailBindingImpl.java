/*
 * Concrete binding for activity_home_vod_detail: it maps the layout's views into the parent's
 * fields and keeps a dirty-flag word for the data-binding rebind cycle. The view model is stored
 * but drives no view updates, because executeBindings only clears the flags.
 */
package com.jalrilio.duanju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel;

public class ActivityHomeVodDetailBindingImpl extends ActivityHomeVodDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id a slot in the bindings array; mapBindings fills the slots
        // by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_list, 1);
        sViewsWithIds.put(R.id.rl_top_look, 2);
        sViewsWithIds.put(R.id.tv_top_look_title, 3);
        sViewsWithIds.put(R.id.loadingProgress, 4);
        sViewsWithIds.put(R.id.rlError, 5);
        sViewsWithIds.put(R.id.iv_error, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
    }

    public ActivityHomeVodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots: slot 0 for the root view and slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityHomeVodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields; each cast matches the slot that sViewsWithIds
        // assigned, for example R.id.btn_retry was put at 7, so bindings[7] is cast to Button.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root, and
        // invalidateAll schedules the first rebind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setViewModel; any other id is left unset and reported as
        // false.
        if (1 == variableId) {
            setViewModel((HomeVodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeVodDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the superclass constructor, so every bit stays set until the
     * constructor's invalidateAll replaces the value with 0x2L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
