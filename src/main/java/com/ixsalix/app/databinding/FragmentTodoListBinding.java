/*
 * Wraps a view tree inflated from the fragment_todo_list layout in an object with typed, final
 * references to its button, two RecyclerViews, two text views and a container. The ad_mob and
 * toolbar children are each held as their own nested binding. Both inflate overloads end in bind.
 * bind looks up every child by id in a fixed order, wraps the two nested children as it goes and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first child it could not find.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentTodoListBinding implements ViewBinding {
  /**
   * Typed as SlidingConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Built from the child with id ad_mob, so the resource name that appears in a missing-view
   * message differs from this field's name.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  @NonNull
  public final AppCompatButton btnToDoAdd;

  @NonNull
  public final ConstraintLayout clToDoList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list separate from recyclerView; each has its own id and lookup, so they are never
   * the same view.
   */
  @NonNull
  public final RecyclerView recyclerViewTodo;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoTOdoMore;

  @NonNull
  public final TextView tvTreatmentLabel;

  private FragmentTodoListBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull LayoutAddMobBinding adMob, @NonNull AppCompatButton btnToDoAdd,
      @NonNull ConstraintLayout clToDoList, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTodo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoTOdoMore, @NonNull TextView tvTreatmentLabel) {
    this.rootView = rootView;
    this.adMob = adMob;
    this.btnToDoAdd = btnToDoAdd;
    this.clToDoList = clToDoList;
    this.recyclerView = recyclerView;
    this.recyclerViewTodo = recyclerViewTodo;
    this.toolbar = toolbar;
    this.tvNoTOdoMore = tvNoTOdoMore;
    this.tvTreatmentLabel = tvTreatmentLabel;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root, and false keeps it unattached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_todo_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // ad_mob is checked first, so when several children are absent the message names ad_mob; if
    // only tvTreatmentLabel is missing, all seven earlier lookups succeed before id is left at
    // R.id.tvTreatmentLabel.
    missingId: {
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // continue.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.btnToDoAdd;
      AppCompatButton btnToDoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnToDoAdd == null) {
        break missingId;
      }

      id = R.id.clToDoList;
      ConstraintLayout clToDoList = ViewBindings.findChildViewById(rootView, id);
      if (clToDoList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTodo;
      RecyclerView recyclerViewTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoTOdoMore;
      TextView tvNoTOdoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTOdoMore == null) {
        break missingId;
      }

      id = R.id.tvTreatmentLabel;
      TextView tvTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLabel == null) {
        break missingId;
      }

      // The constructor call's argument order must match its parameters, since the two
      // RecyclerViews and two TextViews could be swapped without a compile error.
      return new FragmentTodoListBinding((SlidingConstraintLayout) rootView, binding_adMob,
          btnToDoAdd, clToDoList, recyclerView, recyclerViewTodo, binding_toolbar, tvNoTOdoMore,
          tvTreatmentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
