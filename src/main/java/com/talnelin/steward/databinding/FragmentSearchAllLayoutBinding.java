/*
 * Provides typed access to the fragment_search_all_layout views: a LinearLayout root, the TextView
 * emptyBg, the LinearLayout fragmentTagContainer and the RecyclerView searchAllRecyclerView.
 * inflate builds the hierarchy, optionally attaches it, then calls bind, which looks the three
 * children up in declaration order and throws for the first one missing. The private constructor
 * is reached only after all three lookups succeed.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentSearchAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyBg;

  @NonNull
  public final LinearLayout fragmentTagContainer;

  @NonNull
  public final RecyclerView searchAllRecyclerView;

  private FragmentSearchAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyBg, @NonNull LinearLayout fragmentTagContainer,
      @NonNull RecyclerView searchAllRecyclerView) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.fragmentTagContainer = fragmentTagContainer;
    this.searchAllRecyclerView = searchAllRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for LayoutParams; attachment happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of the labeled block with id set jumps past the return to the throw; e.g. if
    // only search_all_recycler_view is absent, the first two lookups succeed and the third sets id
    // and breaks.
    missingId: {
      // The constant name matches the layout id exactly, including its camel case; findViewById
      // returns the first match among rootView and its descendants.
      TextView emptyBg = rootView.findViewById(R.id.emptyBg);
      if (emptyBg == null) {
        id = R.id.emptyBg;
        break missingId;
      }
      LinearLayout fragmentTagContainer = rootView.findViewById(R.id.fragment_tag_container);
      if (fragmentTagContainer == null) {
        id = R.id.fragment_tag_container;
        break missingId;
      }
      RecyclerView searchAllRecyclerView = rootView.findViewById(R.id.search_all_recycler_view);
      if (searchAllRecyclerView == null) {
        id = R.id.search_all_recycler_view;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FragmentSearchAllLayoutBinding((LinearLayout) rootView, emptyBg,
          fragmentTagContainer, searchAllRecyclerView);
    }
    // getResourceName gives the package:id/entry form so the message names the layout entry; an
    // unresolvable id raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
