/*
 * Holds the root and five child views of the personal_data_activity layout: four SettingBar rows
 * and an avatar image. inflate loads the layout unattached, attaches it to parent only when asked,
 * and delegates to bind. bind checks for each child by id in declaration order and constructs the
 * binding only after all five are found. Otherwise it throws an exception naming the first id it
 * could not find. All fields are final and assigned once in the constructor.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The avatar row is a SettingBar, and the avatar image is looked up separately as its own
     * child.
     */
    @NonNull
    public final SettingBar flPersonDataAvatar;

    @NonNull
    public final AppCompatImageView ivPersonDataAvatar;

    @NonNull
    public final SettingBar sbPersonDataAddress;

    @NonNull
    public final SettingBar sbPersonDataId;

    @NonNull
    public final SettingBar sbPersonDataName;

    public PersonalDataActivityBinding(@NonNull LinearLayout rootView,
                                       @NonNull SettingBar flPersonDataAvatar, @NonNull AppCompatImageView ivPersonDataAvatar,
                                       @NonNull SettingBar sbPersonDataAddress, @NonNull SettingBar sbPersonDataId,
                                       @NonNull SettingBar sbPersonDataName) {
        this.rootView = rootView;
        this.flPersonDataAvatar = flPersonDataAvatar;
        this.ivPersonDataAvatar = ivPersonDataAvatar;
        this.sbPersonDataAddress = sbPersonDataAddress;
        this.sbPersonDataId = sbPersonDataId;
        this.sbPersonDataName = sbPersonDataName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached so that it can be passed to bind whether or not it is
        // attached; when attaching, parent must not be null.
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves this block with id set to the last id attempted, so the code after the
        // block reports exactly that view.
        missingId:
        {
            id = R.id.fl_person_data_avatar;
            // This lookup comes first, so if several views are missing, the message names
            // fl_person_data_avatar.
            SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.iv_person_data_avatar;
            AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.sb_person_data_address;
            SettingBar sbPersonDataAddress = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonDataAddress == null) {
                break missingId;
            }

            id = R.id.sb_person_data_id;
            SettingBar sbPersonDataId = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonDataId == null) {
                break missingId;
            }

            id = R.id.sb_person_data_name;
            // For example, if the first four lookups succeed and this one returns null, id is
            // R.id.sb_person_data_name, and the exception names that id.
            SettingBar sbPersonDataName = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonDataName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and the cast happens only after every child is
            // found, so a missing child is reported before any type mismatch.
            return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar,
                    ivPersonDataAvatar, sbPersonDataAddress, sbPersonDataId, sbPersonDataName);
        }
        // getResourceName converts the integer id into its resource name so the message identifies
        // the view in terms of the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
