/*
 * Builds and drives a bottom-anchored dialog with two pages. The first is a reply page that shows
 * a message's detail and lets the user pick a result template, type text and attach pictures. The
 * second is a records page listing history for the waybill. The caller constructs it, calls
 * builder() to inflate the views and start loading the detail, then calls showMy(). Picked images
 * come back through onActivityResultMy, are compressed, stored in mapPath keyed by their cached
 * path, and shown in the picture grid. On confirm, every mapPath key that is not an http URL is
 * uploaded and replaced by its URL; once none remain, the reply request goes to
 * XZProblemMsgPresenter. mapPath is set to null on dismiss and after a successful reply, and
 * WithmeCallback tells the owner about both events.
 */
package com.netease.nim.uikit.business.team.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.RadioGroupBeanNim;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.team.adapter.WithMeRecordsAdapter;
import com.netease.nim.uikit.business.team.adapter.WithmePicsAdapter;
import com.netease.nim.uikit.business.util.RichTextUtils;
import com.netease.nim.uikit.business.util.RichTextUtilsNos;
import com.netease.nim.uikit.business.widget.AlertDialogSimpleCommon;
import com.netease.nim.uikit.business.widget.CommonDialog;
import com.netease.nim.uikit.business.widget.MultiRadioGroupRvNim;
import com.netease.nim.uikit.business.widget.MyLoadingDialog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.http.response.XZDetailResponse;
import com.netease.nim.uikit.http.response.XZHistroyListResponse;
import com.netease.nim.uikit.http.response.XZReplyRequest;
import com.netease.nim.uikit.presenter.XZProblemMsgPresenter;
import com.netease.nim.uikit.util.FormatUtils;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Listens for clicks on the minimise icon and for page changes, so that selecting a page reloads
 * that page's data.
 */
public class WithMeDetailDialog implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String TAG = WithMeDetailDialog.class.getSimpleName();
    private Activity activity;
    private MyLoadingDialog loadingDialog;
    private EditText et_content;
    private TabLayout query_tl;
    /**
     * The tab order must match the order of views added in initTab: index 0 is the reply page and
     * index 1 the records page. refreshData branches on these same positions.
     */
    private String[] tabs = new String[]{"回复处理", "记录查看"};
    private ArrayList<View> views = new ArrayList<>();
    private ViewPager queryVp;
    private PagerAdapterDetail pagerAdapter;
    private WithmePicsAdapter picsAdapter;
    private Dialog dialog;
    private View mView;
    private ImageView iv_min;
    private RecyclerView rl_records;
    public LinearLayout mLLemptyView;
    private Display display;
    private Container container;
    private WithMeRecordsAdapter adapter;
    private TextView tv_waybill;
    private TextView tv_smallName;
    private TextView tv_acceptContent;
    private TextView tv_reportTime;
    private LinearLayout ll_operate;
    private TextView tv_operateT;
    private LinearLayout ll_content;
    private LinearLayout ll_pic_out;
    private View view_operate;
    private View view_content;
    private View view_pics_out;
    private LinearLayout ll_pics;
    private MultiRadioGroupRvNim rv_group;
    private List<RadioGroupBeanNim> platformList;
    private TextView tv_waybillInRecords;
    private TextView tv_confirm;
    private String msgId;
    private String wayBillNo;
    /**
     * Stays null until the detail request succeeds. sendMsgOpe does nothing while it is null, and
     * the records waybill falls back to "" in that case.
     */
    private XZDetailResponse.XZDetailData xzDetailData;
    /**
     * Set only by the choice listener in initTab; confirm refuses to proceed while it is empty.
     */
    private String template;
    /**
     * Falls back to "0" when the chosen item has no type.
     */
    private String templateId;
    /**
     * Snapshot of mapPath keys taken at confirm. Uploads rewrite its entries in place, and the
     * retry dialog uploads this same list again.
     */
    private ArrayList<String> imgLists;
    /**
     * Starts at 3 and is replaced by the server value in canEdit. It limits the "add picture" cell
     * in the grid and the picker's selection maximum.
     */
    private int imgCount = 3;
    /**
     * Counts upload callbacks in the current round, compared against the number of local paths in
     * that round.
     */
    private int countNos = 0;
    /**
     * Key is the cached path of a compressed picture, value its base64 text. The keys drive both
     * the grid and the upload list.
     */
    private Map<String, String> mapPath = new HashMap<>();
    /**
     * Counts failed upload rounds since the last confirm. Rounds 1 to 3 offer a retry; the 4th
     * failure shows a toast and closes the dialog.
     */
    private int reloadNos = 0;
    /**
     * Counts finished images in one picker batch, whether they succeeded or not, so the loading
     * dialog closes when it reaches the batch size.
     */
    private int countToH5Pic = 0;
    private AlertDialogSimpleCommon alertDialogSimpleCommon;
    private ArrayList<XZHistroyListResponse.XZHistroyData> xzHistroyDatas = new ArrayList<>();
    private TextView tv_workStatus;
    private WithmeCallback callback;

    /**
     * May be left unset; every use of callback is guarded by a null check.
     */
    public void setWithmeCallback(WithmeCallback callback) {
        this.callback = callback;
    }

    /**
     * withMeSendMsgOpe follows a successful reply and receives the request and detail that were
     * sent. clearWithMeDialog runs on every dismissal of the dialog.
     */
    public interface WithmeCallback {
        void withMeSendMsgOpe(XZReplyRequest request, XZDetailResponse.XZDetailData xzDetailData);
        void clearWithMeDialog();
    }

    /**
     * Only stores the arguments. No view exists until builder() runs, so every other method
     * depends on builder() having been called first.
     */
    public WithMeDetailDialog(Container container, Activity activity, String msgId, String wayBillNo) {
        this.container = container;
        this.activity = activity;
        this.msgId = msgId;
        this.wayBillNo = wayBillNo;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Needs mView, which builder() inflates just before calling this.
     */
    private void initView() {
        query_tl = (TabLayout) mView.findViewById(R.id.query_tl);
        iv_min = (ImageView) mView.findViewById(R.id.iv_min);
        queryVp = (ViewPager) mView.findViewById(R.id.query_vp_fragment);
        iv_min.setOnClickListener(this);
    }

    /**
     * The two page views must be built first, because they assign tv_workStatus, tv_confirm,
     * rv_group and ll_pics, which the rest of this method uses. The method ends by requesting the
     * detail with init true.
     */
    private void initTab() {
        views.add(getReplyView());
        views.add(getRecordsView());
        pagerAdapter = new PagerAdapterDetail(views);
        queryVp.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages attached, so their views and fields stay valid when the
        // user swaps tabs.
        queryVp.setOffscreenPageLimit(2);
        queryVp.addOnPageChangeListener(this);
        queryVp.setCurrentItem(0);

        for (int i = 0; i < tabs.length; i++) {
            query_tl.addTab(query_tl.newTab().setText(tabs[i]));
        }
        query_tl.setupWithViewPager(queryVp);
        // setupWithViewPager rebuilds the tabs from the adapter, and PagerAdapterDetail supplies
        // no page titles. The texts are therefore set again after the rebuild.
        for (int i = 0; i < tabs.length; i++) {
            query_tl.getTabAt(i).setText(tabs[i]);
        }

        // The TabLayout's first child is the strip that holds the tab views, so the divider is
        // drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) query_tl.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(activity, R.drawable.item_tab_divider_vertical_nim));
        linearLayout.setDividerPadding(ScreenUtil.dip2px(17));
        query_tl.setTabRippleColorResource(R.color.transparent);

        // The "XZ" channel swaps in its own tab, status and button colours; other channels keep
        // the layout defaults.
        if (YtoNimCache.getChannel().equals("XZ")) {
            query_tl.setTabTextColors(activity.getResources().getColor(R.color.gray_common),
                    activity.getResources().getColor(R.color.xingzhe_zi_nim));
            query_tl.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.xingzhe_zi_nim));
            tv_workStatus.setTextColor(activity.getResources().getColor(R.color.xingzhe_zi_nim));
            tv_confirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_xingzhe_nim));
        }

        initAdapters();

        // A choice with an empty title is ignored, so any previous selection is kept.
        rv_group.setOnChoseListener(item -> {
            String titleName = item.getTitleName();
            String titleType = item.getTitleType();
            if (TextUtils.isEmpty(titleName)) {
                return;
            }
            template = titleName;
            templateId = TextUtils.isEmpty(titleType) ? "0" : titleType;
            Log.i(TAG, "处理结果template:" + template + ",templateId:" + templateId);
        });

        // Passing init true lets initPlatformList build the template list. Later page selections
        // pass false, so that list is built only once.
        refreshData(0, true);
    }

    /**
     * Inflated without a parent; the ViewPager attaches it in instantiateItem. The method also
     * fills the reply-page fields that showpics, canEdit and canNotEdit use.
     */
    private View getReplyView() {
        View replyView = LayoutInflater.from(activity).inflate(R.layout.withme_reply_item_nim, null);
        tv_operateT = (TextView) replyView.findViewById(R.id.tv_operateT);
        ll_operate = (LinearLayout) replyView.findViewById(R.id.ll_operate);
        ll_content = (LinearLayout) replyView.findViewById(R.id.ll_content);
        ll_pic_out = (LinearLayout) replyView.findViewById(R.id.ll_pic_out);
        view_operate = replyView.findViewById(R.id.view_operate);
        view_content = replyView.findViewById(R.id.view_content);
        view_pics_out = replyView.findViewById(R.id.view_pics_out);
        ll_pics = (LinearLayout) replyView.findViewById(R.id.ll_pics);
        rv_group = (MultiRadioGroupRvNim) replyView.findViewById(R.id.rv_group);

        tv_waybill = (TextView) replyView.findViewById(R.id.tv_waybill);
        tv_workStatus = (TextView) replyView.findViewById(R.id.tv_workStatus);
        tv_smallName = (TextView) replyView.findViewById(R.id.tv_smallName);
        tv_acceptContent = (TextView) replyView.findViewById(R.id.tv_acceptContent);
        tv_reportTime = (TextView) replyView.findViewById(R.id.tv_reportTime);
        et_content = (EditText) replyView.findViewById(R.id.et_content);
        tv_confirm = (TextView) replyView.findViewById(R.id.tv_confirm);

        return replyView;
    }

    /**
     * The records page holds the list, its empty hint and a waybill label filled from the first
     * record.
     */
    private View getRecordsView() {
        View recordsView = LayoutInflater.from(activity).inflate(R.layout.withme_records_item_nim, null);
        rl_records = (RecyclerView) recordsView.findViewById(R.id.rl_records);
        mLLemptyView = (LinearLayout) recordsView.findViewById(R.id.ll_hint);
        tv_waybillInRecords = (TextView) recordsView.findViewById(R.id.tv_waybill);
        return recordsView;
    }

    /**
     * The grid starts with a single empty entry, which is the "add picture" cell. This method also
     * wires the delete, add and confirm actions.
     */
    private void initAdapters() {
        List<String> datas = new ArrayList<String>();
        datas.add("");
        View detailPicsView = activity.getLayoutInflater().inflate(R.layout.view_pic_withme_nim, null);
        GridView gv = (GridView) detailPicsView.findViewById(R.id.gv_pic);
        picsAdapter = new WithmePicsAdapter(activity, datas, R.layout.item_withme_pics, new WithmePicsAdapter.OnClik() {
            @Override
            public void onDel(int position) {
                // Asks for confirmation before removing a picture. The negative button only closes
                // the prompt.
                final CommonDialog dialog = new CommonDialog(activity).builder();
                dialog.setTitle("是否删除？");
                dialog.setCancelable(false);
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                dialog.setPositiveButton("确定", YtoNimCache.getThemeColor(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The grid entry is a mapPath key, so removing that key drops the picture.
                        // The loop breaks right after remove, so the iterator is not advanced on
                        // the changed map. An empty add cell matches no key, and the grid is
                        // rebuilt unchanged.
                        String s = picsAdapter.getDatas().get(position);
                        if (mapPath != null) {
                            Iterator<Map.Entry<String, String>> it = mapPath.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                String key = entry.getKey();
                                if (key.equals(s)) {
                                    mapPath.remove(key);
                                    break;
                                }
                            }
                        }
                        refreshPicsAdapter();
                    }
                });
                dialog.show();
            }

            @Override
            public void onItemClick(int position) {
                // Only the empty add cell opens the picker. It allows imgCount minus the pictures
                // already held; for example, with imgCount 3 and two pictures, at most 1 more can
                // be chosen.
                String path = picsAdapter.getDatas().get(position);
                if (TextUtils.isEmpty(path)) {
                    GoImagePicker(imgCount - getLocalPicCount());
                }
            }
        });
        gv.setAdapter(picsAdapter);
        if (datas.size() == 0) {
            ll_pics.setVisibility(View.GONE);
        } else {
            //清空
            ll_pics.removeAllViews();
            ll_pics.setVisibility(View.VISIBLE);
            ll_pics.addView(detailPicsView);
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A result template is required before anything is sent.
                if (TextUtils.isEmpty(template)) {
                    ToastUtil.showToast(activity, "请选择处理结果");
                    return;
                }
                // mapPath is null after a dismissal or a successful reply, and confirm then does
                // nothing.
                if (mapPath == null) {
                    return;
                }
                imgLists = new ArrayList<>();
                Iterator<Map.Entry<String, String>> it = mapPath.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String key = entry.getKey();
                    imgLists.add(key);
                }
                // Each confirm starts a fresh retry budget.
                reloadNos = 0;
                upNosUrl(imgLists);
            }
        });
    }

    /**
     * Counts non-empty grid entries, so the empty add cell is excluded; for example, two pictures
     * plus the add cell gives 2.
     */
    private int getLocalPicCount() {
        List<String> datas = picsAdapter.getDatas();
        int count = 0;
        if (null != datas) {
            for (int s = 0; s < datas.size(); s++) {
                if (!TextUtils.isEmpty(datas.get(s))) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Runs only on the first detail load. With status 0 or 1 and receipt not 2, the server's
     * template list becomes a selectable group via setDataNoOne. With receipt 2 and status 0, 1 or
     * 2, only the template already recorded is shown. Other combinations leave the group empty,
     * matching the cases in showpics.
     */
    private void initPlatformList(boolean init) {
        if (xzDetailData == null) {
            return;
        }
        if (init == false) {
            return;
        }
        if (xzDetailData.getWorkStatus() == 0 || xzDetailData.getWorkStatus() == 1) {
            if (xzDetailData.getReceipt() != 2) {
                ArrayList<XZDetailResponse.TemplateListBean> templateList = xzDetailData.getTemplateList();
                // Without a template list, no choices appear and confirm cannot pass its template
                // check.
                if (templateList == null) {
                    return;
                }
                platformList = new ArrayList<>();
                int len = templateList.size();
                for (int i = 0; i < len; i++) {
                    RadioGroupBeanNim radioGroupBean = new RadioGroupBeanNim();
                    radioGroupBean.setTitleName(templateList.get(i).getTemplate());
                    radioGroupBean.setTitleTag("platform");
                    radioGroupBean.setTitleType(templateList.get(i).getTemplateId());
                    platformList.add(radioGroupBean);
                }
                rv_group.setDataNoOne(platformList);
            } else {
                showTemplate();
            }
        } else if (xzDetailData.getWorkStatus() == 2) {
            if (xzDetailData.getReceipt() == 2) {
                showTemplate();
            }
        }
    }

    /**
     * Request code 357 is the case handled in onActivityResultMy, so picker results reach this
     * class only when that method is called with them.
     */
    private void GoImagePicker(int maxImgSize) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(true)
                .setSelectMax(maxImgSize);
        ImagePickerLauncher.selectImage(activity, 357, option);
    }

    /**
     * Decodes the compressed file at s into bitmaps via RichTextTask, stores each as base64 under
     * its path in mapPath, and rebuilds the grid. Each callback counts as one finished image, even
     * when it carries no bitmaps.
     */
    private void ToH5Pic(String s, final int imagesSize, final int i) {
        //获取path的bitmap
        new RichTextUtils.RichTextTask(activity, s, new RichTextUtils.Callback() {
            @Override
            public void sendImage(Map<String, Bitmap> mapNew) {
                countToH5Pic++;
                if (null != mapNew && mapNew.size() > 0) {
                    for (Map.Entry<String, Bitmap> bitmapEntry : mapNew.entrySet()) {
                        String pathNew2 = bitmapEntry.getKey();
                        Bitmap bitmap = bitmapEntry.getValue();
                        String picdata = PicUtil.imgToBase64(bitmap);
                        // mapPath becomes null if the dialog was dismissed while the task ran; the
                        // result is then dropped instead of recreating state.
                        if (mapPath != null) {
                            mapPath.put(pathNew2, picdata);
                        }
                        AbsNimLog.d(TAG, "ToH5Pic/onSuccess, pathNew2=" + pathNew2 + (picdata != null ? ",picdata!=null" : ",picdata==null"));
                        if (countToH5Pic == imagesSize) {
                            closeMyLoadDialog();
                        }
                        refreshPicsAdapter();
                    }
                }
                // Covers callbacks that carried no bitmaps, so the last image of a batch still
                // closes the loading dialog.
                if (countToH5Pic == imagesSize) {
                    closeMyLoadDialog();
                }
            }
        }, "/nim_xz_cache/").execute();
    }

    /**
     * Rebuilds the grid from the mapPath keys. The empty string is the "add picture" cell and is
     * appended only while fewer than imgCount pictures are held. HashMap keeps no insertion order, so the
     * grid order can differ from the pick order.
     */
    private void refreshPicsAdapter() {
        if (mapPath != null) {
            List<String> listNew = new ArrayList<>();
            Iterator<Map.Entry<String, String>> it = mapPath.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                listNew.add(entry.getKey());
            }
            if (listNew.size() < imgCount) {
                listNew.add("");
            }
            picsAdapter.refreshDatas(listNew, true);
        }
    }

    /**
     * Shows the list for a non-empty result; null or empty shows the hint instead.
     */
    private void isShowNodata(List<XZHistroyListResponse.XZHistroyData> list) {
        if (list != null && list.size() > 0) {
            rl_records.setVisibility(View.VISIBLE);
            mLLemptyView.setVisibility(View.GONE);
        } else {
            rl_records.setVisibility(View.GONE);
            mLLemptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position 0 fetches the message detail and renders the reply page. Position 1 fetches history
     * for the waybill. A failed detail request closes the whole dialog, while a failed history
     * request only shows the empty hint.
     */
    private void refreshData(int posi, boolean init) {
        if (posi == 0) {
            XZProblemMsgPresenter.getDetailRefresh(activity, msgId, new XZProblemMsgPresenter.XZProblemMsgI() {
                @Override
                public void OnReponse(boolean success, String errMsg, Object obj) {
                    if (success == false) {
                        ToastUtil.showToast(activity, errMsg);
                        dismissMy();
                        return;
                    }
                    if (obj == null) {
                        return;
                    }
                    xzDetailData = (XZDetailResponse.XZDetailData) obj;
                    tv_waybill.setText(xzDetailData.getWayBillNo());
                    // The status label is visible only when workStatus is 2.
                    tv_workStatus.setVisibility(xzDetailData.getWorkStatus() == 2 ? View.VISIBLE : View.GONE);
                    tv_workStatus.setText("状态：" + XZProblemMsgPresenter.getStatusName(xzDetailData.getWorkStatus()));
                    tv_smallName.setText(xzDetailData.getSmallName());
                    tv_acceptContent.setText(xzDetailData.getAcceptContent());
                    // The parsed report time is divided by 1000 before formatting; for example,
                    // 123456000 becomes 123456.
                    long lt = FormatUtils.strToLong(xzDetailData.getLongReportTime()) / 1000;
                    tv_reportTime.setText(DateUtil.getStringByFormat(lt, "yyyy-MM-dd HH:mm:ss"));
                    // showpics sets imgCount and the edit or read-only layout before
                    // initPlatformList fills the template choices.
                    showpics();
                    initPlatformList(init);
                }
            });
        } else if (posi == 1) {
            // A waybill passed to the constructor takes priority; otherwise the loaded detail
            // supplies it, or "" if the detail has not arrived yet.
            String waybillno = "";
            if (TextUtils.isEmpty(wayBillNo)) {
                waybillno = xzDetailData == null ? "" : xzDetailData.getWayBillNo();
            } else {
                waybillno = wayBillNo;
            }
            String finalWaybillno = waybillno;
            XZProblemMsgPresenter.getHistoryListRefresh(activity, finalWaybillno, new XZProblemMsgPresenter.XZProblemMsgI() {
                @Override
                public void OnReponse(boolean success, String errMsg, Object obj) {
                    if (success == false) {
                        ToastUtil.showToast(activity, errMsg);
                        isShowNodata(null);
                        return;
                    }
                    if (obj == null) {
                        isShowNodata(null);
                        return;
                    }
                    // The presenter returns the history as an untyped Object, so it is cast back
                    // to the record list here.
                    ArrayList<XZHistroyListResponse.XZHistroyData> datas = (ArrayList<XZHistroyListResponse.XZHistroyData>) obj;
                    showRecords(datas);
                    isShowNodata(datas);
                }
            });
        }
    }

    /**
     * Counts entries that still need uploading. With none, the reply is sent at once. Otherwise
     * each local path is uploaded and its slot overwritten with the returned URL. Only when every
     * callback of the round has arrived is the list checked again, and the reply is then either
     * sent or retried.
     */
    private void upNosUrl(ArrayList<String> mImageLists) {
        int finalImgCount = getImgCount(mImageLists);
        if (finalImgCount == 0) {
            AbsNimLog.d(TAG, "不需要上传nos(http) 直接调用接口");
            sendMsgOpe(mImageLists);
        } else {
            if (finalImgCount > 0) {
                // finalImgCount is positive on this branch, so the loading dialog is always shown
                // here.
                showMyLoadDialog("");
            }
            AbsNimLog.d(TAG, "img总数：" + finalImgCount);
            countNos = 0;
            for (int m = 0; m < mImageLists.size(); m++) {
                String url = mImageLists.get(m);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // Entries that already start with http were uploaded in an earlier round and are
                // skipped on a retry.
                if (url.startsWith("http") == false) {
                    String filePath = findFilePath(url);
                    // An empty result means the path is no longer a mapPath key, or mapPath is
                    // null. The round then stops with an error dialog.
                    if (TextUtils.isEmpty(filePath)) {
                        closeMyLoadDialog();
                        showErrDialog("图片信息异常，请重新编辑！");
                        return;
                    }
                    // The loop index is copied into a final local so the callback can write to the
                    // right slot.
                    int finalM = m;
                    new RichTextUtilsNos().uploadNos(activity, filePath, new RichTextUtilsNos.UploadNosCallback() {
                        @Override
                        public void onSuc(String url, int FailCode, Throwable excepiton) {
                            countNos++;
                            if (!TextUtils.isEmpty(url)) {
                                AbsNimLog.d(TAG, "第" + countNos + "个，成功执行");
                                // Inserting the URL at finalM pushes the old path to finalM + 1,
                                // which is then removed, so the list keeps its size. For example,
                                // [a, b] with finalM 1 becomes [a, url, b] and then [a, url].
                                mImageLists.add(finalM, url);
                                mImageLists.remove(finalM + 1);
                            } else {
                                AbsNimLog.d(TAG, "第" + countNos + "个，失败执行");
                            }
                            //当所有的图片上传操作全部完成后，再统一回调数据
                            if (countNos == finalImgCount) {
                                closeMyLoadDialog();
                                int imgCount = getImgCount(mImageLists);//最终还有多少个非"http"开头的路径
                                if (imgCount == 0) {
                                    sendMsgOpe(mImageLists);
                                } else {
                                    // reloadNos goes 1, 2, 3 with a retry dialog each time; the
                                    // fourth failure closes the dialog instead.
                                    reloadNos++;
                                    if (reloadNos > 3) {
                                        ToastUtil.showToast(activity, "重试次数超过限制");
                                        dismissMy();
                                        return;
                                    }
                                    //图片上传失败！是否重试
                                    showReLoadNosUrlDialog();
                                }
                            }
                        }
                    }, false);
                }
            }
        }
    }

    /**
     * Builds the reply from the detail, the chosen template, the trimmed text and the image list.
     * The account code is fixed per channel and is "" for other channels. On success, the picture
     * cache folder is cleared and mapPath set to null before the dialog closes and the owner is
     * told. On failure, only a toast appears and the dialog stays open.
     */
    private void sendMsgOpe(ArrayList<String> mImageLists) {
        if (xzDetailData == null) {
            return;
        }
        String waybillno = "";
        if (TextUtils.isEmpty(wayBillNo)) {
            waybillno = xzDetailData == null ? "" : xzDetailData.getWayBillNo();
        } else {
            waybillno = wayBillNo;
        }
        String accountCode = "";
        if (YtoNimCache.getChannel().equals("WDGJ")) {
            accountCode = "wdgjAPP_EMP_IM";
        } else if (YtoNimCache.getChannel().equals("XZ")) {
            accountCode = "xzAPP_EMP_IM";
        }
        XZReplyRequest requestData =
                new XZReplyRequest(xzDetailData.getMsgId(),
                        xzDetailData.getBusinessId(),
                        waybillno,
                        xzDetailData.getTypeCode(),
                        template,
                        templateId,
                        et_content.getText().toString().trim(),
                        mImageLists,
                        accountCode);
        XZProblemMsgPresenter.replyMsgRefresh(activity, requestData, new XZProblemMsgPresenter.XZProblemMsgI() {
            @Override
            public void OnReponse(boolean success, String msg, Object obj) {
                if (success == false) {
                    ToastUtil.showToast(activity, msg);
                    return;
                }
                ToastUtil.showToast(activity, "回复成功");
                RichTextUtils.deleteRichCachePath(activity, "/nim_xz_cache/");
                mapPath = null;
                Log.i(TAG, "sendMsgOpe suc");
                dismissMy();
                if (callback != null) {
                    callback.withMeSendMsgOpe(requestData, xzDetailData);
                }
            }
        });
    }

    /**
     * Counts entries that are neither empty nor http URLs. For example, one empty entry, one
     * starting with http and one local path give 1.
     */
    private int getImgCount(ArrayList<String> mImageLists) {
        int count = 0;
        for (int i = 0; i < mImageLists.size(); i++) {
            String path = mImageLists.get(i);
            if (TextUtils.isEmpty(path) || path.startsWith("http")) {
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * Returns url itself when it is a mapPath key, and "" otherwise. It therefore works as a check
     * that the picture is still held.
     */
    private String findFilePath(String url) {
        if (mapPath != null) {
            Iterator<Map.Entry<String, String>> it = mapPath.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                if (url.equals(key)) {
                    return key;
                }
            }
        }
        return "";
    }

    /**
     * Closes any earlier retry prompt first, so at most one is held. Retry uploads imgLists again;
     * entries already replaced by URLs are skipped, so only the failed pictures are sent again.
     */
    private void showReLoadNosUrlDialog() {
        dismiss();
        alertDialogSimpleCommon = new AlertDialogSimpleCommon(activity).builder("", "图片上传失败，请重新确认！", "", "确定");
        alertDialogSimpleCommon.setCancelable(true);
        alertDialogSimpleCommon.setCanceledOnTouchOutside(false);
        alertDialogSimpleCommon.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogSimpleCommon.dismiss();
            }
        });
        alertDialogSimpleCommon.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogSimpleCommon.dismiss();
                if (imgLists != null) {
                    upNosUrl(imgLists);
                }
            }
        });
        alertDialogSimpleCommon.show();
    }

    /**
     * Closes only the retry prompt, not the main dialog, which dismissMy closes.
     */
    private void dismiss() {
        if (alertDialogSimpleCommon != null) {
            alertDialogSimpleCommon.dismiss();
            alertDialogSimpleCommon = null;
        }
    }


    /**
     * Both buttons only close this message; no state is changed.
     */
    private void showErrDialog(String s) {
        final AlertDialogSimpleCommon dialog = new AlertDialogSimpleCommon(activity).builder("", s, "", "确定");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps the instance, so showMyLoadDialog can reuse it.
     */
    private void closeMyLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A non-empty message always replaces the loader with a new one. An empty message reuses the
     * existing loader, or creates one with the default text. The isShowing check keeps repeated
     * calls, such as one per picked image, from showing it twice.
     */
    private void showMyLoadDialog(String s) {
        if (!TextUtils.isEmpty(s)) {
            closeMyLoadDialog();
            loadingDialog = new MyLoadingDialog.Builder(activity)
                    .setMessage(s)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        } else {
            if (loadingDialog == null) {
                loadingDialog = new MyLoadingDialog.Builder(activity)
                        .setMessage("加载中...")
                        .setCancelable(true)
                        .setCancelOutside(false)
                        .create();
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Null input leaves the list unchanged. The adapter, layout manager and binding are created
     * only once. Each call clears and refills the list passed to the adapter, then notifies it.
     */
    private void showRecords(ArrayList<XZHistroyListResponse.XZHistroyData> datas) {
        if (datas == null) {
            return;
        }
        tv_waybillInRecords.setText(datas.size() > 0 ? datas.get(0).getWayBillNo() : "");
        if (adapter == null) {
            adapter = new WithMeRecordsAdapter(activity, R.layout.item_withme_records_nim, xzHistroyDatas, position -> {
            });
        }
        if (rl_records.getLayoutManager() == null) {
            rl_records.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        }
        if (rl_records.getAdapter() == null) {
            rl_records.setAdapter(adapter);
        }
        if (xzHistroyDatas == null) {
            xzHistroyDatas = new ArrayList<>();
        }
        xzHistroyDatas.clear();
        xzHistroyDatas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    //初始化dialog
    public WithMeDetailDialog builder() {
        // Must run before showMy, setCancelable or setCanceledOnTouchOutside, which all use the
        // dialog created here. initTab already starts the detail request.
        mView = LayoutInflater.from(activity).inflate(R.layout.dialog_withme_detail_nim, null);
        initView();
        initTab();
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.ActionGeneralDialog_richtext_nim);

        dialog.setContentView(mView);
        // Every way the dialog closes, such as the minimise icon, a reply, a failed load or the
        // retry limit, passes through here to drop pictures and notify the owner.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onDestroyMy();
                if (callback != null) {
                    callback.clearWithMeDialog();
                }
            }
        });
        return this;
    }

    public void showMy() {
        // Window attributes are set after show(). The height is the real screen height minus 25dp
        // and the status bar; for example, 2000 px minus 75 px (if 25dp converts to 75) minus a 72
        // px status bar gives 1853.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getRealHeight(activity) - ScreenUtil.dip2px(25) - ScreenUtil.getStatusBarHeight(activity);

        dialogWindow.setAttributes(lp);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Passes init false, so the template choices are not rebuilt. Returning to page 0 fetches
        // the detail again, and canEdit redraws the grid from the pictures still held.
        Log.i(TAG, "onPageSelected position::" + i);
        refreshData(i, false);
    }

    @Override
    public void onPageScrollStateChanged(int i) {


    }


    @Override
    public void onClick(View view) {
        // dismissMy also triggers the dismiss listener, which calls onDestroyMy. Running it again
        // only closes an already hidden loader and sets mapPath to null again.
        if (view.getId() == R.id.iv_min) {
            dismissMy();
            onDestroyMy();
        }
    }


    /**
     * Serves a fixed list of pre-inflated views. Each view is its own page key, so
     * isViewFromObject is an identity check.
     */
    public class PagerAdapterDetail extends PagerAdapter {
        private List<View> views = new ArrayList<>();

        public PagerAdapterDetail(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
    }

    /**
     * Handles only request code 357. A cancelled pick is ignored, and missing data or items show
     * an error toast. Each image is compressed into the cache folder and then handed to ToH5Pic.
     * countToH5Pic is reset first so the batch count starts from 0.
     */
    public void onActivityResultMy(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 357:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    ToastHelper.showToastLong(activity, R.string.picker_image_error);
                    return;
                }
                final ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (images == null) {
                    ToastHelper.showToastLong(activity, R.string.picker_image_error);
                    return;
                }
                // mapPath is null after a dismissal or a successful reply, so a new pick starts a
                // fresh map.
                if (mapPath == null) {
                    mapPath = new HashMap<>();
                }
                countToH5Pic = 0;
                for (int i = 0; i < images.size(); i++) {
                    showMyLoadDialog("");
                    String path = images.get(i).getPath();
                    final int finalI = i;
                    RichTextUtils.compressImg(activity, path, new RichTextUtils.CompressImgCallback() {
                        @Override
                        public void onSuc(String pathNew) {
                            // A failed compression still counts as a finished image, so the loader
                            // closes once all images of the batch have reported back.
                            if (TextUtils.isEmpty(pathNew)) {
                                countToH5Pic++;
                                if (countToH5Pic == images.size()) {
                                    closeMyLoadDialog();
                                }
                                return;
                            }
                            ToH5Pic(pathNew, images.size(), finalI);
                        }
                    }, "/nim_xz_cache/");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the loader and drops all held pictures. The cache folder is cleared only after a
     * successful reply, not here.
     */
    public void onDestroyMy() {
        closeMyLoadDialog();
        mapPath = null;
        AbsNimLog.d(TAG, "WithMeDetailDialog onDestroyMy()");
    }

    /**
     * Requires builder() to have created the dialog.
     */
    public WithMeDetailDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public WithMeDetailDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Safe to call before builder(). Once the dialog exists, dismissing it runs the dismiss
     * listener.
     */
    public void dismissMy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called from showpics only after the detail has loaded, since it reads the image limit from
     * it.
     */
    private void canEdit() {
        List<String> listNew = new ArrayList<>();
        tv_confirm.setVisibility(View.VISIBLE);
        showEditLayout(true);
        et_content.setEnabled(true);
        tv_operateT.setText("处理结果（必填）");
        // The picture limit comes from the server detail. The grid is rebuilt from the pictures
        // already held.
        imgCount = xzDetailData.getImageCount();
        if (mapPath != null) {
            refreshPicsAdapter();
        } else {
            listNew.add("");
            picsAdapter.refreshDatas(listNew, true);
        }
    }

    /**
     * Shows the server's reply text and images read-only. The sections are first all shown, then
     * the picture or text section is hidden when it has no content.
     */
    private void canNotEdit() {
        ArrayList<String> datas = xzDetailData.getImageList();
        List<String> listNew = new ArrayList<>();
        tv_confirm.setVisibility(View.GONE);
        showEditLayout(true);
        et_content.setEnabled(false);
        et_content.setText(xzDetailData.getMsgContent());
        tv_operateT.setText("处理结果");
        if (datas != null) {
            listNew.addAll(datas);
        }
        picsAdapter.refreshDatas(listNew, false);
        if (listNew.size() <= 0) {
            ll_pic_out.setVisibility(View.GONE);
            view_pics_out.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(xzDetailData.getMsgContent())) {
            ll_content.setVisibility(View.GONE);
            view_content.setVisibility(View.GONE);
        }
    }

    /**
     * The locals shadow the fields of the same name, so the selection used by confirm stays unset.
     * A single fixed entry is shown through setData, and nothing is shown when the recorded
     * template is empty.
     */
    private void showTemplate() {
        String template = xzDetailData.getTemplate();
        String templateId = xzDetailData.getTemplateId();
        if (!TextUtils.isEmpty(template)) {
            platformList = new ArrayList<>();
            RadioGroupBeanNim radioGroupBean = new RadioGroupBeanNim();
            radioGroupBean.setTitleName(template);
            radioGroupBean.setTitleTag("platform");
            radioGroupBean.setTitleType(templateId);
            platformList.add(radioGroupBean);
            rv_group.setData(platformList);
        }
    }

    /**
     * Toggles the three reply sections and their three separators together.
     */
    private void showEditLayout(boolean show) {
        ll_operate.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_content.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_pic_out.setVisibility(show ? View.VISIBLE : View.GONE);
        view_operate.setVisibility(show ? View.VISIBLE : View.GONE);
        view_content.setVisibility(show ? View.VISIBLE : View.GONE);
        view_pics_out.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the layout from workStatus and receipt. Status 0 or 1 is editable unless receipt is 2,
     * in which case it is read-only. Status 2 is read-only with receipt 2 and hidden otherwise.
     * Any other status hides the reply sections and the confirm button.
     */
    private void showpics() {
        if (xzDetailData.getWorkStatus() == 0 || xzDetailData.getWorkStatus() == 1) {
            if (xzDetailData.getReceipt() != 2) {
                canEdit();
            } else {
                canNotEdit();
            }
        } else if (xzDetailData.getWorkStatus() == 2) {
            if (xzDetailData.getReceipt() == 2) {
                canNotEdit();
            } else {
                tv_confirm.setVisibility(View.GONE);
                showEditLayout(false);
            }
        } else {
            tv_confirm.setVisibility(View.GONE);
            showEditLayout(false);
        }
    }

}
