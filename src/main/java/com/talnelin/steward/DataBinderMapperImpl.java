/*
 * Turns a layout id plus an inflated view into the binding object for two layouts, and answers the
 * reverse lookups from tag to layout id and from BR id to name. getDataBinder first maps the
 * resource id to a local constant, then checks the root's tag before building the binding. It
 * returns null for layouts it does not know. collectDependencies names the base-adapters mapper as
 * a further mapper.
 */
package com.talnelin.steward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnelin.steward.databinding.ActivityCloudCallBindingImpl;
import com.talnelin.steward.databinding.ViewSipContactItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their BindingImpl classes. A layout's root carries
 * the tag "layout/NAME_0", which tells the binding apart from a plain view of the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCLOUDCALL = 1;

  private static final int LAYOUT_VIEWSIPCONTACTITEM = 2;

  /**
   * Maps R.layout ids to the local constants 1 and 2; an absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_call, LAYOUT_ACTIVITYCLOUDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sip_contact_item, LAYOUT_VIEWSIPCONTACTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only 1 or 2 pass, so a layout from another module falls through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout and is rejected.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCLOUDCALL: {
          // The _0 suffix must match exactly; any other tag on this layout throws.
          if ("layout/activity_cloud_call_0".equals(tag)) {
            return new ActivityCloudCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_call is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSIPCONTACTITEM: {
          if ("layout/view_sip_contact_item_0".equals(tag)) {
            return new ViewSipContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sip_contact_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than BR._all and BR.data.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built on first use of convertBrIdToString rather than when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.data, "data");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: maps each root tag back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_cloud_call_0", R.layout.activity_cloud_call);
      sKeys.put("layout/view_sip_contact_item_0", R.layout.view_sip_contact_item);
    }
  }
}
