/*
 * Maps the app's data-binding layouts to their generated binding classes. A layout resource id is
 * first turned into a small index through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on
 * that index, checks the root view's tag, and builds the matching binding. getLayoutId goes the
 * other way, from a tag string back to a layout id. collectDependencies hands back the library's
 * base-adapter mapper as the one dependency alongside this mapper.
 */
package com.zennolix.fingerprintlock.secureapp.vault;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AppListBinding2;
import app.binding.AppListBindingImpl;
import app.binding.ActivitySettingBinding2;
import app.binding.DrawerNavigationBindingImpl;
import app.binding.HeaderBinding;
import app.binding.IntruderBinding;
import app.binding.LanguageBinding;
import app.binding.LanguageNativeBinding;
import app.binding.LockPatternBinding;
import app.binding.LockPatternSwitchBinding;
import app.binding.LockScreenBindingImpl;
import app.binding.PasscodeBinding;
import app.binding.SearchBinding;
import app.binding.SecurityAnswerBinding;
import app.binding.SecurityLockBindingImpl;
import app.binding.SecurityQuestionBinding;
import app.binding.ThemePickerBindingImpl;

import text.MessageFormatter;

/**
 * Binding class names do not follow layout names: activity_applytheme yields LockScreenBindingImpl
 * and activity_start yields DrawerNavigationBindingImpl. The pairing can only be read from the
 * switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values run 1 to 17, each selecting a case in getDataBinder. The
   * capacity of 17 equals the number of entries. A new layout needs both a put here and a matching
   * case below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each index must be distinct and above 0. SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats only values above 0 as layouts this mapper owns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_albuminner, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applytheme, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_app_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firstselect_language, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intruder, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo_change, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_lock, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_que, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_que2, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thems, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_lock, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settinglanguage, 17);
  }

  /**
   * Returns a list holding exactly one mapper, which is why the list is sized to 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the method skips the switch and returns null instead of
    // claiming a layout it does not own. For example, R.layout.activity_pin_lock gives 10, and
    // case 10 builds a PasscodeBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once a layout is known to be mapped, its root view is required to carry a tag. A missing
      // tag is thrown as an error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal comes first in the comparison, and tag is an Object. A tag that is not a
          // String, or is a different string, fails equals and falls to the throw.
          if ("layout/activity_albuminner_0".equals(tag)) {
            return new AppListBindingImpl(component, view);
          }
          // Every case keeps this shape: a matching tag constructs the binding, and any other tag
          // throws, naming the layout and the tag received. Adding a layout means adding both a
          // put above and a case of this form.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_albuminner is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_applytheme_0".equals(tag)) {
            return new LockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_applytheme is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new LockPatternBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_change_password is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_first_app_list_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_first_app_list is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_firstselect_language_0".equals(tag)) {
            return new LanguageNativeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_firstselect_language is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new LockPatternSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_image_show is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_intruder_0".equals(tag)) {
            return new IntruderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_intruder is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_logo_change_0".equals(tag)) {
            return new AppListBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_logo_change is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_pin_lock_0".equals(tag)) {
            return new PasscodeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_pin_lock is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_security_que_0".equals(tag)) {
            return new SecurityQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_security_que is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_security_que2_0".equals(tag)) {
            return new SecurityAnswerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_security_que2 is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_start_0".equals(tag)) {
            return new DrawerNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_start is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_thems_0".equals(tag)) {
            return new ThemePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_thems is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_type_lock_0".equals(tag)) {
            return new SecurityLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_type_lock is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/settinglanguage_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for settinglanguage is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from the lookup, because every case inside the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for bindings built from several root views. A null or empty array gives null. For a
   * mapped layout, a tagless first view throws. Every other path returns null, because no case
   * here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null ||views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unrecognised tag both yield 0, which callers can tell apart from any real
    // layout id.
    if (tag == null) {
      return 0;
    }
    // The seventeen tags mirror the cases in getDataBinder. For example,
    // "layout/activity_setting_0" returns R.layout.activity_setting; the lookup maps that id to
    // 13, and case 13 builds an ActivitySettingBinding2.
    switch (tag) {
      case "layout/activity_albuminner_0": return R.layout.activity_albuminner;
      case "layout/activity_applytheme_0": return R.layout.activity_applytheme;
      case "layout/activity_change_password_0": return R.layout.activity_change_password;
      case "layout/activity_first_app_list_0": return R.layout.activity_first_app_list;
      case "layout/activity_firstselect_language_0": return R.layout.activity_firstselect_language;
      case "layout/activity_forgot_password_0": return R.layout.activity_forgot_password;
      case "layout/activity_image_show_0": return R.layout.activity_image_show;
      case "layout/activity_intruder_0": return R.layout.activity_intruder;
      case "layout/activity_logo_change_0": return R.layout.activity_logo_change;
      case "layout/activity_pin_lock_0": return R.layout.activity_pin_lock;
      case "layout/activity_security_que_0": return R.layout.activity_security_que;
      case "layout/activity_security_que2_0": return R.layout.activity_security_que2;
      case "layout/activity_setting_0": return R.layout.activity_setting;
      case "layout/activity_start_0": return R.layout.activity_start;
      case "layout/activity_thems_0": return R.layout.activity_thems;
      case "layout/activity_type_lock_0": return R.layout.activity_type_lock;
      case "layout/settinglanguage_0": return R.layout.settinglanguage;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR holds only _all (0): no layout here declares variables.
    return localId == 0 ? "_all" : null;
  }
}
