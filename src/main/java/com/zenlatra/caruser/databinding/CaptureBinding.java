/*
 * Binds the capture layout: a camera preview SurfaceView and a ViewfinderView overlay. inflate
 * places both directly inside the given parent and binds that parent. As a result, getRoot()
 * returns the caller's container rather than a view from the layout.
 */
package com.zenlatra.caruser.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.view.zxing.view.ViewfinderView;

import java.util.Objects;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureBinding(@NonNull View rootView, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException "parent" at once, since the children need a
    // container to land in.
    Objects.requireNonNull(parent, "parent");

    // Merge layout: inflated straight into the parent
    inflater.inflate(R.layout.capture, parent);
    return bind(parent);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    SurfaceView previewView = (SurfaceView) rootView.findViewById(R.id.preview_view);
    if (previewView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.preview_view)));
    }

    ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(R.id.viewfinder_view);
    if (viewfinderView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewfinder_view)));
    }

    // rootView is stored as given, without a cast, so any container type works.
    return new CaptureBinding(rootView, previewView, viewfinderView);
  }
}
