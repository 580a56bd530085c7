package com.talnelin.steward.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {
    /** The bindings whose layouts no other file names: each must find all its views, of its types. */
    private static final String[] BINDINGS = {
            "ActivityAssistAuthenticationBinding", "ActivityChatContentBinding",
            "ActivityChatTitlebarBinding", "ActivityCheckBalanceCommonBinding",
            "ActivityCheckBalanceCommonInfoBinding", "ActivityCompensateBinding",
            "ActivityDeliveryMapBinding", "ActivityLisenceVerifyBinding",
            "ActivityMaterialRevocationSearchBinding", "ActivityPhotoBrowserBinding",
            "ActivitySettingTitlebarBinding", "ActivityShootIdCardBinding",
            "ActivityShowPicBinding", "ActivityUnbindCustomBinding",
            "BdspeechDigitalLayoutBinding", "BdspeechSuggestionItemBinding", "CommonBinding",
            "CommonMiniBinding", "CommonWithoutSettingBinding", "ContactSearchBoxBinding",
            "DeliveryMapMarker2Binding", "DialogSavePicBinding", "EnFloatingViewBinding",
            "FloatLittlemonkLayoutBinding", "FragmentCamera2Binding", "FragmentMsgTitlebarBinding",
            "FragmentNoticeNofreshBinding", "FragmentOwnerTitlebarBinding",
            "FragmentSearchAllLayoutBinding", "FragmentToolTitlebarBinding",
            "FuncContactsItemBinding", "ItemDeliveryPointBinding", "ItemLoginFingerBinding",
            "ItemNewPushMsgBinding", "LayoutTipsBinding", "LayoutTipsPermisBinding",
            "MainFragmentPushMsgBinding", "MapOrgMarkerBinding", "MapStationMarkerBinding",
            "ProgressdialogNoDealBinding", "SwitchcommonUiBinding", "TabLayoutMainBinding",
            "TitleLayoutBinding", "ToolNewSubscribleTitleBarBinding",
            "ViewChooseClassBinding",
            "ViewComplainCheckResponseBinding", "ViewDetailToolTitlebarCommonBinding",
            "ViewEditToolGroupBinding", "ViewHistorySearchBinding", "ViewMainPageItemBinding",
            "ViewMaltrackMsgBinding", "ViewMianPageTypeBinding", "ViewProblemWaybillBinding",
            "ViewSearchBarBinding", "ViewSearchWaybillBarBinding", "ViewShortcutToolPageBinding",
            "ViewWaybillDigestBinding", "ToolSubscribleTitleBarBinding", "WindowNotificationBinding",
            "NewFragmentOwnerBinding", "SettingItemBaseBinding", "DialogDeliveryPointsBinding",
            "FragmentNewPushMsgBinding"
    };

    @Test
    public void everyLayoutHoldsTheViewsItsBindingBinds() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            ViewGroup parent = new FrameLayout(context);
            try {
                Class<?> type = Class.forName("com.talnelin.steward.databinding." + name);
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ClassNotFoundException e) {
                failures.add(name + ": not built");
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }
}
