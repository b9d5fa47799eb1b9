/*
 * Holds typed references to the views of the face_recognision_screen layout for data binding. A
 * concrete subclass passes the views to the protected constructor, and bind attaches to an
 * already-inflated view through the default binding component. The toolbar field is itself a
 * Navigation6Binding, so its views sit one level deeper.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;

/** Binding for R.layout.face_recognision_screen: one field per view, set once by the Impl. */
public abstract class FaceRecognisionScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final CameraView cameraView;
  @NonNull public final LinearLayoutCompat capCheckbox;
  @NonNull public final ImageView capIcon;
  @NonNull public final LinearLayoutCompat faceInScreen;
  @NonNull public final ImageView faceInScreenIcon;
  @NonNull public final LinearLayout panel;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final StaticModuleButton sendBtn;
  @NonNull public final Navigation6Binding toolbar;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the rest are stored in final
   * fields, so each reference is fixed for the life of the binding.
   */
  protected FaceRecognisionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, CameraView cameraView, LinearLayoutCompat capCheckbox, ImageView capIcon, LinearLayoutCompat faceInScreen, ImageView faceInScreenIcon, LinearLayout panel, ConstraintLayout parentView, StaticModuleButton sendBtn, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.cameraView = cameraView;
    this.capCheckbox = capCheckbox;
    this.capIcon = capIcon;
    this.faceInScreen = faceInScreen;
    this.faceInScreenIcon = faceInScreenIcon;
    this.panel = panel;
    this.parentView = parentView;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  /**
   * Passing R.layout.face_recognision_screen makes the library create the binding registered for
   * that layout, which is why the returned ViewDataBinding can be cast to this type.
   */
  public static FaceRecognisionScreenBinding bind(@NonNull View view) {
    return (FaceRecognisionScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.face_recognision_screen);
  }
}
