/*
 * Maps this app's layout resources to their binding classes and answers the reverse lookups and
 * name lookups that the data binding library asks a mapper for. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that local id, checks the root view's tag string and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards.
 */
package kz.brivaren.myfamily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.brivaren.myfamily.databinding.ActivityAddressMapBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityCreateRecordBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityCreateRecordMapBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityFilterBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityGuestMainBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityImageSliderBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityObjectDetailsBindingImpl;
import kz.brivaren.myfamily.databinding.ActivityWelcomeBindingImpl;
import kz.brivaren.myfamily.databinding.ActivtiyLoginBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentAdditionalParametersBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentFilterCategoryBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentImageSliderGridBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentImageSliderShowBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentImageSliderShowPagerBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentInventoryBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentInventoryObjectsBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentMainBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentMainParametersBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentMapInventoryBindingImpl;
import kz.brivaren.myfamily.databinding.FragmentProfileBindingImpl;
import kz.brivaren.myfamily.databinding.ItemCategoryFilterBindingImpl;
import kz.brivaren.myfamily.databinding.ItemInventoryObjectBindingImpl;
import kz.brivaren.myfamily.databinding.ItemMapFilterBindingImpl;
import kz.brivaren.myfamily.databinding.ItemPropertyBindingImpl;
import kz.brivaren.myfamily.databinding.ItemSubcategoryFilterBindingImpl;

/**
 * Maps the app's layout resource ids to binding classes. Every layout listed here must appear in
 * four places that have to stay in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 without gaps. 0 is kept free because SparseIntArray.get returns 0
   * for a missing key, which getDataBinder reads as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMAP = 1;

  private static final int LAYOUT_ACTIVITYCREATERECORD = 2;

  private static final int LAYOUT_ACTIVITYCREATERECORDMAP = 3;

  private static final int LAYOUT_ACTIVITYFILTER = 4;

  private static final int LAYOUT_ACTIVITYGUESTMAIN = 5;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 6;

  private static final int LAYOUT_ACTIVITYOBJECTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  /**
   * The letters of this name follow the layout resource activtiy_login and its tag string
   * layout/activtiy_login_0, and the lookups compare them exactly as written.
   */
  private static final int LAYOUT_ACTIVTIYLOGIN = 9;

  /**
   * Values 10 to 20 belong to fragment layouts and 21 to 25 to item layouts. The switch in
   * getDataBinder uses these constants as case labels, so two of them sharing a value would not
   * compile.
   */
  private static final int LAYOUT_FRAGMENTADDITIONALPARAMETERS = 10;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORY = 11;

  private static final int LAYOUT_FRAGMENTIMAGESLIDERGRID = 12;

  private static final int LAYOUT_FRAGMENTIMAGESLIDERSHOW = 13;

  private static final int LAYOUT_FRAGMENTIMAGESLIDERSHOWPAGER = 14;

  private static final int LAYOUT_FRAGMENTINVENTORY = 15;

  private static final int LAYOUT_FRAGMENTINVENTORYOBJECTS = 16;

  private static final int LAYOUT_FRAGMENTMAIN = 17;

  private static final int LAYOUT_FRAGMENTMAINPARAMETERS = 18;

  private static final int LAYOUT_FRAGMENTMAPINVENTORY = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 21;

  private static final int LAYOUT_ITEMINVENTORYOBJECT = 22;

  private static final int LAYOUT_ITEMMAPFILTER = 23;

  private static final int LAYOUT_ITEMPROPERTY = 24;

  private static final int LAYOUT_ITEMSUBCATEGORYFILTER = 25;

  /**
   * Maps an R.layout id to the local id above. The initial capacity of 25 equals the number of
   * entries put below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts does not affect lookups.
    // Putting the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_address_map, LAYOUT_ACTIVITYADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_create_record_map, LAYOUT_ACTIVITYCREATERECORDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_guest_main, LAYOUT_ACTIVITYGUESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_object_details, LAYOUT_ACTIVITYOBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.activtiy_login, LAYOUT_ACTIVTIYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_additional_parameters, LAYOUT_FRAGMENTADDITIONALPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_filter_category, LAYOUT_FRAGMENTFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_image_slider_grid, LAYOUT_FRAGMENTIMAGESLIDERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_image_slider_show, LAYOUT_FRAGMENTIMAGESLIDERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_image_slider_show_pager, LAYOUT_FRAGMENTIMAGESLIDERSHOWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_inventory_objects, LAYOUT_FRAGMENTINVENTORYOBJECTS);
    // For example, this entry makes INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_main) return
    // 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_main_parameters, LAYOUT_FRAGMENTMAINPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_map_inventory, LAYOUT_FRAGMENTMAPINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.item_inventory_object, LAYOUT_ITEMINVENTORYOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.item_map_filter, LAYOUT_ITEMMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.item_property, LAYOUT_ITEMPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.brivaren.myfamily.R.layout.item_subcategory_filter, LAYOUT_ITEMSUBCATEGORYFILTER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, creating a new binding
   * object on each call. It returns null when layoutId is not one of the 25 layouts. It throws
   * when the layout is known but the view's tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any resource id not put in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts are not required
      // to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_main gives local id 17, which selects the
      // LAYOUT_FRAGMENTMAIN case, and that case then requires the tag layout/fragment_main_0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSMAP: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the test instead of raising a cast error.
          if ("layout/activity_address_map_0".equals(tag)) {
            return new ActivityAddressMapBindingImpl(component, view);
          }
          // Reached when the view carries a tag for a different layout, so a binding class is not
          // built over a view whose tag names another layout.
          throw new IllegalArgumentException("The tag for activity_address_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERECORD: {
          if ("layout/activity_create_record_0".equals(tag)) {
            return new ActivityCreateRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERECORDMAP: {
          if ("layout/activity_create_record_map_0".equals(tag)) {
            return new ActivityCreateRecordMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_record_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTMAIN: {
          if ("layout/activity_guest_main_0".equals(tag)) {
            return new ActivityGuestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if ("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBJECTDETAILS: {
          if ("layout/activity_object_details_0".equals(tag)) {
            return new ActivityObjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_object_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The tag compared here, layout/activtiy_login_0, is the same key that InnerLayoutIdLookup
        // maps back to R.layout.activtiy_login.
        case  LAYOUT_ACTIVTIYLOGIN: {
          if ("layout/activtiy_login_0".equals(tag)) {
            return new ActivtiyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALPARAMETERS: {
          if ("layout/fragment_additional_parameters_0".equals(tag)) {
            return new FragmentAdditionalParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORY: {
          if ("layout/fragment_filter_category_0".equals(tag)) {
            return new FragmentFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESLIDERGRID: {
          if ("layout/fragment_image_slider_grid_0".equals(tag)) {
            return new FragmentImageSliderGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_slider_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESLIDERSHOW: {
          if ("layout/fragment_image_slider_show_0".equals(tag)) {
            return new FragmentImageSliderShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_slider_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESLIDERSHOWPAGER: {
          if ("layout/fragment_image_slider_show_pager_0".equals(tag)) {
            return new FragmentImageSliderShowPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_slider_show_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYOBJECTS: {
          if ("layout/fragment_inventory_objects_0".equals(tag)) {
            return new FragmentInventoryObjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_objects is invalid. Received: " + tag);
        }
        // Passing R.layout.fragment_main with a view tagged layout/fragment_profile_0 lands here
        // and throws, because the layoutId, not the tag, chooses the case.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPARAMETERS: {
          if ("layout/fragment_main_parameters_0".equals(tag)) {
            return new FragmentMainParametersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPINVENTORY: {
          if ("layout/fragment_map_inventory_0".equals(tag)) {
            return new FragmentMapInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFILTER: {
          if ("layout/item_category_filter_0".equals(tag)) {
            return new ItemCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYOBJECT: {
          if ("layout/item_inventory_object_0".equals(tag)) {
            return new ItemInventoryObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPFILTER: {
          if ("layout/item_map_filter_0".equals(tag)) {
            return new ItemMapFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTY: {
          if ("layout/item_property_0".equals(tag)) {
            return new ItemPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
        }
        // This is the last case. A layout put into INTERNAL_LAYOUT_ID_LOOKUP without its own case
        // here would pass the > 0 check, fall out of the switch and reach the null return.
        case  LAYOUT_ITEMSUBCATEGORYFILTER: {
          if ("layout/item_subcategory_filter_0".equals(tag)) {
            return new ItemSubcategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subcategory_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // present either returns a binding or throws and only values 1 to 25 are stored.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. Every call that does not throw returns
   * null: after the guards it checks only that the first view has a tag, and it builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as layout/item_property_0 into R.layout.item_property, the reverse of
   * the tag check in getDataBinder. Any other string, or null, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive, so layout/item_property_1 or a tag with extra spaces
    // is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed. A missing key yields null, which is mapped to 0 instead of being
    // unboxed, avoiding a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id: ids 0 through 7 map to the strings in InnerBrLookup, and any
   * other id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh instance of the data binding library's
   * base adapters mapper. Callers can therefore keep or change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Java initializes a nested class on first use, so its
   * static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by integer property id and valued by the property name. The capacity given is a
     * starting size, not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the catch-all name _all, and ids 1 to 7 follow with the property names below, so
      // the table holds eight entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "adapter");
      sKeys.put(3, "color");
      sKeys.put(4, "layoutManager");
      sKeys.put(5, "vm");
      sKeys.put(6, "fragmentManager");
      sKeys.put(7, "category");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 25 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every tag that
     * getDataBinder accepts also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys carry the layout/ prefix and the _0 suffix exactly as getDataBinder compares them.
      // Chained example: getLayoutId("layout/activity_address_map_0") gives
      // R.layout.activity_address_map, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1.
      sKeys.put("layout/activity_address_map_0", kz.brivaren.myfamily.R.layout.activity_address_map);
      sKeys.put("layout/activity_create_record_0", kz.brivaren.myfamily.R.layout.activity_create_record);
      sKeys.put("layout/activity_create_record_map_0", kz.brivaren.myfamily.R.layout.activity_create_record_map);
      sKeys.put("layout/activity_filter_0", kz.brivaren.myfamily.R.layout.activity_filter);
      sKeys.put("layout/activity_guest_main_0", kz.brivaren.myfamily.R.layout.activity_guest_main);
      sKeys.put("layout/activity_image_slider_0", kz.brivaren.myfamily.R.layout.activity_image_slider);
      sKeys.put("layout/activity_object_details_0", kz.brivaren.myfamily.R.layout.activity_object_details);
      sKeys.put("layout/activity_welcome_0", kz.brivaren.myfamily.R.layout.activity_welcome);
      // Uses the same activtiy spelling as the resource and as the tag checked in getDataBinder,
      // so the lookup finds it.
      sKeys.put("layout/activtiy_login_0", kz.brivaren.myfamily.R.layout.activtiy_login);
      sKeys.put("layout/fragment_additional_parameters_0", kz.brivaren.myfamily.R.layout.fragment_additional_parameters);
      sKeys.put("layout/fragment_filter_category_0", kz.brivaren.myfamily.R.layout.fragment_filter_category);
      sKeys.put("layout/fragment_image_slider_grid_0", kz.brivaren.myfamily.R.layout.fragment_image_slider_grid);
      sKeys.put("layout/fragment_image_slider_show_0", kz.brivaren.myfamily.R.layout.fragment_image_slider_show);
      sKeys.put("layout/fragment_image_slider_show_pager_0", kz.brivaren.myfamily.R.layout.fragment_image_slider_show_pager);
      sKeys.put("layout/fragment_inventory_0", kz.brivaren.myfamily.R.layout.fragment_inventory);
      sKeys.put("layout/fragment_inventory_objects_0", kz.brivaren.myfamily.R.layout.fragment_inventory_objects);
      sKeys.put("layout/fragment_main_0", kz.brivaren.myfamily.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_parameters_0", kz.brivaren.myfamily.R.layout.fragment_main_parameters);
      sKeys.put("layout/fragment_map_inventory_0", kz.brivaren.myfamily.R.layout.fragment_map_inventory);
      sKeys.put("layout/fragment_profile_0", kz.brivaren.myfamily.R.layout.fragment_profile);
      sKeys.put("layout/item_category_filter_0", kz.brivaren.myfamily.R.layout.item_category_filter);
      sKeys.put("layout/item_inventory_object_0", kz.brivaren.myfamily.R.layout.item_inventory_object);
      sKeys.put("layout/item_map_filter_0", kz.brivaren.myfamily.R.layout.item_map_filter);
      sKeys.put("layout/item_property_0", kz.brivaren.myfamily.R.layout.item_property);
      // Last of the 25 tags. A layout added to getDataBinder but not here would still bind, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_subcategory_filter_0", kz.brivaren.myfamily.R.layout.item_subcategory_filter);
    }
  }
}
