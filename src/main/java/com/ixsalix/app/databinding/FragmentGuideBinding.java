/*
 * Binds the guide screen, whose root is a SlidingConstraintLayout. It holds its two buttons, two
 * text views, a LinearLayout and the RecyclerView for the guide list. inflate builds
 * R.layout.fragment_guide and always finishes through bind. bind resolves the six children by id
 * in order and returns an instance only when all are found, otherwise it throws with the name of
 * the first absent id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot with its SlidingConstraintLayout type. bind casts the given view to this
   * type once all lookups succeed.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExitingUser;

  @NonNull
  public final AppCompatButton btnSignUp;

  /**
   * Filled from R.id.guesttext_view. The lookup uses that id, not the field name, so renaming the
   * field leaves the lookup unchanged.
   */
  @NonNull
  public final TextView guesttextView;

  @NonNull
  public final LinearLayout lngSign;

  @NonNull
  public final RecyclerView rvGuideList;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentGuideBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnExitingUser, @NonNull AppCompatButton btnSignUp,
      @NonNull TextView guesttextView, @NonNull LinearLayout lngSign,
      @NonNull RecyclerView rvGuideList, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnExitingUser = btnExitingUser;
    this.btnSignUp = btnSignUp;
    this.guesttextView = guesttextView;
    this.lngSign = lngSign;
    this.rvGuideList = rvGuideList;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building the root's layout params. Attaching is done below
    // with addView when requested.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btnSignUp is missing, the block breaks right after the btnExitingUser check,
   * and the message names btnSignUp even if later views are also absent.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnExitingUser;
      AppCompatButton btnExitingUser = ViewBindings.findChildViewById(rootView, id);
      if (btnExitingUser == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.guesttext_view;
      TextView guesttextView = ViewBindings.findChildViewById(rootView, id);
      if (guesttextView == null) {
        break missingId;
      }

      id = R.id.lngSign;
      LinearLayout lngSign = ViewBindings.findChildViewById(rootView, id);
      if (lngSign == null) {
        break missingId;
      }

      id = R.id.rvGuideList;
      RecyclerView rvGuideList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuideList == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a SlidingConstraintLayout.
      return new FragmentGuideBinding((SlidingConstraintLayout) rootView, btnExitingUser, btnSignUp,
          guesttextView, lngSign, rvGuideList, tvWelcome);
    }
    // Turns the failing numeric id into its resource name, for example guesttext_view rather than
    // the field name guesttextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
