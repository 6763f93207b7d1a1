/*
 * Binds the row_category_list layout: a ConstraintLayout root and thirty-four views below it, made
 * up of ImageViews, MaterialCardViews, nested ConstraintLayouts, one RecyclerView,
 * SimpleDraweeViews and TextViews. Callers get a view through inflate, which inflates the layout
 * and hands it to bind, or call bind on a view they already have. bind looks up each id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. Only when all
 * are found does the private constructor copy the views into final fields.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ixsalix.app.R;

public final class RowCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field in this class, set once by the constructor and never null on a built
   * instance, because bind refuses to build one with any view missing.
   */
  @NonNull
  public final ImageView bgLockAudio;

  @NonNull
  public final ImageView bgLockVideo;

  @NonNull
  public final ImageView bgLockWebContent;

  /**
   * Declared as MaterialCardView, so the view under this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MaterialCardView cardVideo;

  /**
   * clAudio, clBlogs, clMeal, clVideo and clWebContent are separate children found by id; the
   * lookup finds them however deeply they are nested under the root.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clBlogs;

  @NonNull
  public final ConstraintLayout clMeal;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clWebContent;

  @NonNull
  public final SimpleDraweeView ivImageBlog;

  @NonNull
  public final MaterialCardView mcWebContentPreview;

  /**
   * bind only looks this RecyclerView up; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final SimpleDraweeView sdvBlogLock;

  @NonNull
  public final SimpleDraweeView sdvFood;

  @NonNull
  public final SimpleDraweeView sdvFoodLock;

  @NonNull
  public final SimpleDraweeView sdvVideoImage;

  @NonNull
  public final SimpleDraweeView sdvWebContentImage;

  @NonNull
  public final TextView tvBlogLockText;

  @NonNull
  public final TextView tvCookingTime;

  @NonNull
  public final TextView tvDateBlog;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescriptionBlog;

  @NonNull
  public final TextView tvFoodLockText;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvLockTextAudio;

  @NonNull
  public final TextView tvLockTextVideo;

  @NonNull
  public final TextView tvLockTextWebContent;

  @NonNull
  public final TextView tvMealTitle;

  @NonNull
  public final TextView tvMeditation;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleAudio;

  @NonNull
  public final TextView tvTitleBlog;

  @NonNull
  public final TextView tvWebContentDesc;

  @NonNull
  public final TextView tvWebContentName;

  /**
   * Parameter order must match the argument order in bind; since many parameters share a type,
   * swapping two TextViews would still compile but would wire the wrong views to the fields.
   */
  private RowCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgLockAudio,
      @NonNull ImageView bgLockVideo, @NonNull ImageView bgLockWebContent,
      @NonNull MaterialCardView cardVideo, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clBlogs, @NonNull ConstraintLayout clMeal,
      @NonNull ConstraintLayout clVideo, @NonNull ConstraintLayout clWebContent,
      @NonNull SimpleDraweeView ivImageBlog, @NonNull MaterialCardView mcWebContentPreview,
      @NonNull RecyclerView rvFolders, @NonNull SimpleDraweeView sdvBlogLock,
      @NonNull SimpleDraweeView sdvFood, @NonNull SimpleDraweeView sdvFoodLock,
      @NonNull SimpleDraweeView sdvVideoImage, @NonNull SimpleDraweeView sdvWebContentImage,
      @NonNull TextView tvBlogLockText, @NonNull TextView tvCookingTime,
      @NonNull TextView tvDateBlog, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescriptionBlog, @NonNull TextView tvFoodLockText,
      @NonNull TextView tvIngredients, @NonNull TextView tvLockTextAudio,
      @NonNull TextView tvLockTextVideo, @NonNull TextView tvLockTextWebContent,
      @NonNull TextView tvMealTitle, @NonNull TextView tvMeditation, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitleAudio, @NonNull TextView tvTitleBlog,
      @NonNull TextView tvWebContentDesc, @NonNull TextView tvWebContentName) {
    // Assigns each field from its parameter of the same name, so renaming a field means renaming
    // its parameter and the argument in bind together.
    this.rootView = rootView;
    this.bgLockAudio = bgLockAudio;
    this.bgLockVideo = bgLockVideo;
    this.bgLockWebContent = bgLockWebContent;
    this.cardVideo = cardVideo;
    this.clAudio = clAudio;
    this.clBlogs = clBlogs;
    this.clMeal = clMeal;
    this.clVideo = clVideo;
    this.clWebContent = clWebContent;
    this.ivImageBlog = ivImageBlog;
    this.mcWebContentPreview = mcWebContentPreview;
    this.rvFolders = rvFolders;
    this.sdvBlogLock = sdvBlogLock;
    this.sdvFood = sdvFood;
    this.sdvFoodLock = sdvFoodLock;
    this.sdvVideoImage = sdvVideoImage;
    this.sdvWebContentImage = sdvWebContentImage;
    this.tvBlogLockText = tvBlogLockText;
    this.tvCookingTime = tvCookingTime;
    this.tvDateBlog = tvDateBlog;
    this.tvDescription1 = tvDescription1;
    this.tvDescriptionBlog = tvDescriptionBlog;
    this.tvFoodLockText = tvFoodLockText;
    this.tvIngredients = tvIngredients;
    this.tvLockTextAudio = tvLockTextAudio;
    this.tvLockTextVideo = tvLockTextVideo;
    this.tvLockTextWebContent = tvLockTextWebContent;
    this.tvMealTitle = tvMealTitle;
    this.tvMeditation = tvMeditation;
    this.tvTitle1 = tvTitle1;
    this.tvTitleAudio = tvTitleAudio;
    this.tvTitleBlog = tvTitleBlog;
    this.tvWebContentDesc = tvWebContentDesc;
    this.tvWebContentName = tvWebContentName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes from the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // the addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.row_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Each failed check breaks out of this block, past the return, to the throw that follows it,
    // with id left set to the view just looked up.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing only
      // the first in that order is reported; with clMeal and tvTitle1 both absent, the message
      // names clMeal.
      id = R.id.bgLockAudio;
      ImageView bgLockAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgLockAudio == null) {
        break missingId;
      }

      id = R.id.bgLockVideo;
      ImageView bgLockVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgLockVideo == null) {
        break missingId;
      }

      id = R.id.bgLockWebContent;
      ImageView bgLockWebContent = ViewBindings.findChildViewById(rootView, id);
      if (bgLockWebContent == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      // findChildViewById is generic and does its cast where the result is assigned; a view of
      // another class under R.id.cardVideo throws ClassCastException on this line instead of
      // returning null.
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.clAudio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.clBlogs;
      ConstraintLayout clBlogs = ViewBindings.findChildViewById(rootView, id);
      if (clBlogs == null) {
        break missingId;
      }

      id = R.id.clMeal;
      ConstraintLayout clMeal = ViewBindings.findChildViewById(rootView, id);
      if (clMeal == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.clWebContent;
      ConstraintLayout clWebContent = ViewBindings.findChildViewById(rootView, id);
      if (clWebContent == null) {
        break missingId;
      }

      id = R.id.ivImageBlog;
      SimpleDraweeView ivImageBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBlog == null) {
        break missingId;
      }

      id = R.id.mcWebContentPreview;
      MaterialCardView mcWebContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (mcWebContentPreview == null) {
        break missingId;
      }

      id = R.id.rvFolders;
      // A missing rvFolders stops bind just as any other missing view does; none of the
      // thirty-four views is optional.
      RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.sdvBlogLock;
      SimpleDraweeView sdvBlogLock = ViewBindings.findChildViewById(rootView, id);
      if (sdvBlogLock == null) {
        break missingId;
      }

      id = R.id.sdvFood;
      SimpleDraweeView sdvFood = ViewBindings.findChildViewById(rootView, id);
      if (sdvFood == null) {
        break missingId;
      }

      id = R.id.sdvFoodLock;
      SimpleDraweeView sdvFoodLock = ViewBindings.findChildViewById(rootView, id);
      if (sdvFoodLock == null) {
        break missingId;
      }

      id = R.id.sdvVideoImage;
      // The SimpleDraweeView lookups from sdvBlogLock to sdvWebContentImage follow the same rule:
      // the layout must declare each id with a view of that class or a subclass.
      SimpleDraweeView sdvVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideoImage == null) {
        break missingId;
      }

      id = R.id.sdvWebContentImage;
      SimpleDraweeView sdvWebContentImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvWebContentImage == null) {
        break missingId;
      }

      // From here to tvWebContentName all nineteen lookups expect TextViews; a Button subclass
      // under one of these ids would still pass, since Button extends TextView.
      id = R.id.tvBlogLockText;
      TextView tvBlogLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogLockText == null) {
        break missingId;
      }

      id = R.id.tvCookingTime;
      TextView tvCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTime == null) {
        break missingId;
      }

      id = R.id.tvDateBlog;
      TextView tvDateBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBlog == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBlog;
      TextView tvDescriptionBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBlog == null) {
        break missingId;
      }

      id = R.id.tvFoodLockText;
      TextView tvFoodLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLockText == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvLockTextAudio;
      TextView tvLockTextAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTextAudio == null) {
        break missingId;
      }

      id = R.id.tvLockTextVideo;
      TextView tvLockTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTextVideo == null) {
        break missingId;
      }

      id = R.id.tvLockTextWebContent;
      TextView tvLockTextWebContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTextWebContent == null) {
        break missingId;
      }

      id = R.id.tvMealTitle;
      TextView tvMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTitle == null) {
        break missingId;
      }

      id = R.id.tvMeditation;
      TextView tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitleAudio;
      TextView tvTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudio == null) {
        break missingId;
      }

      id = R.id.tvTitleBlog;
      TextView tvTitleBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlog == null) {
        break missingId;
      }

      id = R.id.tvWebContentDesc;
      TextView tvWebContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebContentDesc == null) {
        break missingId;
      }

      id = R.id.tvWebContentName;
      TextView tvWebContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebContentName == null) {
        break missingId;
      }

      // Reached only once all thirty-four lookups have succeeded; the cast of rootView requires
      // the layout root to be a ConstraintLayout.
      return new RowCategoryListBinding((ConstraintLayout) rootView, bgLockAudio, bgLockVideo,
          bgLockWebContent, cardVideo, clAudio, clBlogs, clMeal, clVideo, clWebContent, ivImageBlog,
          mcWebContentPreview, rvFolders, sdvBlogLock, sdvFood, sdvFoodLock, sdvVideoImage,
          sdvWebContentImage, tvBlogLockText, tvCookingTime, tvDateBlog, tvDescription1,
          tvDescriptionBlog, tvFoodLockText, tvIngredients, tvLockTextAudio, tvLockTextVideo,
          tvLockTextWebContent, tvMealTitle, tvMeditation, tvTitle1, tvTitleAudio, tvTitleBlog,
          tvWebContentDesc, tvWebContentName);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing tvMeditation is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers that catch it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
