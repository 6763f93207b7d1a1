/*
 * Binds R.layout.fragment_verfiy to twenty-four public final fields: a button, four EditText
 * fields, three ImageViews, two LinearLayouts, a Pinview and thirteen TextViews. inflate creates
 * the view tree and passes its root to bind. bind finds each child by id, throws as soon as one is
 * missing, and otherwise passes all of them to the private constructor. The root must be a
 * RelativeLayout, and getRoot returns it unchanged; after construction no field is reassigned.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.ixsalix.app.R;

public final class FragmentVerfiyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * bind requires all four EditText fields and pinViewNew to be present in the layout; removing
   * any of them makes bind throw, even if a screen uses only one kind of input.
   */
  @NonNull
  public final EditText etPinFour;

  @NonNull
  public final EditText etPinOne;

  @NonNull
  public final EditText etPinThree;

  @NonNull
  public final EditText etPinTwo;

  @NonNull
  public final ImageView ivBackVerify;

  @NonNull
  public final ImageView ivDeleteBack;

  @NonNull
  public final ImageView ivPinOk;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrTitle;

  /**
   * Pinview comes from an external library; a view of any other class under R.id.pinViewNew fails
   * in bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Pinview pinViewNew;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOtpNotes;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters follow alphabetical order of field name and must match the argument order in bind
   * exactly; many share the type TextView, so swapping two of them would still compile but would
   * wire fields to the wrong views.
   */
  private FragmentVerfiyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull EditText etPinFour, @NonNull EditText etPinOne,
      @NonNull EditText etPinThree, @NonNull EditText etPinTwo, @NonNull ImageView ivBackVerify,
      @NonNull ImageView ivDeleteBack, @NonNull ImageView ivPinOk, @NonNull LinearLayout lnrFrom,
      @NonNull LinearLayout lnrTitle, @NonNull Pinview pinViewNew, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine,
      @NonNull TextView tvOne, @NonNull TextView tvOtpNotes, @NonNull TextView tvRealPageTitle,
      @NonNull TextView tvResend, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPinFour = etPinFour;
    this.etPinOne = etPinOne;
    this.etPinThree = etPinThree;
    this.etPinTwo = etPinTwo;
    this.ivBackVerify = ivBackVerify;
    this.ivDeleteBack = ivDeleteBack;
    this.ivPinOk = ivPinOk;
    this.lnrFrom = lnrFrom;
    this.lnrTitle = lnrTitle;
    this.pinViewNew = pinViewNew;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOtpNotes = tvOtpNotes;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvResend = tvResend;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerfiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is inflated without parent
    // layout params and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens through addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_verfiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerfiyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing id.
    // Because lookups are alphabetical, when both etPinTwo and tvResend are absent, only etPinTwo
    // is reported.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // etPinFour is checked before etPinOne because of alphabetical ordering, so the failure
      // message for several absent pin fields names etPinFour first.
      id = R.id.etPinFour;
      EditText etPinFour = ViewBindings.findChildViewById(rootView, id);
      if (etPinFour == null) {
        break missingId;
      }

      id = R.id.etPinOne;
      EditText etPinOne = ViewBindings.findChildViewById(rootView, id);
      if (etPinOne == null) {
        break missingId;
      }

      id = R.id.etPinThree;
      EditText etPinThree = ViewBindings.findChildViewById(rootView, id);
      if (etPinThree == null) {
        break missingId;
      }

      id = R.id.etPinTwo;
      EditText etPinTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPinTwo == null) {
        break missingId;
      }

      id = R.id.ivBackVerify;
      ImageView ivBackVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVerify == null) {
        break missingId;
      }

      id = R.id.ivDeleteBack;
      ImageView ivDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBack == null) {
        break missingId;
      }

      id = R.id.ivPinOk;
      ImageView ivPinOk = ViewBindings.findChildViewById(rootView, id);
      if (ivPinOk == null) {
        break missingId;
      }

      id = R.id.lnrFrom;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnrTitle;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      // The assignment casts the found view to Pinview, so a view of another class at this id
      // throws ClassCastException here instead of breaking out of the block.
      id = R.id.pinViewNew;
      Pinview pinViewNew = ViewBindings.findChildViewById(rootView, id);
      if (pinViewNew == null) {
        break missingId;
      }

      // The TextView lookups also follow alphabetical order (tvEight, tvFive, tvFour, tvNine and
      // so on), not the order the names might suggest.
      id = R.id.tvEight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOtpNotes;
      TextView tvOtpNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNotes == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentVerfiyBinding((RelativeLayout) rootView, btnVerify, etPinFour, etPinOne,
          etPinThree, etPinTwo, ivBackVerify, ivDeleteBack, ivPinOk, lnrFrom, lnrTitle,
          pinViewNew, tvEight, tvFive, tvFour, tvNine, tvOne, tvOtpNotes, tvRealPageTitle,
          tvResend, tvSeven, tvSix, tvThree, tvTwo, tvZero);
    }
    // Converts the numeric id into a readable resource name; for example, a missing tvZero gives
    // "Missing required view with ID: <package>:id/tvZero".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
