/*
 * Wraps the activity_city_select layout: a LinearLayout root and eighteen required children. These
 * are twelve TextViews with activity_city_select ids, a CharBar, a hint TextView, a RecyclerView,
 * an appcompat SearchView, a RelativeLayout under id switchRoot and a SupperToolBar. inflate
 * builds the tree and delegates to bind, so both entry points share one validation path. bind
 * walks the ids in a fixed order and returns a binding only when every child is present; otherwise
 * it throws a NullPointerException with the first missing id's resource name. The fields are
 * public and final, so callers read the views directly and cannot reassign them.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.city_select.CharBar;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each activityCitySelect field maps to the id with the same suffix; for example,
   * activityCitySelectHEB comes from R.id.activity_city_selectHEB, which is the id with the
   * underscore dropped and the next letter capitalised.
   */
  @NonNull
  public final TextView activityCitySelectBJ;

  @NonNull
  public final TextView activityCitySelectGM;

  @NonNull
  public final TextView activityCitySelectGZ;

  @NonNull
  public final TextView activityCitySelectHEB;

  @NonNull
  public final TextView activityCitySelectHZ;

  @NonNull
  public final TextView activityCitySelectSH;

  @NonNull
  public final TextView activityCitySelectSZ;

  @NonNull
  public final TextView activityCitySelectShenZ;

  @NonNull
  public final TextView activityCitySelectTJ;

  @NonNull
  public final TextView activityCitySelectXA;

  @NonNull
  public final TextView activityCitySelectZH;

  @NonNull
  public final TextView activityCitySelectZQ;

  @NonNull
  public final CharBar charBar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Here switchRoot is a RelativeLayout inside the root, not the root itself; the root is
   * reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout switchRoot;

  @NonNull
  public final SupperToolBar toolbar;

  /**
   * Arguments follow the same order as the lookups in bind. Since this constructor is private, an
   * instance exists only after all eighteen lookups succeed.
   */
  private ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCitySelectBJ, @NonNull TextView activityCitySelectGM,
      @NonNull TextView activityCitySelectGZ, @NonNull TextView activityCitySelectHEB,
      @NonNull TextView activityCitySelectHZ, @NonNull TextView activityCitySelectSH,
      @NonNull TextView activityCitySelectSZ, @NonNull TextView activityCitySelectShenZ,
      @NonNull TextView activityCitySelectTJ, @NonNull TextView activityCitySelectXA,
      @NonNull TextView activityCitySelectZH, @NonNull TextView activityCitySelectZQ,
      @NonNull CharBar charBar, @NonNull TextView hint, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull RelativeLayout switchRoot,
      @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.activityCitySelectBJ = activityCitySelectBJ;
    this.activityCitySelectGM = activityCitySelectGM;
    this.activityCitySelectGZ = activityCitySelectGZ;
    this.activityCitySelectHEB = activityCitySelectHEB;
    this.activityCitySelectHZ = activityCitySelectHZ;
    this.activityCitySelectSH = activityCitySelectSH;
    this.activityCitySelectSZ = activityCitySelectSZ;
    this.activityCitySelectShenZ = activityCitySelectShenZ;
    this.activityCitySelectTJ = activityCitySelectTJ;
    this.activityCitySelectXA = activityCitySelectXA;
    this.activityCitySelectZH = activityCitySelectZH;
    this.activityCitySelectZQ = activityCitySelectZQ;
    this.charBar = charBar;
    this.hint = hint;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.switchRoot = switchRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; the parent, when given, only
    // resolves the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it at the id that failed, and lookups
    // stop at the first gap. For example, with activity_city_selectGZ and charBar both absent, the
    // third check breaks with id equal to R.id.activity_city_selectGZ, and charBar is never
    // searched.
    missingId: {
      id = R.id.activity_city_selectBJ;
      TextView activityCitySelectBJ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectBJ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectGM;
      TextView activityCitySelectGM = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectGM == null) {
        break missingId;
      }

      id = R.id.activity_city_selectGZ;
      TextView activityCitySelectGZ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectGZ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectHEB;
      TextView activityCitySelectHEB = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectHEB == null) {
        break missingId;
      }

      id = R.id.activity_city_selectHZ;
      TextView activityCitySelectHZ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectHZ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectSH;
      TextView activityCitySelectSH = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectSH == null) {
        break missingId;
      }

      id = R.id.activity_city_selectSZ;
      TextView activityCitySelectSZ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectSZ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectShenZ;
      TextView activityCitySelectShenZ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectShenZ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectTJ;
      TextView activityCitySelectTJ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectTJ == null) {
        break missingId;
      }

      id = R.id.activity_city_selectXA;
      TextView activityCitySelectXA = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectXA == null) {
        break missingId;
      }

      id = R.id.activity_city_selectZH;
      TextView activityCitySelectZH = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectZH == null) {
        break missingId;
      }

      id = R.id.activity_city_selectZQ;
      TextView activityCitySelectZQ = ViewBindings.findChildViewById(rootView, id);
      if (activityCitySelectZQ == null) {
        break missingId;
      }

      id = R.id.charBar;
      CharBar charBar = ViewBindings.findChildViewById(rootView, id);
      if (charBar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as androidx.appcompat.widget.SearchView. A platform SearchView under this id would
      // fail the inferred cast with ClassCastException instead of returning null.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      RelativeLayout switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type,
      // even when all eighteen children were found.
      return new ActivityCitySelectBinding((LinearLayout) rootView, activityCitySelectBJ,
          activityCitySelectGM, activityCitySelectGZ, activityCitySelectHEB, activityCitySelectHZ,
          activityCitySelectSH, activityCitySelectSZ, activityCitySelectShenZ, activityCitySelectTJ,
          activityCitySelectXA, activityCitySelectZH, activityCitySelectZQ, charBar, hint,
          recyclerView, searchView, switchRoot, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing hint is reported as the
    // package prefix followed by id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
