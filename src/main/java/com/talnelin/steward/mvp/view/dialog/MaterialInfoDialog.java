/*
 * Shows read-only details of one MaterielDto in an AlertDialog with a custom transparent-backed
 * layout. onCreate sets the layout and then bindViews copies each field into its TextView, turning
 * the numeric control flag into a label via describeControlStatus. The only click target wired up
 * closes the dialog.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MaterielDto;

/**
 * @desc 物料信息弹框
 */
public class MaterialInfoDialog extends AlertDialog implements View.OnClickListener {

    private MaterielDto materiel;

    public MaterialInfoDialog(Context context, MaterielDto materielDto) {
        super(context);
        materiel = materielDto;
    }

    /**
     * Maps the control flag to a label: 0, 1 and 2 each have one; any other value yields an empty
     * string, so the status view shows blank.
     */
    public String describeControlStatus(int isControl) {
        String statusText = "";
        switch (isControl) {
            case 0: {
                statusText = "非管控";
                break;
            }
            case 1: {
                statusText = "管控";
                break;
            }
            case 2: {
                statusText = "半管控";
                break;
            }
        }
        return statusText;
    }

    /**
     * Must run after setContentView, because each findViewById looks the view up in that content.
     */
    private void bindViews() {
        ((TextView) findViewById(R.id.tv_material_name)).setText(materiel.getMaterialName());
        ((TextView) findViewById(R.id.tv_code)).setText(materiel.getMaterialCode());
        ((TextView) findViewById(R.id.tv_status)).setText(describeControlStatus(materiel.getIsControl().shortValue()));
        ((TextView) findViewById(R.id.tv_spec)).setText(materiel.getMaterialSpec());
        ((TextView) findViewById(R.id.tv_sub_type)).setText(materiel.getMaterialSubTypeName());
        ((TextView) findViewById(R.id.tv_basic_price)).setText(materiel.getMaterialBasicFee() + "");
        ((TextView) findViewById(R.id.tv_num)).setText(materiel.getUnitQty() + "");
        ((TextView) findViewById(R.id.tv_float_price)).setText(materiel.getFloatFee() + "");
        ((TextView) findViewById(R.id.tv_ship_price)).setText(materiel.getShipFee() + "");
        ((TextView) findViewById(R.id.tv_airplane_fee)).setText(materiel.getAirplaneFee() + "");
        ((TextView) findViewById(R.id.tv_type)).setText(materiel.getMaterialTypeName());
        // onClick ignores the view id, so this confirm view simply dismisses.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_material_info);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Binding happens once, at creation; a MaterielDto changed later is not reflected.
        bindViews();
    }

    @Override
    public void onClick(View v) {
        // Every registered click closes the dialog.
        dismiss();
    }
}
