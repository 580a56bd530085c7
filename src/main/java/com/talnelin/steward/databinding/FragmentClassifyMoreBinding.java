/*
 * Binds the fragment_classify_more layout, a RelativeLayout root holding a RecyclerView, an
 * AttachButton and a CustomExpandableListView. inflate creates the tree and hands the root to
 * bind, which looks up the three children by id in that order. bind throws a NullPointerException
 * named after the first absent child, and otherwise returns a holder whose public final fields
 * point at them.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.AttachButton;
import com.talnelin.steward.mvp.view.widget.drag.CustomExpandableListView;

public final class FragmentClassifyMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and id are both RvListView, capitalized as they stand, so the lookup uses
   * R.id.RvListView.
   */
  @NonNull
  public final RecyclerView RvListView;

  @NonNull
  public final AttachButton attachBtn;

  @NonNull
  public final CustomExpandableListView expandableListView;

  private FragmentClassifyMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RvListView, @NonNull AttachButton attachBtn,
      @NonNull CustomExpandableListView expandableListView) {
    this.rootView = rootView;
    this.RvListView = RvListView;
    this.attachBtn = attachBtn;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failing lookup. If RvListView is present but attachBtn is absent,
    // id is R.id.attachBtn and that name appears in the message.
    missingId: {
      id = R.id.RvListView;
      RecyclerView RvListView = rootView.findViewById(id);
      if (RvListView == null) {
        break missingId;
      }

      id = R.id.attachBtn;
      AttachButton attachBtn = rootView.findViewById(id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      CustomExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new FragmentClassifyMoreBinding((RelativeLayout) rootView, RvListView, attachBtn,
          expandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
