/*
 * A plain alert dialog that shows a cancelled material's name and its start and end numbers from
 * the dto passed to the constructor. The layout is set in onCreate, and the confirm view closes
 * the dialog.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CancelMaterialAllotDto;

public class CanceledMaterialDetailDialog extends AlertDialog implements View.OnClickListener {
    private CancelMaterialAllotDto materialDto;

    /**
     * The dto is read only when the dialog is created, so it must be non-null by the time show is
     * called.
     */
    public CanceledMaterialDetailDialog(Context context, CancelMaterialAllotDto materielDto) {
        super(context);
        this.materialDto = materielDto;
    }

    /**
     * Must run after setContentView, because findViewById searches the content set in onCreate.
     */
    private void initViews() {
        ((TextView) findViewById(R.id.tv_material_name)).setText(materialDto.getMaterialName());
        ((TextView) findViewById(R.id.tv_start_code)).setText(materialDto.getStartNo());
        ((TextView) findViewById(R.id.tv_end_code)).setText(materialDto.getEndNo());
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_allot_detail);
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout draws.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
    }
}
