/*
 * Binds fragment_log_pregnancy: back and skip icons, two LinearLayouts with title texts, two
 * nested ConstraintLayouts with check icons, a DatePicker and a button. The inflate overloads
 * create the view tree and pass it to bind. bind looks up all twelve required children in
 * declaration order and only then calls the private constructor. The first absent id aborts with a
 * NullPointerException naming it. Every field is public and final, so after bind returns callers
 * read views directly, while the SlidingConstraintLayout root is reachable only through getRoot.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentLogPregnancyBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLogPregnancy;

  @NonNull
  public final ImageView ivSkipLogPregnancy;

  @NonNull
  public final LinearLayout lnrExpectedDate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final LinearLayout lnrLastPeriodDate;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A ConstraintLayout nested under the root, found by id like any other child. Views inside it,
   * such as a check icon, are looked up from the root, not through this field.
   */
  @NonNull
  public final ConstraintLayout consLastDayLogPregnancy;

  @NonNull
  public final ImageView ivChecked1LogPregnancy;

  @NonNull
  public final ConstraintLayout consDueDateLogPregnancy;

  @NonNull
  public final ImageView ivChecked2LogPregnancy;

  /**
   * The only date input in this binding. DatePicker is the platform widget, so a layout element of
   * another class under this id fails the assignment in bind.
   */
  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final Button btnLogPregnancy;

  /**
   * Takes thirteen parameters in field order, and bind passes them positionally. Adding or
   * reordering a field means updating both this signature and the call in bind.
   */
  private FragmentLogPregnancyBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ImageView ivBackLogPregnancy, @NonNull ImageView ivSkipLogPregnancy, @NonNull LinearLayout lnrExpectedDate, @NonNull TextView tvTitle1, @NonNull LinearLayout lnrLastPeriodDate, @NonNull TextView tvTitle2, @NonNull ConstraintLayout consLastDayLogPregnancy, @NonNull ImageView ivChecked1LogPregnancy, @NonNull ConstraintLayout consDueDateLogPregnancy, @NonNull ImageView ivChecked2LogPregnancy, @NonNull DatePicker datePicker1, @NonNull Button btnLogPregnancy) {
    this.rootView = rootView;
    this.ivBackLogPregnancy = ivBackLogPregnancy;
    this.ivSkipLogPregnancy = ivSkipLogPregnancy;
    this.lnrExpectedDate = lnrExpectedDate;
    this.tvTitle1 = tvTitle1;
    this.lnrLastPeriodDate = lnrLastPeriodDate;
    this.tvTitle2 = tvTitle2;
    this.consLastDayLogPregnancy = consLastDayLogPregnancy;
    this.ivChecked1LogPregnancy = ivChecked1LogPregnancy;
    this.consDueDateLogPregnancy = consDueDateLogPregnancy;
    this.ivChecked2LogPregnancy = ivChecked2LogPregnancy;
    this.datePicker1 = datePicker1;
    this.btnLogPregnancy = btnLogPregnancy;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes its layout params from it, but it is attached only by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_log_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogPregnancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackLogPregnancy;
      ImageView ivBackLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLogPregnancy == null) {
        break missingId;
      }

      id = R.id.ivSkipLogPregnancy;
      ImageView ivSkipLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipLogPregnancy == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which lets the shared exception path report the
      // right view.
      id = R.id.lnrExpectedDate;
      LinearLayout lnrExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrExpectedDate == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.lnrLastPeriodDate;
      LinearLayout lnrLastPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrLastPeriodDate == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // For example, if every view through tvTitle2 exists but consLastDayLogPregnancy does not,
      // six lookups succeed and id is R.id.consLastDayLogPregnancy at the break. The remaining
      // five views are never searched.
      id = R.id.consLastDayLogPregnancy;
      ConstraintLayout consLastDayLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (consLastDayLogPregnancy == null) {
        break missingId;
      }

      id = R.id.ivChecked1LogPregnancy;
      ImageView ivChecked1LogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1LogPregnancy == null) {
        break missingId;
      }

      id = R.id.consDueDateLogPregnancy;
      ConstraintLayout consDueDateLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (consDueDateLogPregnancy == null) {
        break missingId;
      }

      id = R.id.ivChecked2LogPregnancy;
      ImageView ivChecked2LogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked2LogPregnancy == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      // Checked last. If only the button is missing, all eleven views before it are found and then
      // dropped along with the exception.
      id = R.id.btnLogPregnancy;
      Button btnLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (btnLogPregnancy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast requires a
      // SlidingConstraintLayout.
      return new FragmentLogPregnancyBinding((SlidingConstraintLayout) rootView, ivBackLogPregnancy, ivSkipLogPregnancy, lnrExpectedDate, tvTitle1, lnrLastPeriodDate, tvTitle2, consLastDayLogPregnancy, ivChecked1LogPregnancy, consDueDateLogPregnancy, ivChecked2LogPregnancy, datePicker1, btnLogPregnancy);
    }
    // Turns the failing R id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
