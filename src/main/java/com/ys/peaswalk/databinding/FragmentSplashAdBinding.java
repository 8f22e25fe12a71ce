/*
 * Wraps the fragment_splash_ad layout, exposing its root ConstraintLayout twice (as rootView and
 * splashRoot), a bottom bar view, a FrameLayout container, an icon and two text views. Inflating
 * builds the tree and hands it to bind. Bind checks the five looked-up children in a fixed order
 * and builds the binding only when all are present.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class FragmentSplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type carrying the bottom_bar id satisfies the lookup.
   */
  @NonNull
  public final View bottomBar;

  /**
   * This is the same object as rootView; bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final FrameLayout containerSplashAd;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSplashAdDesc;

  @NonNull
  public final TextView txtAppName;

  private FragmentSplashAdBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull ConstraintLayout splashRoot, @NonNull FrameLayout containerSplashAd,
      @NonNull ImageView imgIcon, @NonNull TextView tvSplashAdDesc, @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.splashRoot = splashRoot;
    this.containerSplashAd = containerSplashAd;
    this.imgIcon = imgIcon;
    this.tvSplashAdDesc = tvSplashAdDesc;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent.
    // Attaching is done below when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is used as splashRoot;
      // this step can only fail through a ClassCastException.
      ConstraintLayout splashRoot = (ConstraintLayout) rootView;

      // This id is read from the com.jy.ygg R class, while the other ids use com.ys.peaswalk.R.
      id = com.jy.ygg.R.id.container_splash_ad;
      FrameLayout containerSplashAd = rootView.findViewById(id);
      if (containerSplashAd == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_splash_ad_desc;
      TextView tvSplashAdDesc = rootView.findViewById(id);
      if (tvSplashAdDesc == null) {
        break missingId;
      }

      // Lookups run in this order, so if both tv_splash_ad_desc and txt_app_name are missing, the
      // message names only tv_splash_ad_desc.
      id = R.id.txt_app_name;
      TextView txtAppName = rootView.findViewById(id);
      if (txtAppName == null) {
        break missingId;
      }

      return new FragmentSplashAdBinding((ConstraintLayout) rootView, bottomBar, splashRoot,
          containerSplashAd, imgIcon, tvSplashAdDesc, txtAppName);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
