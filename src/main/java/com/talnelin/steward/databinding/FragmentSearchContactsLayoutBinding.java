/*
 * Provides typed access to the fragment_search_contacts_layout views: a LinearLayout root, a
 * FrameLayout, a TextView, a RecyclerView and a plain View. inflate creates the hierarchy,
 * optionally adds it to a parent, and passes it to bind. bind resolves the four children in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentSearchContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactListFrameLayout;

  @NonNull
  public final TextView emptyBg;

  @NonNull
  public final RecyclerView searchContactsRecyclerView;

  /**
   * Typed as plain View, so a view of any class with the top_line id satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View topLine;

  /**
   * Private so the only instances are those bind builds from views it has null-checked.
   */
  private FragmentSearchContactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactListFrameLayout, @NonNull TextView emptyBg,
      @NonNull RecyclerView searchContactsRecyclerView, @NonNull View topLine) {
    this.rootView = rootView;
    this.contactListFrameLayout = contactListFrameLayout;
    this.emptyBg = emptyBg;
    this.searchContactsRecyclerView = searchContactsRecyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the root gets LayoutParams for that parent without being
    // attached; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_search_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContactsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup records its id and breaks to the throw below; the order of checks decides
    // which id is reported when several are missing, e.g. contact_list_frame_layout ahead of
    // top_line.
    missingId: {
      FrameLayout contactListFrameLayout = rootView.findViewById(R.id.contact_list_frame_layout);
      if (contactListFrameLayout == null) {
        id = R.id.contact_list_frame_layout;
        break missingId;
      }
      TextView emptyBg = rootView.findViewById(R.id.emptyBg);
      if (emptyBg == null) {
        id = R.id.emptyBg;
        break missingId;
      }
      RecyclerView searchContactsRecyclerView = rootView.findViewById(R.id.search_contacts_recycler_view);
      if (searchContactsRecyclerView == null) {
        id = R.id.search_contacts_recycler_view;
        break missingId;
      }
      // Unlike the other lookups, this one has no narrower type to check against, so only a
      // missing id can fail it.
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }
      // The root cast is checked here, after all four lookups succeed; a non-LinearLayout root
      // throws ClassCastException.
      return new FragmentSearchContactsLayoutBinding((LinearLayout) rootView,
          contactListFrameLayout, emptyBg, searchContactsRecyclerView, topLine);
    }
    // The integer id becomes its package:id/entry name so the exception message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
