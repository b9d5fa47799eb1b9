/*
 * Binds the bread service method selection form. It supplies captions for the name, email,
 * accommodation, reservation number, service method, time slot and payment method inputs, the
 * texts of the three cost rows, and the next button caption. The constructor passes most mapped
 * views to the parent binding, but keeps three text views (the transaction costs, delivery costs
 * and total captions) in private fields, because only this class writes to them. invalidateAll
 * marks bit 0x1 dirty, and executeBindings then fetches all eleven strings from TranslationHelper
 * and applies them in one pass. There are no variables or observable fields, so only invalidateAll
 * triggers a rebind.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class BreadServiceMethodSelectionScreenBindingImpl extends BreadServiceMethodSelectionScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 to 11 hold the root and the eleven views with bound text. The views looked up only
    // by id take slots 12 to 20, which gives the 21 slots passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.nestedScrollView, 13);
    sViewsWithIds.put(R.id.border_image, 14);
    sViewsWithIds.put(R.id.bottom_layout, 15);
    sViewsWithIds.put(R.id.transaction_layout, 16);
    sViewsWithIds.put(R.id.transaction_costs, 17);
    sViewsWithIds.put(R.id.delivery_costs_layout, 18);
    sViewsWithIds.put(R.id.delivery_costs, 19);
    sViewsWithIds.put(R.id.total_price, 20);
  }
  // views
  @NonNull
  private final com.raltarex.leisure.view.textview.DefaultNormal transactionCostsText;
  /**
   * Not exposed by the parent binding. executeBindings is the only code that writes to these
   * captions.
   */
  @NonNull
  private final com.raltarex.leisure.view.textview.DefaultNormal deliveryCostsText;
  @NonNull
  private final com.raltarex.leisure.view.textview.DefaultNormal totalText;

  public BreadServiceMethodSelectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root, eleven bound views and nine id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private BreadServiceMethodSelectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (com.raltarex.leisure.view.textview.DefaultAlpha) bindings[19]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[2]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[5]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[4]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[6]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[7]
        , (bindings[12]) != null ? Navigation6Binding.bind((android.view.View) bindings[12]) : null
        , (com.raltarex.leisure.view.textview.DefaultColored) bindings[20]
        , (com.raltarex.leisure.view.textview.DefaultAlpha) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        );
    this.accomodation.setTag(null);
    this.email.setTag(null);
    // The private captions come from slots 10, 8 and 9. They are final, so they must be assigned
    // here in the constructor, before the rebind that invalidateAll schedules dereferences them.
    this.totalText = (com.raltarex.leisure.view.textview.DefaultNormal) bindings[10];
    this.totalText.setTag(null);
    this.transactionCostsText = (com.raltarex.leisure.view.textview.DefaultNormal) bindings[8];
    this.transactionCostsText.setTag(null);
    this.deliveryCostsText = (com.raltarex.leisure.view.textview.DefaultNormal) bindings[9];
    this.deliveryCostsText.setTag(null);
    this.name.setTag(null);
    this.nextBtn.setTag(null);
    this.parentView.setTag(null);
    this.paymentMethod.setTag(null);
    this.reservationNo.setTag(null);
    this.serviceMethod.setTag(null);
    this.timeSlot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock so that an invalidation arriving during this pass is
      // kept for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String labelEmail = null;
    java.lang.String labelCashButton = null;
    java.lang.String labelDeliveryCosts = null;
    java.lang.String labelTransactionCosts = null;
    java.lang.String labelReservation = null;
    java.lang.String labelAccommodation = null;
    java.lang.String labelTotal = null;
    java.lang.String labelPaymentMethod = null;
    java.lang.String labelTimeSlot = null;
    java.lang.String labelServiceMethod = null;
    java.lang.String labelName = null;

    // All eleven strings share bit 0x1, so any invalidation refetches and reapplies every label.
    // No label has a flag of its own.
    if ((dirtyFlags & 0x1L) != 0) {

      labelEmail = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_service_email_label();
        labelCashButton = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_payment_cash_button();
        labelDeliveryCosts = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_service_delivery_costs();
        labelTransactionCosts = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getTransaction_costs();
        labelReservation = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_service_reservation_label();
        labelAccommodation = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_service_accommodation_label();
        labelTotal = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_overview_total_label();
        labelPaymentMethod = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_payment_pay_method_label();
        labelTimeSlot = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_payment_pickup_time_method_label();
        labelServiceMethod = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_payment_deliver_method_label();
        labelName = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_service_name_label();
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // Input layouts take their captions through setLabel, plain text views through
      // TextViewBindingAdapter.setText, and the button through its own setText.
      this.accomodation.setLabel(labelAccommodation);
      this.email.setLabel(labelEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, labelTotal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionCostsText, labelTransactionCosts);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCostsText, labelDeliveryCosts);
      this.name.setLabel(labelName);
      // The next button is captioned with the cash payment label from TranslationHelper.
      this.nextBtn.setText(labelCashButton);
      this.paymentMethod.setLabel(labelPaymentMethod);
      this.reservationNo.setLabel(labelReservation);
      this.serviceMethod.setLabel(labelServiceMethod);
      this.timeSlot.setLabel(labelTimeSlot);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
