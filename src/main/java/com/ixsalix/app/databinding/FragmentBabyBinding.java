/*
 * Holds a typed reference to each view with an ID that this code looks up in the fragment_baby
 * layout, so callers can reach those views without casting them or searching the tree again. There
 * are two ways in: the inflate overloads inflate the layout and then call bind, or bind can be
 * called directly on a root that is already inflated. bind finds each ID under the root in a fixed
 * order and stops at the first one that is missing by throwing an exception that names it. The
 * included layouts at ad_mob and toolbar are wrapped in their own binding objects rather than
 * exposed as raw views. Every field is final and set once, so one instance describes one inflated
 * view tree for as long as it is held.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.LineChartView;
import com.ixsalix.app.views.utils.VerticalTextView;
import com.ixsalix.app.views.utils.graphchart.ChartProgressBar;

public final class FragmentBabyBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to ConstraintLayout in bind. It is private and is
   * exposed only through getRoot, unlike the public child references below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but the binding for the included layout whose root has the ID ad_mob. Code
   * reaches that layout's own children through this object's fields, not through lookups on this
   * class's root.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  /**
   * The three buttons are AppCompatButton, the type named in the lookup, so any AppCompat-specific
   * methods can be called on them without a cast.
   */
  @NonNull
  public final AppCompatButton btnHaveLook;

  @NonNull
  public final AppCompatButton btnTakePeek;

  @NonNull
  public final AppCompatButton btnToDoAdd;

  /**
   * These ConstraintLayout references are containers inside the root rather than the root itself.
   * Changing one's children or visibility affects every view nested inside it.
   */
  @NonNull
  public final ConstraintLayout clBabyStatus;

  @NonNull
  public final ConstraintLayout clBump;

  @NonNull
  public final ConstraintLayout clDashBoard;

  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final ConstraintLayout clToDoList;

  @NonNull
  public final ConstraintLayout clYippieBaby;

  /**
   * The three HorizontalScrollView fields wrap content that can be wider than the screen. Each
   * field is the scroll container itself, so scrolling it by code goes through these references,
   * not through the charts inside.
   */
  @NonNull
  public final HorizontalScrollView hsvBabyActivity;

  @NonNull
  public final HorizontalScrollView hsvBump;

  @NonNull
  public final HorizontalScrollView hsvWeight;

  @NonNull
  public final ImageView ivAffirmation;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final ImageView ivBabySize;

  @NonNull
  public final ImageView ivBabybg;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Typed as TextView even though its name starts with iv. The type here must match the widget
   * class the layout declares for this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivEditBabyActivity;

  /**
   * Also a TextView despite the iv prefix. The same rule applies: the field type, the lookup type
   * in bind and the layout's widget class must all agree.
   */
  @NonNull
  public final TextView ivEditBumpGrowth;

  @NonNull
  public final ImageView ivEditWeight;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivStomach;

  @NonNull
  public final ImageView ivWaterIntake;

  /**
   * The three LineChartView fields use the app's own chart class from views.utils. Only the
   * references are held here; no data is given to the charts by this class.
   */
  @NonNull
  public final LineChartView lineChartViewActivity;

  @NonNull
  public final LineChartView lineChartViewBump;

  @NonNull
  public final LineChartView lineChartViewWeight;

  /**
   * Typed as plain View, so only View methods such as visibility and layout parameters are
   * available on it without a cast. The same holds for viewDotted and viewWaterHorizontail.
   */
  @NonNull
  public final View lineviews;

  /**
   * Uses the ChartProgressBar class from the graphchart package; this binding only stores the
   * reference and sets nothing on it.
   */
  @NonNull
  public final ChartProgressBar mChartWater;

  /**
   * The RecyclerView is bound with no adapter or layout manager set here. Those have to be
   * supplied by the code that uses this binding before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewTodo;

  /**
   * A SimpleDraweeView from the imported drawee library. Images are loaded into it by code outside
   * this class, and this field only gives access to the view.
   */
  @NonNull
  public final SimpleDraweeView sdvUserImage;

  /**
   * The binding for the included layout at the ID toolbar, made the same way as adMob. Its
   * children are reached as toolbar fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * VerticalTextView is the app's own class from views.utils. tvBump, tvWater and tvWeights share
   * this type, so code that expects a plain TextView must check it is a compatible type before
   * treating them as one.
   */
  @NonNull
  public final VerticalTextView tvBabyActivity;

  /**
   * A ConstraintLayout container despite its tv prefix, so it has no text methods. Code that
   * treats it as a text view would not compile against this field type.
   */
  @NonNull
  public final ConstraintLayout tvBabyDetail;

  @NonNull
  public final TextView tvBabySays;

  @NonNull
  public final TextView tvBabySize;

  @NonNull
  public final TextView tvBabySizeLabel;

  @NonNull
  public final TextView tvBabyYippie;

  @NonNull
  public final VerticalTextView tvBump;

  @NonNull
  public final TextView tvBumpGrowthtLabel;

  @NonNull
  public final TextView tvBumpSizeLabel;

  @NonNull
  public final TextView tvComingBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDiffrence;

  /**
   * tvDay1, tvDay2 and tvDay3 are three separate TextView fields. Nothing here ties them together,
   * so any loop over them has to list them one by one.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDayToGather;

  @NonNull
  public final TextView tvDayWater;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvEditBabyActivity;

  @NonNull
  public final TextView tvGoodMorning;

  @NonNull
  public final TextView tvHealthDashboardLabel;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthLabel;

  @NonNull
  public final TextView tvLetBodyWork;

  @NonNull
  public final TextView tvMind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoTOdo;

  @NonNull
  public final TextView tvNorish;

  @NonNull
  public final TextView tvRecipes;

  @NonNull
  public final TextView tvSizeGained;

  @NonNull
  public final TextView tvSizeGainedLabel;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTreatmentLabel;

  @NonNull
  public final VerticalTextView tvWater;

  @NonNull
  public final TextView tvWaterIntakeLabel;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightChartLabel;

  @NonNull
  public final TextView tvWeightGained;

  @NonNull
  public final TextView tvWeightGainedLabel;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final VerticalTextView tvWeights;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View viewDotted;

  @NonNull
  public final View viewWaterHorizontail;

  /**
   * Private, so the only way to get an instance is through bind. bind calls this only after every
   * lookup has returned non-null, which is what makes the NonNull annotations hold. Many
   * parameters share the type TextView, so if two arguments in the call in bind were swapped the
   * code would still compile and quietly wire the wrong views to the fields. The argument order
   * there must follow this list exactly.
   */
  private FragmentBabyBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddMobBinding adMob,
      @NonNull AppCompatButton btnHaveLook, @NonNull AppCompatButton btnTakePeek,
      @NonNull AppCompatButton btnToDoAdd, @NonNull ConstraintLayout clBabyStatus,
      @NonNull ConstraintLayout clBump, @NonNull ConstraintLayout clDashBoard,
      @NonNull ConstraintLayout clDays, @NonNull ConstraintLayout clToDoList,
      @NonNull ConstraintLayout clYippieBaby, @NonNull HorizontalScrollView hsvBabyActivity,
      @NonNull HorizontalScrollView hsvBump, @NonNull HorizontalScrollView hsvWeight,
      @NonNull ImageView ivAffirmation, @NonNull ImageView ivBaby, @NonNull ImageView ivBabySize,
      @NonNull ImageView ivBabybg, @NonNull ImageView ivCalendar,
      @NonNull TextView ivEditBabyActivity, @NonNull TextView ivEditBumpGrowth,
      @NonNull ImageView ivEditWeight, @NonNull ImageView ivExpand, @NonNull ImageView ivExtend,
      @NonNull ImageView ivFood, @NonNull ImageView ivImage, @NonNull ImageView ivNotification,
      @NonNull ImageView ivStomach, @NonNull ImageView ivWaterIntake,
      @NonNull LineChartView lineChartViewActivity, @NonNull LineChartView lineChartViewBump,
      @NonNull LineChartView lineChartViewWeight, @NonNull View lineviews,
      @NonNull ChartProgressBar mChartWater, @NonNull RecyclerView recyclerViewTodo,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull ToolbarBinding toolbar,
      @NonNull VerticalTextView tvBabyActivity, @NonNull ConstraintLayout tvBabyDetail,
      @NonNull TextView tvBabySays, @NonNull TextView tvBabySize, @NonNull TextView tvBabySizeLabel,
      @NonNull TextView tvBabyYippie, @NonNull VerticalTextView tvBump,
      @NonNull TextView tvBumpGrowthtLabel, @NonNull TextView tvBumpSizeLabel,
      @NonNull TextView tvComingBy, @NonNull TextView tvDate, @NonNull TextView tvDateDiffrence,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDayToGather, @NonNull TextView tvDayWater,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvEditBabyActivity,
      @NonNull TextView tvGoodMorning, @NonNull TextView tvHealthDashboardLabel,
      @NonNull TextView tvLength, @NonNull TextView tvLengthLabel, @NonNull TextView tvLetBodyWork,
      @NonNull TextView tvMind, @NonNull TextView tvName, @NonNull TextView tvNoTOdo,
      @NonNull TextView tvNorish, @NonNull TextView tvRecipes, @NonNull TextView tvSizeGained,
      @NonNull TextView tvSizeGainedLabel, @NonNull TextView tvToday, @NonNull TextView tvTomorrow,
      @NonNull TextView tvTreatmentLabel, @NonNull VerticalTextView tvWater,
      @NonNull TextView tvWaterIntakeLabel, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekLabel, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightChartLabel, @NonNull TextView tvWeightGained,
      @NonNull TextView tvWeightGainedLabel, @NonNull TextView tvWeightLabel,
      @NonNull VerticalTextView tvWeights, @NonNull TextView tvYesterday, @NonNull View viewDotted,
      @NonNull View viewWaterHorizontail) {
    // Plain reference stores with no checks or copies. The field and the live view are the same
    // object, so changes made through a field show on screen at once.
    this.rootView = rootView;
    this.adMob = adMob;
    this.btnHaveLook = btnHaveLook;
    this.btnTakePeek = btnTakePeek;
    this.btnToDoAdd = btnToDoAdd;
    this.clBabyStatus = clBabyStatus;
    this.clBump = clBump;
    this.clDashBoard = clDashBoard;
    this.clDays = clDays;
    this.clToDoList = clToDoList;
    this.clYippieBaby = clYippieBaby;
    this.hsvBabyActivity = hsvBabyActivity;
    this.hsvBump = hsvBump;
    this.hsvWeight = hsvWeight;
    this.ivAffirmation = ivAffirmation;
    this.ivBaby = ivBaby;
    this.ivBabySize = ivBabySize;
    this.ivBabybg = ivBabybg;
    this.ivCalendar = ivCalendar;
    this.ivEditBabyActivity = ivEditBabyActivity;
    this.ivEditBumpGrowth = ivEditBumpGrowth;
    this.ivEditWeight = ivEditWeight;
    this.ivExpand = ivExpand;
    this.ivExtend = ivExtend;
    this.ivFood = ivFood;
    this.ivImage = ivImage;
    this.ivNotification = ivNotification;
    this.ivStomach = ivStomach;
    this.ivWaterIntake = ivWaterIntake;
    this.lineChartViewActivity = lineChartViewActivity;
    this.lineChartViewBump = lineChartViewBump;
    this.lineChartViewWeight = lineChartViewWeight;
    this.lineviews = lineviews;
    this.mChartWater = mChartWater;
    this.recyclerViewTodo = recyclerViewTodo;
    this.sdvUserImage = sdvUserImage;
    this.toolbar = toolbar;
    this.tvBabyActivity = tvBabyActivity;
    this.tvBabyDetail = tvBabyDetail;
    this.tvBabySays = tvBabySays;
    this.tvBabySize = tvBabySize;
    this.tvBabySizeLabel = tvBabySizeLabel;
    this.tvBabyYippie = tvBabyYippie;
    this.tvBump = tvBump;
    this.tvBumpGrowthtLabel = tvBumpGrowthtLabel;
    this.tvBumpSizeLabel = tvBumpSizeLabel;
    this.tvComingBy = tvComingBy;
    this.tvDate = tvDate;
    this.tvDateDiffrence = tvDateDiffrence;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDayToGather = tvDayToGather;
    this.tvDayWater = tvDayWater;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvEditBabyActivity = tvEditBabyActivity;
    this.tvGoodMorning = tvGoodMorning;
    this.tvHealthDashboardLabel = tvHealthDashboardLabel;
    this.tvLength = tvLength;
    this.tvLengthLabel = tvLengthLabel;
    this.tvLetBodyWork = tvLetBodyWork;
    this.tvMind = tvMind;
    this.tvName = tvName;
    this.tvNoTOdo = tvNoTOdo;
    this.tvNorish = tvNorish;
    this.tvRecipes = tvRecipes;
    this.tvSizeGained = tvSizeGained;
    this.tvSizeGainedLabel = tvSizeGainedLabel;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvTreatmentLabel = tvTreatmentLabel;
    this.tvWater = tvWater;
    this.tvWaterIntakeLabel = tvWaterIntakeLabel;
    this.tvWeek = tvWeek;
    this.tvWeekLabel = tvWeekLabel;
    this.tvWeight = tvWeight;
    this.tvWeightChartLabel = tvWeightChartLabel;
    this.tvWeightGained = tvWeightGained;
    this.tvWeightGainedLabel = tvWeightGainedLabel;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeights = tvWeights;
    this.tvYesterday = tvYesterday;
    this.viewDotted = viewDotted;
    this.viewWaterHorizontail = viewWaterHorizontail;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to ConstraintLayout. Callers
   * therefore get layout-specific methods without a cast, and it is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent. With a null parent, the LayoutInflater ignores the
   * root element's layout_ attributes from the XML, so the caller must set layout parameters when
   * attaching the root later.
   */
  @NonNull
  public static FragmentBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false. The null parent is then never touched by
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_baby and binds it. The parent, when given, is used by the inflater to build
   * fitting layout parameters for the root. It is attached only when attachToParent is true.
   */
  @NonNull
  public static FragmentBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // rather than the inflated root. bind needs the root itself, and it needs it to be the
    // ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.fragment_baby, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent. Attaching happens
    // before bind runs, so if bind throws for a missing ID the root stays added to the parent
    // while the exception reaches the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root in every case. The returned object's getRoot is the same view
    // that may just have been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root already inflated from fragment_baby or an equal layout. The root
   * must be a ConstraintLayout or the cast at the end throws ClassCastException. Any ID it needs
   * that is absent from the tree ends in a NullPointerException naming that ID instead of a
   * partial binding.
   */
  @NonNull
  public static FragmentBabyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break. The error path below relies on that to report which view was missing.
    int id;
    // A labeled block that gives every lookup one shared exit. Any break skips the return and
    // falls through to the error code, and a successful run leaves the method only through the
    // return inside.
    missingId: {
      id = R.id.ad_mob;
      // findChildViewById searches the descendants of rootView, not the root itself. The included
      // layout's top view is found here by its ID ad_mob.
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before any other lookup runs. The field stores
      // this wrapper, not the view found above.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      // Lookups run in a fixed order, and the first missing one decides the error. For example, if
      // both btnTakePeek and tvDate are absent, the exception names btnTakePeek and tvDate is
      // never searched for.
      id = R.id.btnHaveLook;
      AppCompatButton btnHaveLook = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveLook == null) {
        break missingId;
      }

      id = R.id.btnTakePeek;
      AppCompatButton btnTakePeek = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePeek == null) {
        break missingId;
      }

      id = R.id.btnToDoAdd;
      AppCompatButton btnToDoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnToDoAdd == null) {
        break missingId;
      }

      id = R.id.clBabyStatus;
      ConstraintLayout clBabyStatus = ViewBindings.findChildViewById(rootView, id);
      if (clBabyStatus == null) {
        break missingId;
      }

      id = R.id.clBump;
      ConstraintLayout clBump = ViewBindings.findChildViewById(rootView, id);
      if (clBump == null) {
        break missingId;
      }

      id = R.id.clDashBoard;
      ConstraintLayout clDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (clDashBoard == null) {
        break missingId;
      }

      id = R.id.clDays;
      ConstraintLayout clDays = ViewBindings.findChildViewById(rootView, id);
      if (clDays == null) {
        break missingId;
      }

      id = R.id.clToDoList;
      ConstraintLayout clToDoList = ViewBindings.findChildViewById(rootView, id);
      if (clToDoList == null) {
        break missingId;
      }

      id = R.id.clYippieBaby;
      ConstraintLayout clYippieBaby = ViewBindings.findChildViewById(rootView, id);
      if (clYippieBaby == null) {
        break missingId;
      }

      id = R.id.hsvBabyActivity;
      HorizontalScrollView hsvBabyActivity = ViewBindings.findChildViewById(rootView, id);
      if (hsvBabyActivity == null) {
        break missingId;
      }

      id = R.id.hsvBump;
      HorizontalScrollView hsvBump = ViewBindings.findChildViewById(rootView, id);
      if (hsvBump == null) {
        break missingId;
      }

      id = R.id.hsvWeight;
      HorizontalScrollView hsvWeight = ViewBindings.findChildViewById(rootView, id);
      if (hsvWeight == null) {
        break missingId;
      }

      id = R.id.ivAffirmation;
      ImageView ivAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivAffirmation == null) {
        break missingId;
      }

      id = R.id.ivBaby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.ivBabySize;
      ImageView ivBabySize = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySize == null) {
        break missingId;
      }

      id = R.id.ivBabybg;
      ImageView ivBabybg = ViewBindings.findChildViewById(rootView, id);
      if (ivBabybg == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // The assignment casts whatever view carries this ID to TextView. If the layout puts an
      // ImageView here, the failure is a ClassCastException at this line, not the missing-ID
      // error.
      id = R.id.ivEditBabyActivity;
      TextView ivEditBabyActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBabyActivity == null) {
        break missingId;
      }

      id = R.id.ivEditBumpGrowth;
      TextView ivEditBumpGrowth = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBumpGrowth == null) {
        break missingId;
      }

      id = R.id.ivEditWeight;
      ImageView ivEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWeight == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivExtend;
      ImageView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivStomach;
      ImageView ivStomach = ViewBindings.findChildViewById(rootView, id);
      if (ivStomach == null) {
        break missingId;
      }

      id = R.id.ivWaterIntake;
      ImageView ivWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterIntake == null) {
        break missingId;
      }

      id = R.id.lineChartViewActivity;
      LineChartView lineChartViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewActivity == null) {
        break missingId;
      }

      id = R.id.lineChartViewBump;
      LineChartView lineChartViewBump = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewBump == null) {
        break missingId;
      }

      id = R.id.lineChartViewWeight;
      LineChartView lineChartViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewWeight == null) {
        break missingId;
      }

      id = R.id.lineviews;
      // Declared as View, so any widget class under this ID is accepted and the cast cannot fail.
      View lineviews = ViewBindings.findChildViewById(rootView, id);
      if (lineviews == null) {
        break missingId;
      }

      id = R.id.mChartWater;
      ChartProgressBar mChartWater = ViewBindings.findChildViewById(rootView, id);
      if (mChartWater == null) {
        break missingId;
      }

      id = R.id.recyclerViewTodo;
      RecyclerView recyclerViewTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodo == null) {
        break missingId;
      }

      id = R.id.sdvUserImage;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the raw view is not kept. Only the ToolbarBinding built from
      // it on the next step reaches the constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBabyActivity;
      VerticalTextView tvBabyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyActivity == null) {
        break missingId;
      }

      id = R.id.tvBabyDetail;
      // Looked up as ConstraintLayout, so the layout must declare a ConstraintLayout or a subclass
      // under this ID despite the tv prefix.
      ConstraintLayout tvBabyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyDetail == null) {
        break missingId;
      }

      id = R.id.tvBabySays;
      TextView tvBabySays = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySays == null) {
        break missingId;
      }

      id = R.id.tvBabySize;
      TextView tvBabySize = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySize == null) {
        break missingId;
      }

      id = R.id.tvBabySizeLabel;
      TextView tvBabySizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySizeLabel == null) {
        break missingId;
      }

      id = R.id.tvBabyYippie;
      TextView tvBabyYippie = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyYippie == null) {
        break missingId;
      }

      id = R.id.tvBump;
      VerticalTextView tvBump = ViewBindings.findChildViewById(rootView, id);
      if (tvBump == null) {
        break missingId;
      }

      id = R.id.tvBumpGrowthtLabel;
      TextView tvBumpGrowthtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBumpGrowthtLabel == null) {
        break missingId;
      }

      id = R.id.tvBumpSizeLabel;
      TextView tvBumpSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBumpSizeLabel == null) {
        break missingId;
      }

      id = R.id.tvComingBy;
      TextView tvComingBy = ViewBindings.findChildViewById(rootView, id);
      if (tvComingBy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateDiffrence;
      TextView tvDateDiffrence = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDiffrence == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDayToGather;
      TextView tvDayToGather = ViewBindings.findChildViewById(rootView, id);
      if (tvDayToGather == null) {
        break missingId;
      }

      id = R.id.tvDayWater;
      TextView tvDayWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWater == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvEditBabyActivity;
      TextView tvEditBabyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBabyActivity == null) {
        break missingId;
      }

      id = R.id.tvGoodMorning;
      TextView tvGoodMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorning == null) {
        break missingId;
      }

      id = R.id.tvHealthDashboardLabel;
      TextView tvHealthDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDashboardLabel == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLengthLabel;
      TextView tvLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLabel == null) {
        break missingId;
      }

      id = R.id.tvLetBodyWork;
      TextView tvLetBodyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBodyWork == null) {
        break missingId;
      }

      id = R.id.tvMind;
      TextView tvMind = ViewBindings.findChildViewById(rootView, id);
      if (tvMind == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoTOdo;
      TextView tvNoTOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTOdo == null) {
        break missingId;
      }

      id = R.id.tvNorish;
      TextView tvNorish = ViewBindings.findChildViewById(rootView, id);
      if (tvNorish == null) {
        break missingId;
      }

      id = R.id.tvRecipes;
      TextView tvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipes == null) {
        break missingId;
      }

      id = R.id.tvSizeGained;
      TextView tvSizeGained = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeGained == null) {
        break missingId;
      }

      id = R.id.tvSizeGainedLabel;
      TextView tvSizeGainedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeGainedLabel == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tvTreatmentLabel;
      TextView tvTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLabel == null) {
        break missingId;
      }

      id = R.id.tvWater;
      VerticalTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tvWaterIntakeLabel;
      TextView tvWaterIntakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterIntakeLabel == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekLabel;
      TextView tvWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLabel == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightChartLabel;
      TextView tvWeightChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChartLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightGained;
      TextView tvWeightGained = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightGained == null) {
        break missingId;
      }

      id = R.id.tvWeightGainedLabel;
      TextView tvWeightGainedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightGainedLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvWeights;
      VerticalTextView tvWeights = ViewBindings.findChildViewById(rootView, id);
      if (tvWeights == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.viewDotted;
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      id = R.id.viewWaterHorizontail;
      View viewWaterHorizontail = ViewBindings.findChildViewById(rootView, id);
      if (viewWaterHorizontail == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. rootView is cast here, and the
      // two included layouts are passed as their binding objects binding_adMob and binding_toolbar
      // in place of the raw views.
      return new FragmentBabyBinding((ConstraintLayout) rootView, binding_adMob, btnHaveLook,
          btnTakePeek, btnToDoAdd, clBabyStatus, clBump, clDashBoard, clDays, clToDoList,
          clYippieBaby, hsvBabyActivity, hsvBump, hsvWeight, ivAffirmation, ivBaby, ivBabySize,
          ivBabybg, ivCalendar, ivEditBabyActivity, ivEditBumpGrowth, ivEditWeight, ivExpand,
          ivExtend, ivFood, ivImage, ivNotification, ivStomach, ivWaterIntake, lineChartViewActivity,
          lineChartViewBump, lineChartViewWeight, lineviews, mChartWater, recyclerViewTodo,
          sdvUserImage, binding_toolbar, tvBabyActivity, tvBabyDetail, tvBabySays, tvBabySize,
          tvBabySizeLabel, tvBabyYippie, tvBump, tvBumpGrowthtLabel, tvBumpSizeLabel, tvComingBy,
          tvDate, tvDateDiffrence, tvDay1, tvDay2, tvDay3, tvDayToGather, tvDayWater,
          tvDeliveryDate, tvEditBabyActivity, tvGoodMorning, tvHealthDashboardLabel, tvLength,
          tvLengthLabel, tvLetBodyWork, tvMind, tvName, tvNoTOdo, tvNorish, tvRecipes, tvSizeGained,
          tvSizeGainedLabel, tvToday, tvTomorrow, tvTreatmentLabel, tvWater, tvWaterIntakeLabel,
          tvWeek, tvWeekLabel, tvWeight, tvWeightChartLabel, tvWeightGained, tvWeightGainedLabel,
          tvWeightLabel, tvWeights, tvYesterday, viewDotted, viewWaterHorizontail);
    }
    // Reached only by a break, with id still holding the ID that failed. getResourceName turns the
    // integer into the package:type/entry form; for example, a missing btnHaveLook gives the
    // message "Missing required view with ID: com.ixsalix.app:id/btnHaveLook".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with absent views. When
    // bind is reached through inflate with attachToParent true, the root has already been added to
    // the parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
