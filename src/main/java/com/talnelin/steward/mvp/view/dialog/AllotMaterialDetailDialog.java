/*
 * Shows the material name and the start and end numbers of an AllotMaterialAllotDto in a dialog
 * that closes when its confirm view is tapped.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;

/**
 * Description:调拨物料详情弹框
 */
public class AllotMaterialDetailDialog extends AlertDialog implements View.OnClickListener {
    private AllotMaterialAllotDto allotDto;
    public AllotMaterialDetailDialog(Context context, AllotMaterialAllotDto materielDto) {
        super(context);
        this.allotDto = materielDto;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_allot_detail);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        showMaterialDetail();
    }

    /**
     * The name is read without a null check, so allotDto must be non-null here. Start and end
     * numbers replace the layout text only when StringUtil accepts them as valid.
     */
    private void showMaterialDetail() {
        ((TextView)findViewById(R.id.tv_material_name)).setText(allotDto.getMaterialName());
        if (StringUtil.isStringValid(allotDto.getStartNo()))
            ((TextView)findViewById(R.id.tv_start_code)).setText(allotDto.getStartNo());
        if (StringUtil.isStringValid(allotDto.getEndNo()))
            ((TextView)findViewById(R.id.tv_end_code)).setText(allotDto.getEndNo());
        // The confirm tap is handled by this anonymous listener, which dismisses the dialog.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

}
