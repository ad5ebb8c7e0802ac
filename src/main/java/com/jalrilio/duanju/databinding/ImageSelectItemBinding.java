/*
 * Inflates or wraps the image select item layout and exposes its root frame, a check box, the
 * frame around that check box and the image as final fields. Both inflate overloads end in bind.
 * bind resolves the three children by id in a fixed order and builds the holder only when all are
 * found; otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbImageSelectCheck;

  @NonNull
  public final FrameLayout flImageSelectCheck;

  @NonNull
  public final ScaleImageView ivImageSelectImage;

  public ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox cbImageSelectCheck, @NonNull FrameLayout flImageSelectCheck,
      @NonNull ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.cbImageSelectCheck = cbImageSelectCheck;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. When attachToParent is true the root is added
    // below instead, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides which id is reported. If both the check box and the image are absent,
    // only cb_image_select_check is named, because the block is left at the first null.
    missingId: {
      id = R.id.cb_image_select_check;
      AppCompatCheckBox cbImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a RatioFrameLayout, and it
      // runs only after all three children are found.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, cbImageSelectCheck,
          flImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
