/*
 * Shows printers as an expandable list in which each printer is a group and its members are its
 * children. initView attaches a presenter and asks it for the printer list. The presenter answers
 * through onGetPrinterList, which stores the response, rebuilds the two parallel lists in
 * fillPrinterData and passes them to the adapter. The presenter is unsubscribed in onDestroy.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.PrinterListBdResponse;
import com.talnelin.steward.entity.bean.PrinterListDetailData;
import com.talnelin.steward.entity.bean.PrinterMemberItem;
import com.talnelin.steward.mvp.model.ToolPrinterContract;
import com.talnelin.steward.mvp.presenter.TooPrinterPresenter;
import com.talnelin.steward.mvp.view.adapter.PrinterAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：打印机Fragment
 */
public class ToolPrinterFragment extends BaseFragment implements ToolPrinterContract.View {
    public static final String TAG = ToolPrinterFragment.class.getSimpleName();

    private TooPrinterPresenter presenter;
    //打印机分组
    private List<Map<String,Object>> printerGroups = new ArrayList<>();
    //打印机子项
    private List<List<PrinterMemberItem>> printerChildren = new ArrayList<>();
    private PrinterAdapter adapter;
    private PrinterListBdResponse printerListResponse;

    @BindView(R.id.elv_printer)
    public ExpandableListView elv_printer;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;
    @BindView(R.id.tv_content)
    public TextView tv_content;

    public static ToolPrinterFragment newInstance(){
        return new ToolPrinterFragment();
    }

    /**
     * 封装打印机数据
     */
    private void fillPrinterData(){
        // Both lists are cleared and rebuilt in the same loop, so group i in printerGroups always
        // pairs with the child list at index i in printerChildren.
        printerGroups.clear();
        printerChildren.clear();
        List<PrinterListDetailData> data = printerListResponse.getData();
        if (data!=null&&data.size()>0){
            for (PrinterListDetailData detailData : data) {
                Map<String, Object> groupMap = new HashMap<>();
                // Each group is a map with exactly two entries, keyed printerName and printerKey.
                groupMap.put("printerName",detailData.getPrinterName());
                groupMap.put("printerKey",detailData.getPrinterKey());
                printerGroups.add(groupMap);
                List<PrinterMemberItem> memList = detailData.getMemList();
                // The member list is stored as returned, so if getMemList gives null, that null
                // sits at this printer's index.
                printerChildren.add(memList);
            }
            // The empty-state layout is hidden only when at least one printer arrived; with null
            // or empty data its visibility is left unchanged.
            ll_no_msg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_printer;
    }

    @Override
    public void initView() {
        presenter = new TooPrinterPresenter();
        presenter.attachView(this);
        tv_content.setText("暂无打印机信息");
        presenter.getPrinterList();
        // The adapter receives the same list objects that fillPrinterData later clears and
        // refills.
        adapter = new PrinterAdapter(getActivity(),printerGroups,printerChildren);
        elv_printer.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onGetPrinterList(PrinterListBdResponse printerListBdResponse) {
        // A null response is ignored, leaving whatever list was shown before.
        if (printerListBdResponse!=null){
            printerListResponse = printerListBdResponse;
            fillPrinterData();
            adapter.notifyDataSetChanged(printerGroups,printerChildren);
        }
    }

}
