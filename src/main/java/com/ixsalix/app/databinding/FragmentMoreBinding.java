/*
 * Holds typed references to the views of the fragment_more layout, so callers reach each widget
 * through a field instead of a lookup by id. Views take one path: either inflate builds the tree
 * from R.layout.fragment_more and hands its root to bind, or a caller passes an already inflated
 * root straight to bind. bind searches that root for every required id in a fixed order and wraps
 * the toolbar subtree in its own ToolbarBinding. Only when every lookup succeeds does it call the
 * private constructor, which copies each reference into a final field. A binding is therefore
 * either complete or never created; the first absent id ends the search with a
 * NullPointerException naming that id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

/**
 * Every field is final and set only in the private constructor, so a binding never changes which
 * views it points at; it holds no other state and adds no listeners, so what the fields show on
 * screen is left to the caller.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as
   * SlidingConstraintLayout rather than plain View so callers can use that type's own methods
   * without a cast.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blueBgCLayout;

  @NonNull
  public final AppCompatButton btnEd;

  @NonNull
  public final AppCompatButton btnNoLongerPragnant;

  @NonNull
  public final AppCompatButton btnResetDelivery;

  @NonNull
  public final AppCompatButton btnToDoAdd;

  @NonNull
  public final ConstraintLayout clFindUsOn;

  @NonNull
  public final ConstraintLayout clToDoList;

  @NonNull
  public final ConstraintLayout constProfile;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatImageView editImgView;

  @NonNull
  public final AppCompatEditText editedUserNameEditText;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final AppCompatImageView profileImgView;

  @NonNull
  public final RecyclerView recyclerViewTodo;

  @NonNull
  public final RelativeLayout relativeLayoutProfile;

  @NonNull
  public final Switch swItsFirst;

  @NonNull
  public final Switch swMetricSystem;

  @NonNull
  public final Switch swReminder;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatImageView tickImg;

  /**
   * Unlike the other fields, this holds a nested binding, not a view: bind finds the toolbar's
   * root view by id and passes it to ToolbarBinding.bind, so the toolbar's contents are reached
   * through that object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBookLibrary;

  @NonNull
  public final TextView tvBookmarked;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCurrentStage;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFindUsOn;

  @NonNull
  public final TextView tvItsMyFirst;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvMetricSystem;

  @NonNull
  public final TextView tvNoTOdoMore;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTaskRewards;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTreatmentLabel;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout userNameLayouts;

  @NonNull
  public final ConstraintLayout usernamNotAvailableLlayout;

  @NonNull
  public final ConstraintLayout usernameAvailableLlayout;

  @NonNull
  public final TextView usernameStatusTextview;

  /**
   * Fields declared as plain View, from this one through viewTerms, expose only the base View API,
   * since bind asks for no narrower type for these ids.
   */
  @NonNull
  public final View view1Txt;

  @NonNull
  public final View viewBookmarked;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewFeedBack;

  @NonNull
  public final View viewLibrary;

  @NonNull
  public final View viewManageSubs;

  @NonNull
  public final View viewRate;

  @NonNull
  public final View viewRateApp;

  @NonNull
  public final View viewTerms;

  @NonNull
  public final AppCompatImageView warningImg;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what keeps the NonNull promise on each field. Parameter order must match the argument list in
   * bind exactly, because many parameters share a type and a swap would still compile yet wire a
   * field to the wrong widget.
   */
  private FragmentMoreBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ConstraintLayout blueBgCLayout, @NonNull AppCompatButton btnEd,
      @NonNull AppCompatButton btnNoLongerPragnant, @NonNull AppCompatButton btnResetDelivery,
      @NonNull AppCompatButton btnToDoAdd, @NonNull ConstraintLayout clFindUsOn,
      @NonNull ConstraintLayout clToDoList, @NonNull ConstraintLayout constProfile,
      @NonNull AppCompatTextView counterText, @NonNull AppCompatImageView editImgView,
      @NonNull AppCompatEditText editedUserNameEditText, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivTwitter, @NonNull ImageView ivYoutube,
      @NonNull ProgressBar pbProfile, @NonNull AppCompatImageView profileImgView,
      @NonNull RecyclerView recyclerViewTodo, @NonNull RelativeLayout relativeLayoutProfile,
      @NonNull Switch swItsFirst, @NonNull Switch swMetricSystem, @NonNull Switch swReminder,
      @NonNull AppCompatTextView textview, @NonNull AppCompatImageView tickImg,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBookLibrary,
      @NonNull TextView tvBookmarked, @NonNull TextView tvCancelSubscription,
      @NonNull TextView tvChangePassword, @NonNull TextView tvCurrentStage,
      @NonNull AppCompatTextView tvDueDate, @NonNull TextView tvFeedBack,
      @NonNull TextView tvFindUsOn, @NonNull TextView tvItsMyFirst, @NonNull TextView tvLogout,
      @NonNull TextView tvManageSubscription, @NonNull TextView tvMetricSystem,
      @NonNull TextView tvNoTOdoMore, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRateApp, @NonNull TextView tvRating, @NonNull TextView tvReminder,
      @NonNull TextView tvTaskRewards, @NonNull TextView tvTerms, @NonNull TextView tvTreatmentLabel,
      @NonNull AppCompatTextView tvUserName, @NonNull ConstraintLayout userNameLayouts,
      @NonNull ConstraintLayout usernamNotAvailableLlayout,
      @NonNull ConstraintLayout usernameAvailableLlayout,
      @NonNull TextView usernameStatusTextview, @NonNull View view1Txt,
      @NonNull View viewBookmarked, @NonNull View viewChangePassword, @NonNull View viewFeedBack,
      @NonNull View viewLibrary, @NonNull View viewManageSubs, @NonNull View viewRate,
      @NonNull View viewRateApp, @NonNull View viewTerms,
      @NonNull AppCompatImageView warningImg) {
    // These are plain reference copies; the views stay part of the view hierarchy, and holding
    // this binding keeps every referenced view reachable for as long as the binding itself is
    // held.
    this.rootView = rootView;
    this.blueBgCLayout = blueBgCLayout;
    this.btnEd = btnEd;
    this.btnNoLongerPragnant = btnNoLongerPragnant;
    this.btnResetDelivery = btnResetDelivery;
    this.btnToDoAdd = btnToDoAdd;
    this.clFindUsOn = clFindUsOn;
    this.clToDoList = clToDoList;
    this.constProfile = constProfile;
    this.counterText = counterText;
    this.editImgView = editImgView;
    this.editedUserNameEditText = editedUserNameEditText;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.pbProfile = pbProfile;
    this.profileImgView = profileImgView;
    this.recyclerViewTodo = recyclerViewTodo;
    this.relativeLayoutProfile = relativeLayoutProfile;
    this.swItsFirst = swItsFirst;
    this.swMetricSystem = swMetricSystem;
    this.swReminder = swReminder;
    this.textview = textview;
    this.tickImg = tickImg;
    // toolbar receives the ToolbarBinding built in bind, not the raw View that was found by id.
    this.toolbar = toolbar;
    this.tvBookLibrary = tvBookLibrary;
    this.tvBookmarked = tvBookmarked;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvChangePassword = tvChangePassword;
    this.tvCurrentStage = tvCurrentStage;
    this.tvDueDate = tvDueDate;
    this.tvFeedBack = tvFeedBack;
    this.tvFindUsOn = tvFindUsOn;
    this.tvItsMyFirst = tvItsMyFirst;
    this.tvLogout = tvLogout;
    this.tvManageSubscription = tvManageSubscription;
    this.tvMetricSystem = tvMetricSystem;
    this.tvNoTOdoMore = tvNoTOdoMore;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvRating = tvRating;
    this.tvReminder = tvReminder;
    this.tvTaskRewards = tvTaskRewards;
    this.tvTerms = tvTerms;
    this.tvTreatmentLabel = tvTreatmentLabel;
    this.tvUserName = tvUserName;
    this.userNameLayouts = userNameLayouts;
    this.usernamNotAvailableLlayout = usernamNotAvailableLlayout;
    this.usernameAvailableLlayout = usernameAvailableLlayout;
    this.usernameStatusTextview = usernameStatusTextview;
    this.view1Txt = view1Txt;
    this.viewBookmarked = viewBookmarked;
    this.viewChangePassword = viewChangePassword;
    this.viewFeedBack = viewFeedBack;
    this.viewLibrary = viewLibrary;
    this.viewManageSubs = viewManageSubs;
    this.viewRate = viewRate;
    this.viewRateApp = viewRateApp;
    this.viewTerms = viewTerms;
    this.warningImg = warningImg;
  }

  /**
   * Returns the same root instance that was passed to bind or created by inflate, narrowed to
   * SlidingConstraintLayout; the covariant return type still satisfies ViewBinding.getRoot, which
   * declares View.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflated root takes no layout parameters from any
   * parent and is added nowhere; the caller must place getRoot into a hierarchy or set it as
   * content itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attaching on LayoutInflater.inflate returns the parent rather than the new root, and bind
    // needs the layout's own root. The parent is still passed so the root's layout parameters are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws for a missing id the inflated root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the layout's ids, but the root itself must be a
   * SlidingConstraintLayout, since the final cast would otherwise throw ClassCastException. Each
   * lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView and
   * returns null when no view carries the id.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block gives failures a single exit: each null check breaks to the code after
    // the block, while success leaves through the return inside it, so the throw below runs only
    // on a miss.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the value that failed.
      // Lookups stop at the first miss; if for example both btnToDoAdd and tvLogout are absent,
      // only btnToDoAdd's id is reported, because it is searched first.
      id = R.id.blueBgCLayout;
      // The generic result of findChildViewById is cast to the declared local type, so a view that
      // exists under this id but has an incompatible class throws ClassCastException here instead
      // of breaking out with a missing-id message.
      ConstraintLayout blueBgCLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueBgCLayout == null) {
        break missingId;
      }

      // R.id names do not always match field names: btn_Ed becomes btnEd here, and likewise
      // edit_img_view, pb_profile, profile_imgView, tick_img, username_status_textview and
      // warning_img map to camel-case fields, so search by the R.id name when tracing a field back
      // to the layout.
      id = R.id.btn_Ed;
      AppCompatButton btnEd = ViewBindings.findChildViewById(rootView, id);
      if (btnEd == null) {
        break missingId;
      }

      id = R.id.btnNoLongerPragnant;
      AppCompatButton btnNoLongerPragnant = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLongerPragnant == null) {
        break missingId;
      }

      id = R.id.btnResetDelivery;
      AppCompatButton btnResetDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnResetDelivery == null) {
        break missingId;
      }

      id = R.id.btnToDoAdd;
      AppCompatButton btnToDoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnToDoAdd == null) {
        break missingId;
      }

      id = R.id.clFindUsOn;
      ConstraintLayout clFindUsOn = ViewBindings.findChildViewById(rootView, id);
      if (clFindUsOn == null) {
        break missingId;
      }

      id = R.id.clToDoList;
      ConstraintLayout clToDoList = ViewBindings.findChildViewById(rootView, id);
      if (clToDoList == null) {
        break missingId;
      }

      id = R.id.constProfile;
      ConstraintLayout constProfile = ViewBindings.findChildViewById(rootView, id);
      if (constProfile == null) {
        break missingId;
      }

      id = R.id.counterText;
      AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.edit_img_view;
      AppCompatImageView editImgView = ViewBindings.findChildViewById(rootView, id);
      if (editImgView == null) {
        break missingId;
      }

      id = R.id.editedUserNameEditText;
      AppCompatEditText editedUserNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (editedUserNameEditText == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.pb_profile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.profile_imgView;
      AppCompatImageView profileImgView = ViewBindings.findChildViewById(rootView, id);
      if (profileImgView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTodo;
      RecyclerView recyclerViewTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfile;
      RelativeLayout relativeLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfile == null) {
        break missingId;
      }

      id = R.id.swItsFirst;
      Switch swItsFirst = ViewBindings.findChildViewById(rootView, id);
      if (swItsFirst == null) {
        break missingId;
      }

      id = R.id.swMetricSystem;
      Switch swMetricSystem = ViewBindings.findChildViewById(rootView, id);
      if (swMetricSystem == null) {
        break missingId;
      }

      id = R.id.swReminder;
      Switch swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tick_img;
      AppCompatImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only ToolbarBinding needs its concrete
      // type; the null check must come before the nested bind so that a missing toolbar is
      // reported under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception ToolbarBinding.bind throws propagates out of this method at this point,
      // before any id after it is checked; its result, not the raw view, is what the constructor
      // receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBookLibrary;
      TextView tvBookLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLibrary == null) {
        break missingId;
      }

      id = R.id.tvBookmarked;
      TextView tvBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarked == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentStage;
      TextView tvCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStage == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      // tvDueDate and tvUserName are typed AppCompatTextView while most labels here are TextView;
      // the declared type matters because the cast on each lookup enforces it against the inflated
      // view's class.
      AppCompatTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvFindUsOn;
      TextView tvFindUsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFindUsOn == null) {
        break missingId;
      }

      id = R.id.tvItsMyFirst;
      TextView tvItsMyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvItsMyFirst == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvMetricSystem;
      TextView tvMetricSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricSystem == null) {
        break missingId;
      }

      id = R.id.tvNoTOdoMore;
      TextView tvNoTOdoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTOdoMore == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTaskRewards;
      TextView tvTaskRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewards == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTreatmentLabel;
      TextView tvTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userNameLayouts;
      ConstraintLayout userNameLayouts = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayouts == null) {
        break missingId;
      }

      id = R.id.usernamNotAvailableLlayout;
      ConstraintLayout usernamNotAvailableLlayout = ViewBindings.findChildViewById(rootView, id);
      if (usernamNotAvailableLlayout == null) {
        break missingId;
      }

      id = R.id.usernameAvailableLlayout;
      ConstraintLayout usernameAvailableLlayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameAvailableLlayout == null) {
        break missingId;
      }

      id = R.id.username_status_textview;
      TextView usernameStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (usernameStatusTextview == null) {
        break missingId;
      }

      // From here the views are bound as plain View, so any View subclass carrying these ids
      // satisfies the lookups; only presence is checked.
      id = R.id.view1Txt;
      View view1Txt = ViewBindings.findChildViewById(rootView, id);
      if (view1Txt == null) {
        break missingId;
      }

      id = R.id.viewBookmarked;
      View viewBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarked == null) {
        break missingId;
      }

      id = R.id.viewChangePassword;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.viewFeedBack;
      View viewFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedBack == null) {
        break missingId;
      }

      id = R.id.viewLibrary;
      View viewLibrary = ViewBindings.findChildViewById(rootView, id);
      if (viewLibrary == null) {
        break missingId;
      }

      id = R.id.viewManageSubs;
      View viewManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (viewManageSubs == null) {
        break missingId;
      }

      id = R.id.viewRate;
      View viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.viewRateApp;
      View viewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (viewRateApp == null) {
        break missingId;
      }

      id = R.id.viewTerms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required id was found and the
      // constructor call can proceed.
      id = R.id.warning_img;
      AppCompatImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong class is detected
      // only once the whole tree has been searched; the argument order mirrors the constructor's
      // parameter list exactly.
      return new FragmentMoreBinding((SlidingConstraintLayout) rootView, blueBgCLayout, btnEd,
          btnNoLongerPragnant, btnResetDelivery, btnToDoAdd, clFindUsOn, clToDoList, constProfile,
          counterText, editImgView, editedUserNameEditText, ivFacebook, ivInstagram, ivTwitter,
          ivYoutube, pbProfile, profileImgView, recyclerViewTodo, relativeLayoutProfile, swItsFirst,
          swMetricSystem, swReminder, textview, tickImg, binding_toolbar, tvBookLibrary,
          tvBookmarked, tvCancelSubscription, tvChangePassword, tvCurrentStage, tvDueDate,
          tvFeedBack, tvFindUsOn, tvItsMyFirst, tvLogout, tvManageSubscription, tvMetricSystem,
          tvNoTOdoMore, tvPrivacyPolicy, tvRateApp, tvRating, tvReminder, tvTaskRewards, tvTerms,
          tvTreatmentLabel, tvUserName, userNameLayouts, usernamNotAvailableLlayout,
          usernameAvailableLlayout, usernameStatusTextview, view1Txt, viewBookmarked,
          viewChangePassword, viewFeedBack, viewLibrary, viewManageSubs, viewRate, viewRateApp,
          viewTerms, warningImg);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry form, such as the app package followed by ":id/tvLogout", so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller can ever see a null in a
    // NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
