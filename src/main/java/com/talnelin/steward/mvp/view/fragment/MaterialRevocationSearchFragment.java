package com.talnelin.steward.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.activity.material.AllotActivity;
import com.talnelin.steward.mvp.view.activity.material.BuyMaterialActivity;
import com.talnelin.steward.mvp.view.activity.material.MaterialListActivity;
import com.talnelin.common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 物料查询的一页：0 申购单查询，1 发放单查询，2 撤销单查询；按单号和近一个月的时间查明细列表
 */
public class MaterialRevocationSearchFragment extends BaseFragment {

    private static final String[] QUERY_TYPES = {"MaterialQueryMaterialViewController",
            "MaterialQueryAllotViewController", "MaterialQueryCanceledAllotViewController"};
    private static final String[] CODE_NAMES = {"申购单编号", "发放单编号", "撤销单编号"};

    private int index;
    private String startDate;
    private String endDate;

    public static MaterialRevocationSearchFragment newInstance(int index) {
        MaterialRevocationSearchFragment fragment = new MaterialRevocationSearchFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_purchase_search;
    }

    @Override
    public void initView() {
        index = getArguments() == null ? 0 : getArguments().getInt("index");
        ((TextView) mView.findViewById(R.id.tv_code_num)).setText(CODE_NAMES[index]);
        TextView btnMaterial = mView.findViewById(R.id.btn_material);
        if (index == 0) {
            btnMaterial.setText("申购物料");
            btnMaterial.setOnClickListener(v -> BuyMaterialActivity.startBuyMaterialActivity(getActivity()));
        } else if (index == 1) {
            btnMaterial.setText("发放物料");
            btnMaterial.setOnClickListener(v -> AllotActivity.startAllotActivity(getActivity()));
        } else {
            btnMaterial.setVisibility(View.GONE);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -1);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        startDate = dateFormat.format(start.getTime());
        endDate = dateFormat.format(end.getTime());
        ((TextView) mView.findViewById(R.id.tv_start_time)).setText(startDate);
        ((TextView) mView.findViewById(R.id.tv_end_time)).setText(endDate);
        EditText etCode = mView.findViewById(R.id.et_code);
        mView.findViewById(R.id.btn_search).setOnClickListener(v -> {
            String code = etCode.getText().toString();
            if (StringUtil.isStringValid(startDate) || StringUtil.isStringValid(code)) {
                MaterialListActivity.startMaterialListActivity(getActivity(), QUERY_TYPES[index], code, startDate, endDate);
            } else {
                ToastUtil.showToast(getActivity(), "请输入查询条件！");
            }
        });
    }
}
