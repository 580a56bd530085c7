/*
 * Inflates the new_fragment_owner layout, or takes a root that is already inflated, and gathers
 * its required child views into one holder with public final fields. Both inflate overloads end in
 * bind, and bind is the only place that creates an instance, through the private constructor. bind
 * casts the root to FrameLayout and then looks up each child by ID in a fixed order. It stops at
 * the first lookup that returns null and throws a NullPointerException naming that ID. The holder
 * keeps no other state, so it stays tied to the views found when bind ran.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.SwitchButtonCommon;

/**
 * Every field is final and set once in the constructor, so a later change to the view hierarchy,
 * such as removing or replacing a child, is not seen here; call bind again on the new root to get
 * fresh references.
 */
public final class NewFragmentOwnerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose FrameLayout return type matches the cast
     * made in bind.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Not found by ID: bind passes the root view itself here, so flRoot and getRoot() are the same
     * object.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivAlipayAccount;

    /**
     * Declared as TextView, so the layout must put a TextView or subclass under iv_alipay_content;
     * any other class fails with ClassCastException in bind.
     */
    @NonNull
    public final TextView ivAlipayContent;

    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final ImageView ivData;

    @NonNull
    public final ImageView ivFinger;

    @NonNull
    public final ImageView ivHeadArrowRight;

    /**
     * A custom view type, so the element under iv_owner in the layout must be this class or a
     * subclass for the lookup cast in bind to succeed.
     */
    @NonNull
    public final HeadImageView ivOwner;

    @NonNull
    public final ImageView ivShareApp;

    @NonNull
    public final LinearLayout ll01;

    @NonNull
    public final LinearLayout llActiveLevel;

    @NonNull
    public final LinearLayout llCertification;

    @NonNull
    public final LinearLayout llClassify;

    @NonNull
    public final LinearLayout llDownloadCenter;

    @NonNull
    public final LinearLayout llNetsound;

    @NonNull
    public final LinearLayout llNetworking;

    @NonNull
    public final LinearLayout llOne;

    /**
     * Typed RelativeLayout, so the view under ll_printer_settings must be a RelativeLayout or
     * subclass; changing its class in the layout means changing this field, the constructor and
     * bind together.
     */
    @NonNull
    public final RelativeLayout llPrinterSettings;

    @NonNull
    public final LinearLayout llShareApp;

    @NonNull
    public final RelativeLayout rlAlipay;

    @NonNull
    public final RelativeLayout rlAlipayAccount;

    @NonNull
    public final RelativeLayout rlAvatarUserInfo;

    @NonNull
    public final RelativeLayout rlCleanCache;

    @NonNull
    public final RelativeLayout rlFingetset;

    @NonNull
    public final RelativeLayout rlKpi;

    /**
     * A custom widget type, held with the same cast rule as the other fields; its own API is
     * available without a further cast.
     */
    @NonNull
    public final SwitchButtonCommon switchButtonFinger;

    @NonNull
    public final TextView tvAlipayAccount;

    @NonNull
    public final TextView tvAlipayAccountName;

    @NonNull
    public final TextView tvBranchCredit;

    @NonNull
    public final TextView tvCertificationOtp;

    @NonNull
    public final TextView tvCleanLocalCache;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvOwnerId;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvOwnerNode;

    @NonNull
    public final TextView tvOwnerPhone;

    @NonNull
    public final TextView tvOwnerQuit;

    @NonNull
    public final TextView tvOwnerVersion;

    @NonNull
    public final TextView tvPerPayLabel;

    @NonNull
    public final TextView tvShareApp;

    @NonNull
    public final TextView tvSwitchAccount;

    /**
     * Held as a plain View, so any view class under view_fingetset passes the lookup, and callers
     * get only the View API unless they cast.
     */
    @NonNull
    public final View viewFingetset;

    @NonNull
    public final TextView wuZhaoId;

    @NonNull
    public final TextView wuZhaoId2;

    /**
     * Private, so instances come only from bind. Many parameters share a type, mostly TextView, so
     * swapping two arguments in the call in bind still compiles but silently binds fields to the
     * wrong views; keep the order here and in bind identical.
     */
    private NewFragmentOwnerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayAccount,
            @NonNull TextView ivAlipayContent, @NonNull ImageView ivCustomer, @NonNull ImageView ivData,
            @NonNull ImageView ivFinger, @NonNull ImageView ivHeadArrowRight,
            @NonNull HeadImageView ivOwner, @NonNull ImageView ivShareApp, @NonNull LinearLayout ll01,
            @NonNull LinearLayout llActiveLevel, @NonNull LinearLayout llCertification,
            @NonNull LinearLayout llClassify, @NonNull LinearLayout llDownloadCenter,
            @NonNull LinearLayout llNetsound, @NonNull LinearLayout llNetworking,
            @NonNull LinearLayout llOne, @NonNull RelativeLayout llPrinterSettings,
            @NonNull LinearLayout llShareApp, @NonNull RelativeLayout rlAlipay,
            @NonNull RelativeLayout rlAlipayAccount, @NonNull RelativeLayout rlAvatarUserInfo,
            @NonNull RelativeLayout rlCleanCache, @NonNull RelativeLayout rlFingetset,
            @NonNull RelativeLayout rlKpi, @NonNull SwitchButtonCommon switchButtonFinger,
            @NonNull TextView tvAlipayAccount, @NonNull TextView tvAlipayAccountName,
            @NonNull TextView tvBranchCredit, @NonNull TextView tvCertificationOtp,
            @NonNull TextView tvCleanLocalCache, @NonNull TextView tvCustomer,
            @NonNull TextView tvOwnerId, @NonNull TextView tvOwnerName,
            @NonNull TextView tvOwnerNode, @NonNull TextView tvOwnerPhone,
            @NonNull TextView tvOwnerQuit, @NonNull TextView tvOwnerVersion,
            @NonNull TextView tvPerPayLabel, @NonNull TextView tvShareApp,
            @NonNull TextView tvSwitchAccount, @NonNull View viewFingetset,
            @NonNull TextView wuZhaoId, @NonNull TextView wuZhaoId2) {
        // The same reference is stored again as flRoot on the next line, because bind passes
        // rootView for both.
        this.rootLayout = rootView;
        this.flRoot = flRoot;
        this.ivAlipay = ivAlipay;
        this.ivAlipayAccount = ivAlipayAccount;
        this.ivAlipayContent = ivAlipayContent;
        this.ivCustomer = ivCustomer;
        this.ivData = ivData;
        this.ivFinger = ivFinger;
        this.ivHeadArrowRight = ivHeadArrowRight;
        this.ivOwner = ivOwner;
        this.ivShareApp = ivShareApp;
        this.ll01 = ll01;
        this.llActiveLevel = llActiveLevel;
        this.llCertification = llCertification;
        this.llClassify = llClassify;
        this.llDownloadCenter = llDownloadCenter;
        this.llNetsound = llNetsound;
        this.llNetworking = llNetworking;
        this.llOne = llOne;
        this.llPrinterSettings = llPrinterSettings;
        this.llShareApp = llShareApp;
        this.rlAlipay = rlAlipay;
        this.rlAlipayAccount = rlAlipayAccount;
        this.rlAvatarUserInfo = rlAvatarUserInfo;
        this.rlCleanCache = rlCleanCache;
        this.rlFingetset = rlFingetset;
        this.rlKpi = rlKpi;
        this.switchButtonFinger = switchButtonFinger;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvAlipayAccountName = tvAlipayAccountName;
        this.tvBranchCredit = tvBranchCredit;
        this.tvCertificationOtp = tvCertificationOtp;
        this.tvCleanLocalCache = tvCleanLocalCache;
        this.tvCustomer = tvCustomer;
        this.tvOwnerId = tvOwnerId;
        this.tvOwnerName = tvOwnerName;
        this.tvOwnerNode = tvOwnerNode;
        this.tvOwnerPhone = tvOwnerPhone;
        this.tvOwnerQuit = tvOwnerQuit;
        this.tvOwnerVersion = tvOwnerVersion;
        this.tvPerPayLabel = tvPerPayLabel;
        this.tvShareApp = tvShareApp;
        this.tvSwitchAccount = tvSwitchAccount;
        this.viewFingetset = viewFingetset;
        this.wuZhaoId = wuZhaoId;
        this.wuZhaoId2 = wuZhaoId2;
    }

    /**
     * Returns the outer FrameLayout, the view a caller attaches to a window or returns from a
     * fragment as its content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attachment, so the layout_ attributes of the root element have
     * no parent to resolve against and the root is returned detached.
     */
    @NonNull
    public static NewFragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and binds the children; parent may be
     * null only while attachToParent is false.
     */
    @NonNull
    public static NewFragmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent is still used to build
        // the root's layout params but the inflater returns the new root itself rather than
        // parent; bind needs that root.
        View root = inflater.inflate(R.layout.new_fragment_owner, parent, false);
        // With attachToParent true and a null parent this call throws a NullPointerException, so a
        // caller that attaches must pass a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs every lookup against the freshly inflated root, so a layout that lacks a required
        // ID fails here on first inflation.
        return bind(root);
    }

    /**
     * Accepts any view tree built from this layout. The root must be a FrameLayout, and every
     * listed ID must resolve to a view of the declared type; otherwise this throws.
     */
    @NonNull
    public static NewFragmentOwnerBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the exception code below only when some ID resolved to null.
        missingId: {
            // This cast runs before any ID lookup, so a root that is not a FrameLayout fails with
            // ClassCastException instead of the missing-view message.
            FrameLayout flRoot = (FrameLayout) rootView;

            // findViewById searches rootView and all its descendants and returns the first match,
            // so a duplicate ID deeper in the tree is never reached.
            id = R.id.iv_alipay;
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_alipay_account;
            ImageView ivAlipayAccount = rootView.findViewById(id);
            if (ivAlipayAccount == null) {
                break missingId;
            }

            id = R.id.iv_alipay_content;
            TextView ivAlipayContent = rootView.findViewById(id);
            if (ivAlipayContent == null) {
                break missingId;
            }

            id = R.id.iv_customer;
            ImageView ivCustomer = rootView.findViewById(id);
            if (ivCustomer == null) {
                break missingId;
            }

            id = R.id.iv_data;
            ImageView ivData = rootView.findViewById(id);
            if (ivData == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            ImageView ivFinger = rootView.findViewById(id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.iv_head_arrow_right;
            ImageView ivHeadArrowRight = rootView.findViewById(id);
            if (ivHeadArrowRight == null) {
                break missingId;
            }

            // The generic findViewById result is cast to this custom type on assignment; a view of
            // another class under iv_owner throws ClassCastException rather than breaking to the
            // missing-view path.
            id = R.id.iv_owner;
            HeadImageView ivOwner = rootView.findViewById(id);
            if (ivOwner == null) {
                break missingId;
            }

            id = R.id.iv_share_app;
            ImageView ivShareApp = rootView.findViewById(id);
            if (ivShareApp == null) {
                break missingId;
            }

            id = R.id.ll_01;
            LinearLayout ll01 = rootView.findViewById(id);
            if (ll01 == null) {
                break missingId;
            }

            id = R.id.ll_active_level;
            LinearLayout llActiveLevel = rootView.findViewById(id);
            if (llActiveLevel == null) {
                break missingId;
            }

            id = R.id.ll_certification;
            LinearLayout llCertification = rootView.findViewById(id);
            if (llCertification == null) {
                break missingId;
            }

            id = R.id.ll_classify;
            LinearLayout llClassify = rootView.findViewById(id);
            if (llClassify == null) {
                break missingId;
            }

            id = R.id.ll_download_center;
            LinearLayout llDownloadCenter = rootView.findViewById(id);
            if (llDownloadCenter == null) {
                break missingId;
            }

            id = R.id.ll_netsound;
            LinearLayout llNetsound = rootView.findViewById(id);
            if (llNetsound == null) {
                break missingId;
            }

            id = R.id.ll_networking;
            LinearLayout llNetworking = rootView.findViewById(id);
            if (llNetworking == null) {
                break missingId;
            }

            // The ID constants here mix naming styles, for example llOne next to ll_networking;
            // each must match the layout's android:id exactly, or this file stops compiling once
            // the ID is renamed in the layout.
            id = R.id.llOne;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_printer_settings;
            RelativeLayout llPrinterSettings = rootView.findViewById(id);
            if (llPrinterSettings == null) {
                break missingId;
            }

            id = R.id.ll_share_app;
            LinearLayout llShareApp = rootView.findViewById(id);
            if (llShareApp == null) {
                break missingId;
            }

            id = R.id.rl_alipay;
            RelativeLayout rlAlipay = rootView.findViewById(id);
            if (rlAlipay == null) {
                break missingId;
            }

            id = R.id.rl_alipay_account;
            RelativeLayout rlAlipayAccount = rootView.findViewById(id);
            if (rlAlipayAccount == null) {
                break missingId;
            }

            id = R.id.rl_avatar_user_info;
            RelativeLayout rlAvatarUserInfo = rootView.findViewById(id);
            if (rlAvatarUserInfo == null) {
                break missingId;
            }

            id = R.id.rl_clean_cache;
            RelativeLayout rlCleanCache = rootView.findViewById(id);
            if (rlCleanCache == null) {
                break missingId;
            }

            id = R.id.rl_fingetset;
            RelativeLayout rlFingetset = rootView.findViewById(id);
            if (rlFingetset == null) {
                break missingId;
            }

            id = R.id.rl_kpi;
            RelativeLayout rlKpi = rootView.findViewById(id);
            if (rlKpi == null) {
                break missingId;
            }

            // Same exact-match rule for switchButton_finger; its mixed spelling must follow the
            // layout.
            id = R.id.switchButton_finger;
            SwitchButtonCommon switchButtonFinger = rootView.findViewById(id);
            if (switchButtonFinger == null) {
                break missingId;
            }

            id = R.id.tv_alipay_account;
            TextView tvAlipayAccount = rootView.findViewById(id);
            if (tvAlipayAccount == null) {
                break missingId;
            }

            id = R.id.tv_alipay_account_name;
            TextView tvAlipayAccountName = rootView.findViewById(id);
            if (tvAlipayAccountName == null) {
                break missingId;
            }

            // Same exact-match rule for tv_branchCredit.
            id = R.id.tv_branchCredit;
            TextView tvBranchCredit = rootView.findViewById(id);
            if (tvBranchCredit == null) {
                break missingId;
            }

            id = R.id.tv_certification_otp;
            TextView tvCertificationOtp = rootView.findViewById(id);
            if (tvCertificationOtp == null) {
                break missingId;
            }

            id = R.id.tv_clean_local_cache;
            TextView tvCleanLocalCache = rootView.findViewById(id);
            if (tvCleanLocalCache == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = rootView.findViewById(id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_owner_id;
            TextView tvOwnerId = rootView.findViewById(id);
            if (tvOwnerId == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = rootView.findViewById(id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_owner_node;
            TextView tvOwnerNode = rootView.findViewById(id);
            if (tvOwnerNode == null) {
                break missingId;
            }

            id = R.id.tv_owner_phone;
            TextView tvOwnerPhone = rootView.findViewById(id);
            if (tvOwnerPhone == null) {
                break missingId;
            }

            id = R.id.tv_owner_quit;
            TextView tvOwnerQuit = rootView.findViewById(id);
            if (tvOwnerQuit == null) {
                break missingId;
            }

            id = R.id.tv_owner_version;
            TextView tvOwnerVersion = rootView.findViewById(id);
            if (tvOwnerVersion == null) {
                break missingId;
            }

            id = R.id.tv_per_pay_label;
            TextView tvPerPayLabel = rootView.findViewById(id);
            if (tvPerPayLabel == null) {
                break missingId;
            }

            id = R.id.tv_share_app;
            TextView tvShareApp = rootView.findViewById(id);
            if (tvShareApp == null) {
                break missingId;
            }

            id = R.id.tv_switch_account;
            TextView tvSwitchAccount = rootView.findViewById(id);
            if (tvSwitchAccount == null) {
                break missingId;
            }

            // Any view class under this ID is accepted, because the target type is View; only a
            // null result sends control to the exception.
            id = R.id.view_fingetset;
            View viewFingetset = rootView.findViewById(id);
            if (viewFingetset == null) {
                break missingId;
            }

            id = R.id.wu_zhao_id;
            TextView wuZhaoId = rootView.findViewById(id);
            if (wuZhaoId == null) {
                break missingId;
            }

            // The last lookup. The binding is built only after every earlier lookup has returned
            // non-null, so the class is never partly filled.
            id = R.id.wu_zhao_id2;
            TextView wuZhaoId2 = rootView.findViewById(id);
            if (wuZhaoId2 == null) {
                break missingId;
            }

            // Repeats the root cast and passes rootView twice, as the root and as flRoot, in the
            // constructor's parameter order.
            return new NewFragmentOwnerBinding((FrameLayout) rootView, flRoot, ivAlipay,
                    ivAlipayAccount, ivAlipayContent, ivCustomer, ivData, ivFinger,
                    ivHeadArrowRight, ivOwner, ivShareApp, ll01, llActiveLevel, llCertification,
                    llClassify, llDownloadCenter, llNetsound, llNetworking, llOne,
                    llPrinterSettings, llShareApp, rlAlipay, rlAlipayAccount, rlAvatarUserInfo,
                    rlCleanCache, rlFingetset, rlKpi, switchButtonFinger, tvAlipayAccount,
                    tvAlipayAccountName, tvBranchCredit, tvCertificationOtp, tvCleanLocalCache,
                    tvCustomer, tvOwnerId, tvOwnerName, tvOwnerNode, tvOwnerPhone, tvOwnerQuit,
                    tvOwnerVersion, tvPerPayLabel, tvShareApp, tvSwitchAccount, viewFingetset,
                    wuZhaoId, wuZhaoId2);
        }
        // Here id holds the first ID whose lookup failed. For example, if tv_owner_quit is absent,
        // getResourceName yields a name of the form package:id/tv_owner_quit, and the message
        // reads "Missing required view with ID: " followed by it.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null field, so callers never receive a binding with an absent required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
