/*
 * Holds typed references to the views of layout_invoice, a LinearLayout root with buttons, seven
 * ClearEditText fields, four LinearLayout sections and a set of CheckTextView and TextView labels.
 * The inflate overloads build the view tree and always end in bind, which looks up all twenty-six
 * children by resource id in a fixed order. The holder is built only when every child is present;
 * the first missing one ends binding with a NullPointerException that carries its resource name.
 * Callers then read the public final fields directly, with no further lookups.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.CheckTextView;
import com.belsalin.lshm.widget.ClearEditText;

/**
 * Only bind creates instances, through the private constructor, so every field is set exactly once
 * and none is null after construction.
 */
public final class LayoutInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Although named like a button, this field is a LinearLayout and bind resolves it with that
   * type, so Button methods are not available on it.
   */
  @NonNull
  public final LinearLayout btnLayoutOptional;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnShowNotice;

  @NonNull
  public final ImageView btnTaxNoIntroduce;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etBankNo;

  @NonNull
  public final ClearEditText etInvoiceHeader;

  @NonNull
  public final ClearEditText etInvoiceSn;

  @NonNull
  public final ClearEditText etOpenBank;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etUnitName;

  /**
   * layoutInvoice is found by an id lookup under the root, not taken from the root itself as
   * getRoot is.
   */
  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final LinearLayout layoutOptional;

  @NonNull
  public final LinearLayout layoutPerson;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final CheckTextView tvAddedValueTax;

  @NonNull
  public final CheckTextView tvGoodsList;

  @NonNull
  public final CheckTextView tvGoodsType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final CheckTextView tvPaperInvoice;

  @NonNull
  public final CheckTextView tvPerson;

  @NonNull
  public final CheckTextView tvPlainInvoice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CheckTextView tvUnit;

  private LayoutInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnLayoutOptional, @NonNull Button btnOk,
      @NonNull TextView btnShowNotice, @NonNull ImageView btnTaxNoIntroduce,
      @NonNull ClearEditText etAddress, @NonNull ClearEditText etBankNo,
      @NonNull ClearEditText etInvoiceHeader, @NonNull ClearEditText etInvoiceSn,
      @NonNull ClearEditText etOpenBank, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etUnitName, @NonNull LinearLayout layoutInvoice,
      @NonNull LinearLayout layoutOptional, @NonNull LinearLayout layoutPerson,
      @NonNull LinearLayout layoutUnit, @NonNull CheckTextView tvAddedValueTax,
      @NonNull CheckTextView tvGoodsList, @NonNull CheckTextView tvGoodsType,
      @NonNull TextView tvInfo, @NonNull TextView tvInvoiceInfo,
      @NonNull CheckTextView tvPaperInvoice, @NonNull CheckTextView tvPerson,
      @NonNull CheckTextView tvPlainInvoice, @NonNull TextView tvTips,
      @NonNull CheckTextView tvUnit) {
    // Arguments arrive in the same order as bind's lookups; a swapped pair of same-typed
    // parameters, such as two ClearEditText fields, would compile yet bind the wrong views.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLayoutOptional = btnLayoutOptional;
    this.btnOk = btnOk;
    this.btnShowNotice = btnShowNotice;
    this.btnTaxNoIntroduce = btnTaxNoIntroduce;
    this.etAddress = etAddress;
    this.etBankNo = etBankNo;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etInvoiceSn = etInvoiceSn;
    this.etOpenBank = etOpenBank;
    this.etPhone = etPhone;
    this.etUnitName = etUnitName;
    this.layoutInvoice = layoutInvoice;
    this.layoutOptional = layoutOptional;
    this.layoutPerson = layoutPerson;
    this.layoutUnit = layoutUnit;
    this.tvAddedValueTax = tvAddedValueTax;
    this.tvGoodsList = tvGoodsList;
    this.tvGoodsType = tvGoodsType;
    this.tvInfo = tvInfo;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvPaperInvoice = tvPaperInvoice;
    this.tvPerson = tvPerson;
    this.tvPlainInvoice = tvPlainInvoice;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  /**
   * getRoot narrows the ViewBinding return type to LinearLayout, so callers get the root without
   * casting; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the manual addView below
    // is why a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on an already inflated tree, so it can wrap any layout_invoice view as long as all
   * twenty-six ids exist beneath the given root.
   */
  @NonNull
  public static LayoutInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // Each step writes id before its lookup so the error names the exact view; with btn_ok
      // missing, btn_close and btn_layout_optional are found, id holds R.id.btn_ok, and no later
      // view is searched.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_layout_optional;
      LinearLayout btnLayoutOptional = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutOptional == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_show_notice;
      TextView btnShowNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNotice == null) {
        break missingId;
      }

      id = R.id.btn_tax_no_introduce;
      ImageView btnTaxNoIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxNoIntroduce == null) {
        break missingId;
      }

      id = R.id.et_address;
      ClearEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      ClearEditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      ClearEditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_invoice_sn;
      ClearEditText etInvoiceSn = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceSn == null) {
        break missingId;
      }

      id = R.id.et_open_bank;
      ClearEditText etOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBank == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_unit_name;
      ClearEditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.layout_invoice;
      LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.layout_optional;
      LinearLayout layoutOptional = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptional == null) {
        break missingId;
      }

      id = R.id.layout_person;
      LinearLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      // The lookups are typed by the local variable, so a view with one of these ids but a
      // different class surfaces as a ClassCastException at the assignment rather than as the
      // missing-view error.
      id = R.id.tv_added_value_tax;
      CheckTextView tvAddedValueTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedValueTax == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      CheckTextView tvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      CheckTextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_paper_invoice;
      CheckTextView tvPaperInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperInvoice == null) {
        break missingId;
      }

      id = R.id.tv_person;
      CheckTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_plain_invoice;
      CheckTextView tvPlainInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlainInvoice == null) {
        break missingId;
      }

      // tv_tips is also an id in the goods discount binding; ids are resolved only under the given
      // root, so the two layouts do not clash.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_unit is the last lookup, so reaching the constructor means every earlier id was found.
      id = R.id.tv_unit;
      CheckTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-six lookups succeed; a root of
      // another type throws ClassCastException here instead of the missing-view message.
      return new LayoutInvoiceBinding((LinearLayout) rootView, btnClose, btnLayoutOptional, btnOk,
          btnShowNotice, btnTaxNoIntroduce, etAddress, etBankNo, etInvoiceHeader, etInvoiceSn,
          etOpenBank, etPhone, etUnitName, layoutInvoice, layoutOptional, layoutPerson, layoutUnit,
          tvAddedValueTax, tvGoodsList, tvGoodsType, tvInfo, tvInvoiceInfo, tvPaperInvoice,
          tvPerson, tvPlainInvoice, tvTips, tvUnit);
    }
    // getResourceName formats the stored id as package:id/entry, for example ending in id/tv_unit
    // when the last lookup fails; the exception type is NullPointerException, so handlers must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
