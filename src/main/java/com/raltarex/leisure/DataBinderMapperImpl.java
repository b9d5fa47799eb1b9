/*
 * Turns an Android layout resource id plus a root view into the matching data-binding object, and
 * also finds which layout a root tag belongs to. In getDataBinder, a static SparseIntArray first
 * maps the resource id to a small local id. The view's tag is then checked against the one string
 * expected for that layout, and a switch builds the matching BindingImpl. getLayoutId works in the
 * other direction through a tag-to-resource HashMap keyed by the same tag strings. All shared
 * state sits in static tables that are filled once at class initialisation and only read
 * afterwards, and collectDependencies adds one mapper from the androidx base adapters library.
 */
package com.raltarex.leisure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.databinding.AlertDialogBindingImpl;
import com.raltarex.leisure.databinding.BookingBexLoginScreenBindingImpl;
import com.raltarex.leisure.databinding.BookingEditGuestScreenBindingImpl;
import com.raltarex.leisure.databinding.BookingEditMainGuestScreenBindingImpl;
import com.raltarex.leisure.databinding.BookingLicensePlateScreenBindingImpl;
import com.raltarex.leisure.databinding.BookingStratechLoginScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceFirstScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceHistoryDetailScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceHistoryScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceMethodSelectionScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceOrderCompletionScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewSectionItemBindingImpl;
import com.raltarex.leisure.databinding.BreadServicePaymentMethodScreenBindingImpl;
import com.raltarex.leisure.databinding.BreadServiceProductScreenBindingImpl;
import com.raltarex.leisure.databinding.CalendarItemBindingImpl;
import com.raltarex.leisure.databinding.CalendarScreenBindingImpl;
import com.raltarex.leisure.databinding.CarBingoScreenBindingImpl;
import com.raltarex.leisure.databinding.FaceRecognisionScreenBindingImpl;
import com.raltarex.leisure.databinding.KeyDialogBindingImpl;
import com.raltarex.leisure.databinding.KeyScreenBindingImpl;
import com.raltarex.leisure.databinding.MapScreenBindingImpl;
import com.raltarex.leisure.databinding.NameRegistrationFieldBindingImpl;
import com.raltarex.leisure.databinding.ProgramFilterScreenBindingImpl;
import com.raltarex.leisure.databinding.ProgramRegisterDetailBindingImpl;
import com.raltarex.leisure.databinding.RecreatheekPaymentOverviewScreenBindingImpl;
import com.raltarex.leisure.databinding.RecreatheekQuestionScreenBindingImpl;
import com.raltarex.leisure.databinding.RecreatheekRegistrationCompletionScreenBindingImpl;
import com.raltarex.leisure.databinding.RecreatheekRegistrationFirstScreenBindingImpl;
import com.raltarex.leisure.databinding.RentalCategoryOverviewBindingImpl;
import com.raltarex.leisure.databinding.RentalDatetimeScreenBindingImpl;
import com.raltarex.leisure.databinding.RentalHistoryOverviewBindingImpl;
import com.raltarex.leisure.databinding.RentalOptionsOverviewBindingImpl;
import com.raltarex.leisure.databinding.RentalOrderOverviewBindingImpl;
import com.raltarex.leisure.databinding.RentalPaymentMethodScreenBindingImpl;
import com.raltarex.leisure.databinding.RentalPaymentSuccesScreenBindingImpl;
import com.raltarex.leisure.databinding.RentalProductDetailBindingImpl;
import com.raltarex.leisure.databinding.RentalProductOverviewScreenBindingImpl;
import com.raltarex.leisure.databinding.RentalUserDataScreenBindingImpl;
import com.raltarex.leisure.databinding.SettingsScreenBindingImpl;
import com.raltarex.leisure.databinding.TaskRequestScreenBindingImpl;
import com.raltarex.leisure.databinding.WelcomeScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, because every lookup reads the static tables below, so
 * one instance can be shared and queried any number of times without setup or ordering rules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 42 with no gaps or repeats. They must stay above zero, because
   * getDataBinder treats a lookup result of 0 as a layout it does not handle, so a constant of 0
   * would make its layout unreachable. Each value is used twice: once in the static block that
   * fills INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case label.
   */
  private static final int LAYOUT_ALERTDIALOG = 1;

  private static final int LAYOUT_BOOKINGBEXLOGINSCREEN = 2;

  private static final int LAYOUT_BOOKINGEDITGUESTSCREEN = 3;

  private static final int LAYOUT_BOOKINGEDITMAINGUESTSCREEN = 4;

  private static final int LAYOUT_BOOKINGLICENSEPLATESCREEN = 5;

  private static final int LAYOUT_BOOKINGSTRATECHLOGINSCREEN = 6;

  private static final int LAYOUT_BREADSERVICEFIRSTSCREEN = 7;

  private static final int LAYOUT_BREADSERVICEHISTORYDETAILSCREEN = 8;

  private static final int LAYOUT_BREADSERVICEHISTORYSCREEN = 9;

  private static final int LAYOUT_BREADSERVICEMETHODSELECTIONSCREEN = 10;

  private static final int LAYOUT_BREADSERVICEORDERCOMPLETIONSCREEN = 11;

  private static final int LAYOUT_BREADSERVICEORDEROVERVIEW = 12;

  private static final int LAYOUT_BREADSERVICEORDEROVERVIEWSECTIONITEM = 13;

  private static final int LAYOUT_BREADSERVICEPAYMENTMETHODSCREEN = 14;

  private static final int LAYOUT_BREADSERVICEPRODUCTSCREEN = 15;

  private static final int LAYOUT_CALENDARITEM = 16;

  private static final int LAYOUT_CALENDARSCREEN = 17;

  private static final int LAYOUT_CARBINGOSCREEN = 18;

  private static final int LAYOUT_FACERECOGNISIONSCREEN = 19;

  /**
   * LAYOUT_KEYDIALOG (20) and LAYOUT_KEYSCREEN (21) are separate layouts with separate binding
   * classes. Only uniqueness of the values matters, so a new layout can take the next free value,
   * 43, without renumbering anything here.
   */
  private static final int LAYOUT_KEYDIALOG = 20;

  private static final int LAYOUT_KEYSCREEN = 21;

  private static final int LAYOUT_MAPSCREEN = 22;

  private static final int LAYOUT_NAMEREGISTRATIONFIELD = 23;

  private static final int LAYOUT_PROGRAMFILTERSCREEN = 24;

  private static final int LAYOUT_PROGRAMREGISTERDETAIL = 25;

  private static final int LAYOUT_RECREATHEEKPAYMENTOVERVIEWSCREEN = 26;

  private static final int LAYOUT_RECREATHEEKQUESTIONSCREEN = 27;

  private static final int LAYOUT_RECREATHEEKREGISTRATIONCOMPLETIONSCREEN = 28;

  private static final int LAYOUT_RECREATHEEKREGISTRATIONFIRSTSCREEN = 29;

  private static final int LAYOUT_RENTALCATEGORYOVERVIEW = 30;

  private static final int LAYOUT_RENTALDATETIMESCREEN = 31;

  private static final int LAYOUT_RENTALHISTORYOVERVIEW = 32;

  private static final int LAYOUT_RENTALOPTIONSOVERVIEW = 33;

  private static final int LAYOUT_RENTALORDEROVERVIEW = 34;

  private static final int LAYOUT_RENTALPAYMENTMETHODSCREEN = 35;

  private static final int LAYOUT_RENTALPAYMENTSUCCESSCREEN = 36;

  private static final int LAYOUT_RENTALPRODUCTDETAIL = 37;

  private static final int LAYOUT_RENTALPRODUCTOVERVIEWSCREEN = 38;

  private static final int LAYOUT_RENTALUSERDATASCREEN = 39;

  private static final int LAYOUT_SETTINGSSCREEN = 40;

  private static final int LAYOUT_TASKREQUESTSCREEN = 41;

  /**
   * The highest local id, 42, equals both the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and the capacity that table is created with.
   */
  private static final int LAYOUT_WELCOMESCREEN = 42;

  /**
   * Maps an R.layout resource id to one of the local constants above. Its capacity of 42 matches
   * the entries added in the static block, so the backing arrays do not need to grow.
   * SparseIntArray.get returns 0 for a key that was never put, and that lets getDataBinder tell
   * unknown layouts apart without an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one resource id with one local constant. A layout missing here is never bound
    // by getDataBinder, even if its switch case exists. A layout put here whose case is missing
    // passes the lookup and the tag check but matches no case, so the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_bex_login_screen, LAYOUT_BOOKINGBEXLOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_edit_guest_screen, LAYOUT_BOOKINGEDITGUESTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_edit_main_guest_screen, LAYOUT_BOOKINGEDITMAINGUESTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_license_plate_screen, LAYOUT_BOOKINGLICENSEPLATESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_stratech_login_screen, LAYOUT_BOOKINGSTRATECHLOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_first_screen, LAYOUT_BREADSERVICEFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_history_detail_screen, LAYOUT_BREADSERVICEHISTORYDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_history_screen, LAYOUT_BREADSERVICEHISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_method_selection_screen, LAYOUT_BREADSERVICEMETHODSELECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_order_completion_screen, LAYOUT_BREADSERVICEORDERCOMPLETIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_order_overview, LAYOUT_BREADSERVICEORDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_order_overview_section_item, LAYOUT_BREADSERVICEORDEROVERVIEWSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_payment_method_screen, LAYOUT_BREADSERVICEPAYMENTMETHODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bread_service_product_screen, LAYOUT_BREADSERVICEPRODUCTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_screen, LAYOUT_CALENDARSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_bingo_screen, LAYOUT_CARBINGOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_recognision_screen, LAYOUT_FACERECOGNISIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_dialog, LAYOUT_KEYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_screen, LAYOUT_KEYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_screen, LAYOUT_MAPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_registration_field, LAYOUT_NAMEREGISTRATIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_filter_screen, LAYOUT_PROGRAMFILTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_register_detail, LAYOUT_PROGRAMREGISTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recreatheek_payment_overview_screen, LAYOUT_RECREATHEEKPAYMENTOVERVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recreatheek_question_screen, LAYOUT_RECREATHEEKQUESTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recreatheek_registration_completion_screen, LAYOUT_RECREATHEEKREGISTRATIONCOMPLETIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recreatheek_registration_first_screen, LAYOUT_RECREATHEEKREGISTRATIONFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_category_overview, LAYOUT_RENTALCATEGORYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_datetime_screen, LAYOUT_RENTALDATETIMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_history_overview, LAYOUT_RENTALHISTORYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_options_overview, LAYOUT_RENTALOPTIONSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_order_overview, LAYOUT_RENTALORDEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_payment_method_screen, LAYOUT_RENTALPAYMENTMETHODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_payment_succes_screen, LAYOUT_RENTALPAYMENTSUCCESSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_product_detail, LAYOUT_RENTALPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_product_overview_screen, LAYOUT_RENTALPRODUCTOVERVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_user_data_screen, LAYOUT_RENTALUSERDATASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_screen, LAYOUT_SETTINGSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_request_screen, LAYOUT_TASKREQUESTSCREEN);
    // This is the last of 42 entries. Because the keys are resource ids, the order of these puts
    // has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_screen, LAYOUT_WELCOMESCREEN);
  }

  /**
   * Binds a single root view for layoutId in three steps. It maps the resource id to a local id,
   * checks that the view carries a tag, and then compares that tag with the one expected string
   * before building the binding. Example: R.layout.map_screen gives 22, the tag
   * "layout/map_screen_0" matches, and a new MapScreenBindingImpl(component, view) is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0 here rather than throwing, and that 0 drives the
    // branch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results mean a known layout. For anything else the method never reads the tag
    // and returns null at the end, so views from other layouts need no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. The view must be non-null at
      // this point, because calling getTag on null throws a NullPointerException.
      final Object tag = view.getTag();
      // A known layout with a null tag raises a RuntimeException instead of returning null, so
      // callers can tell a layout this mapper does not handle (null) from a handled one whose view
      // has no tag (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, formed as "layout/", the layout name and "_0".
      // Any other tag makes the case throw an IllegalArgumentException that names the received
      // tag. Every case ends in a return or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTDIALOG: {
          // The literal is the receiver of equals, so a tag object that is not a String simply
          // compares false and reaches the throw below.
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          // Example: a call with R.layout.alert_dialog and a view tagged "layout/alert_dialog_1"
          // reaches this line, and the exception message ends with "Received:
          // layout/alert_dialog_1".
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        // The match is exact in case and spelling, and equals does no trimming. A tag of
        // "layout/booking_bex_login_screen_0" with a trailing space is therefore rejected here.
        case  LAYOUT_BOOKINGBEXLOGINSCREEN: {
          if ("layout/booking_bex_login_screen_0".equals(tag)) {
            return new BookingBexLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_bex_login_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGEDITGUESTSCREEN: {
          if ("layout/booking_edit_guest_screen_0".equals(tag)) {
            return new BookingEditGuestScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_edit_guest_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGEDITMAINGUESTSCREEN: {
          if ("layout/booking_edit_main_guest_screen_0".equals(tag)) {
            return new BookingEditMainGuestScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_edit_main_guest_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGLICENSEPLATESCREEN: {
          if ("layout/booking_license_plate_screen_0".equals(tag)) {
            return new BookingLicensePlateScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_license_plate_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSTRATECHLOGINSCREEN: {
          if ("layout/booking_stratech_login_screen_0".equals(tag)) {
            return new BookingStratechLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_stratech_login_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEFIRSTSCREEN: {
          if ("layout/bread_service_first_screen_0".equals(tag)) {
            return new BreadServiceFirstScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_first_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEHISTORYDETAILSCREEN: {
          if ("layout/bread_service_history_detail_screen_0".equals(tag)) {
            return new BreadServiceHistoryDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_history_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEHISTORYSCREEN: {
          if ("layout/bread_service_history_screen_0".equals(tag)) {
            return new BreadServiceHistoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_history_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEMETHODSELECTIONSCREEN: {
          if ("layout/bread_service_method_selection_screen_0".equals(tag)) {
            return new BreadServiceMethodSelectionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_method_selection_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEORDERCOMPLETIONSCREEN: {
          if ("layout/bread_service_order_completion_screen_0".equals(tag)) {
            return new BreadServiceOrderCompletionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_order_completion_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEORDEROVERVIEW: {
          if ("layout/bread_service_order_overview_0".equals(tag)) {
            return new BreadServiceOrderOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_order_overview is invalid. Received: " + tag);
        }
        // This tag extends "layout/bread_service_order_overview" with "_section_item_0". Because
        // equals compares whole strings, the section item's tag never satisfies the overview case
        // at 266, and the overview's tag never satisfies this case.
        case  LAYOUT_BREADSERVICEORDEROVERVIEWSECTIONITEM: {
          if ("layout/bread_service_order_overview_section_item_0".equals(tag)) {
            return new BreadServiceOrderOverviewSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_order_overview_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEPAYMENTMETHODSCREEN: {
          if ("layout/bread_service_payment_method_screen_0".equals(tag)) {
            return new BreadServicePaymentMethodScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_payment_method_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADSERVICEPRODUCTSCREEN: {
          if ("layout/bread_service_product_screen_0".equals(tag)) {
            return new BreadServiceProductScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bread_service_product_screen is invalid. Received: " + tag);
        }
        // The calendar_item case follows the same rule as the screen cases. Its binding is built
        // only from a root view tagged "layout/calendar_item_0", and nothing here treats item
        // layouts differently from full screens.
        case  LAYOUT_CALENDARITEM: {
          if ("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARSCREEN: {
          if ("layout/calendar_screen_0".equals(tag)) {
            return new CalendarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBINGOSCREEN: {
          if ("layout/car_bingo_screen_0".equals(tag)) {
            return new CarBingoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_bingo_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FACERECOGNISIONSCREEN: {
          if ("layout/face_recognision_screen_0".equals(tag)) {
            return new FaceRecognisionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for face_recognision_screen is invalid. Received: " + tag);
        }
        // Example of a tag from the wrong layout: R.layout.key_dialog resolves to 20, but a view
        // tagged "layout/key_screen_0" fails this comparison and throws. That tag is valid only
        // for case 21, and the tag must belong to the same layout as layoutId.
        case  LAYOUT_KEYDIALOG: {
          if ("layout/key_dialog_0".equals(tag)) {
            return new KeyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYSCREEN: {
          if ("layout/key_screen_0".equals(tag)) {
            return new KeyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSCREEN: {
          if ("layout/map_screen_0".equals(tag)) {
            return new MapScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMEREGISTRATIONFIELD: {
          if ("layout/name_registration_field_0".equals(tag)) {
            return new NameRegistrationFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for name_registration_field is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMFILTERSCREEN: {
          if ("layout/program_filter_screen_0".equals(tag)) {
            return new ProgramFilterScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_filter_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMREGISTERDETAIL: {
          if ("layout/program_register_detail_0".equals(tag)) {
            return new ProgramRegisterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_register_detail is invalid. Received: " + tag);
        }
        // On a mismatch the caller gets an IllegalArgumentException, which is a subclass of
        // RuntimeException. A single catch of RuntimeException therefore covers both this failure
        // and the missing-tag failure above.
        case  LAYOUT_RECREATHEEKPAYMENTOVERVIEWSCREEN: {
          if ("layout/recreatheek_payment_overview_screen_0".equals(tag)) {
            return new RecreatheekPaymentOverviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recreatheek_payment_overview_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECREATHEEKQUESTIONSCREEN: {
          if ("layout/recreatheek_question_screen_0".equals(tag)) {
            return new RecreatheekQuestionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recreatheek_question_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECREATHEEKREGISTRATIONCOMPLETIONSCREEN: {
          if ("layout/recreatheek_registration_completion_screen_0".equals(tag)) {
            return new RecreatheekRegistrationCompletionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recreatheek_registration_completion_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECREATHEEKREGISTRATIONFIRSTSCREEN: {
          if ("layout/recreatheek_registration_first_screen_0".equals(tag)) {
            return new RecreatheekRegistrationFirstScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recreatheek_registration_first_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALCATEGORYOVERVIEW: {
          if ("layout/rental_category_overview_0".equals(tag)) {
            return new RentalCategoryOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_category_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALDATETIMESCREEN: {
          if ("layout/rental_datetime_screen_0".equals(tag)) {
            return new RentalDatetimeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_datetime_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALHISTORYOVERVIEW: {
          if ("layout/rental_history_overview_0".equals(tag)) {
            return new RentalHistoryOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_history_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALOPTIONSOVERVIEW: {
          if ("layout/rental_options_overview_0".equals(tag)) {
            return new RentalOptionsOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_options_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALORDEROVERVIEW: {
          if ("layout/rental_order_overview_0".equals(tag)) {
            return new RentalOrderOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_order_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPAYMENTMETHODSCREEN: {
          if ("layout/rental_payment_method_screen_0".equals(tag)) {
            return new RentalPaymentMethodScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_payment_method_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPAYMENTSUCCESSCREEN: {
          if ("layout/rental_payment_succes_screen_0".equals(tag)) {
            return new RentalPaymentSuccesScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_payment_succes_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPRODUCTDETAIL: {
          if ("layout/rental_product_detail_0".equals(tag)) {
            return new RentalProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPRODUCTOVERVIEWSCREEN: {
          if ("layout/rental_product_overview_screen_0".equals(tag)) {
            return new RentalProductOverviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_product_overview_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALUSERDATASCREEN: {
          if ("layout/rental_user_data_screen_0".equals(tag)) {
            return new RentalUserDataScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_user_data_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREEN: {
          if ("layout/settings_screen_0".equals(tag)) {
            return new SettingsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen is invalid. Received: " + tag);
        }
        // Every case creates a new binding object on each call, and nothing is cached here. Two
        // calls with the same view therefore produce two distinct bindings.
        case  LAYOUT_TASKREQUESTSCREEN: {
          if ("layout/task_request_screen_0".equals(tag)) {
            return new TaskRequestScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_request_screen is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs four things: a constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here, and a put into InnerLayoutIdLookup. If any one
        // is missing, one of the lookups will not find it.
        case  LAYOUT_WELCOMESCREEN: {
          if ("layout/welcome_screen_0".equals(tag)) {
            return new WelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids (the lookup returned 0) and for a known local id that has no
    // case in the switch. In both situations the caller gets null rather than an exception.
    return null;
  }

  /**
   * Binds a layout given as several root views. A null or empty array returns null before any
   * lookup is made, and only views[0] supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local mapping as the single-view method, so the same rule applies:
    // a result of 0 means null is returned and no tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and views after index 0 are never read in this
      // method. views[0] must be non-null, or getTag throws a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every known layout id leaves it and
      // the method returns null. In this class only the single-view overload constructs bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id through InnerLayoutIdLookup. A null
   * tag and any tag outside the 42 keys both give 0, so 0 also means "unknown tag". Example:
   * "layout/welcome_screen_0" gives R.layout.welcome_screen, while "layout/welcome_screen_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, and a missing key returns null. The next line turns
    // that null into 0, so it is never unboxed and cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a local binding-variable id into its name through InnerBrLookup. Only id 0 has a name
   * here. Any other id returns null, because SparseArray.get returns null for missing keys and
   * this method passes that value through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one, here a single mapper from the
   * androidx data binding base adapters library. A new list and a new mapper instance are created
   * on every call, and the list capacity of 1 matches the one entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a static nested class it is
   * initialised on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and "_all" is the name returned for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map for getLayoutId. Its keys are the 42 tag strings that the switch
   * accepts, and its values are the resource ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. Like
   * InnerBrLookup, it is initialised on first use, which is the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 42 is a sizing hint that matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, character for character, the literal accepted by the matching switch
      // case. If the two ever differ, getLayoutId and getDataBinder disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/booking_bex_login_screen_0", R.layout.booking_bex_login_screen);
      sKeys.put("layout/booking_edit_guest_screen_0", R.layout.booking_edit_guest_screen);
      sKeys.put("layout/booking_edit_main_guest_screen_0", R.layout.booking_edit_main_guest_screen);
      sKeys.put("layout/booking_license_plate_screen_0", R.layout.booking_license_plate_screen);
      sKeys.put("layout/booking_stratech_login_screen_0", R.layout.booking_stratech_login_screen);
      sKeys.put("layout/bread_service_first_screen_0", R.layout.bread_service_first_screen);
      sKeys.put("layout/bread_service_history_detail_screen_0", R.layout.bread_service_history_detail_screen);
      sKeys.put("layout/bread_service_history_screen_0", R.layout.bread_service_history_screen);
      sKeys.put("layout/bread_service_method_selection_screen_0", R.layout.bread_service_method_selection_screen);
      sKeys.put("layout/bread_service_order_completion_screen_0", R.layout.bread_service_order_completion_screen);
      sKeys.put("layout/bread_service_order_overview_0", R.layout.bread_service_order_overview);
      sKeys.put("layout/bread_service_order_overview_section_item_0", R.layout.bread_service_order_overview_section_item);
      sKeys.put("layout/bread_service_payment_method_screen_0", R.layout.bread_service_payment_method_screen);
      sKeys.put("layout/bread_service_product_screen_0", R.layout.bread_service_product_screen);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/calendar_screen_0", R.layout.calendar_screen);
      sKeys.put("layout/car_bingo_screen_0", R.layout.car_bingo_screen);
      sKeys.put("layout/face_recognision_screen_0", R.layout.face_recognision_screen);
      sKeys.put("layout/key_dialog_0", R.layout.key_dialog);
      sKeys.put("layout/key_screen_0", R.layout.key_screen);
      sKeys.put("layout/map_screen_0", R.layout.map_screen);
      sKeys.put("layout/name_registration_field_0", R.layout.name_registration_field);
      sKeys.put("layout/program_filter_screen_0", R.layout.program_filter_screen);
      sKeys.put("layout/program_register_detail_0", R.layout.program_register_detail);
      sKeys.put("layout/recreatheek_payment_overview_screen_0", R.layout.recreatheek_payment_overview_screen);
      sKeys.put("layout/recreatheek_question_screen_0", R.layout.recreatheek_question_screen);
      sKeys.put("layout/recreatheek_registration_completion_screen_0", R.layout.recreatheek_registration_completion_screen);
      sKeys.put("layout/recreatheek_registration_first_screen_0", R.layout.recreatheek_registration_first_screen);
      sKeys.put("layout/rental_category_overview_0", R.layout.rental_category_overview);
      sKeys.put("layout/rental_datetime_screen_0", R.layout.rental_datetime_screen);
      sKeys.put("layout/rental_history_overview_0", R.layout.rental_history_overview);
      sKeys.put("layout/rental_options_overview_0", R.layout.rental_options_overview);
      sKeys.put("layout/rental_order_overview_0", R.layout.rental_order_overview);
      sKeys.put("layout/rental_payment_method_screen_0", R.layout.rental_payment_method_screen);
      sKeys.put("layout/rental_payment_succes_screen_0", R.layout.rental_payment_succes_screen);
      sKeys.put("layout/rental_product_detail_0", R.layout.rental_product_detail);
      sKeys.put("layout/rental_product_overview_screen_0", R.layout.rental_product_overview_screen);
      sKeys.put("layout/rental_user_data_screen_0", R.layout.rental_user_data_screen);
      sKeys.put("layout/settings_screen_0", R.layout.settings_screen);
      sKeys.put("layout/task_request_screen_0", R.layout.task_request_screen);
      // This is the last of 42 entries, listed in the same order as the static block of
      // INTERNAL_LAYOUT_ID_LOOKUP. The order only makes the two tables easier to compare, because
      // HashMap lookups do not depend on it.
      sKeys.put("layout/welcome_screen_0", R.layout.welcome_screen);
    }
  }
}
