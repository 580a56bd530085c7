/*
 * Shows a printer member's QR code with its member name, key code and printer name, and keeps a
 * JPEG copy of that code for sharing. A launcher puts the member item in the intent, and
 * onViewCreated reads it back, encodes the item's QR text into a bitmap, fills the labels and
 * saves the bitmap under App.photo_dir, recording the saved path in picPath. share then hands
 * picPath to ShareUtil, so it relies on onViewCreated having run with an item present.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.PrinterMemberItem;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.ShareUtil;

import java.io.File;

/**
 * 打印机客户二维码
 */
public class PrinterClientCodeActivity extends BaseActivity {
    public static final String TAG = PrinterClientCodeActivity.class.getSimpleName();

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_printer_type)
    public TextView tv_printer_type;
    @BindView(R.id.tv_printer_name)
    public TextView tv_printer_name;

    private PrinterMemberItem printerMemberItem;
    /**
     * Full path of the saved QR image; it stays null when the activity was opened without a member
     * item, and share passes it on as it is.
     */
    private String picPath;

    /**
     * The extra key here must match the one read back in onViewCreated; the item travels as a
     * Serializable.
     */
    public static void startPrinterClientCodeActivity(Context context, PrinterMemberItem printerMemberItem) {
        Intent intent = new Intent(context, PrinterClientCodeActivity.class);
        intent.putExtra("PrinterMemberItem", printerMemberItem);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @Override
    public void onViewCreated() {
        // A missing extra yields null, and then nothing below runs: no QR code, no labels and no
        // saved file.
        printerMemberItem = (PrinterMemberItem)getIntent().getSerializableExtra("PrinterMemberItem");
        if(null != printerMemberItem){
            // Encodes the item's QR string as plain text, drawn in the app's primary color.
            Bitmap bitmap = new QREncode.Builder(this)
                    .setColor(getResources().getColor(R.color.colorPrimary))
                    .setParsedResultType(ParsedResultType.TEXT)
                    .setContents(printerMemberItem.getQrCode())
                    .build()
                    .encodeAsBitmap();
            iv_qr_code.setImageBitmap(bitmap);
            tv_client_name.setText(printerMemberItem.getMemberName());
            tv_printer_type.setText(printerMemberItem.getKeyCode());
            tv_printer_name.setText(printerMemberItem.getPrinterName());
            // Creates the photo directory, parents included, only when photo_dir is a valid string
            // and the directory is not there yet; the save below runs either way.
            if (StringUtil.isStringValid(App.photo_dir)) {
                File path = new File(App.photo_dir);
                if (!path.exists()) {
                    path.mkdirs();
                }
            }
            String path = App.photo_dir;
            String fileName = printerMemberItem.getMemberName() + printerMemberItem.getKeyCode() + printerMemberItem.getPrinterName();
            String nowTime = System.currentTimeMillis() + "";
            // The name is the current time in milliseconds joined to photo_dir with no separator
            // added, so photo_dir "/pics/" and time 1234 give "/pics/1234.jpg"; the same directory
            // and timestamp go to PicUtil below.
            picPath = path + nowTime + ".jpg";
            File file = new File(picPath);
            // Because the name comes from the clock, the file is normally new, so this check skips
            // the save only when an image with the same millisecond name already exists.
            if (!file.exists()) {
                PicUtil.saveBitmapToSDCard(bitmap, path, nowTime);
            }
        }
    }

    @OnClick(R.id.ll_share)
    public void share(){
        ShareUtil shareUtil = new ShareUtil(PrinterClientCodeActivity.this);
        // Shares whatever picPath holds at the moment of the click.
        shareUtil.sharePic(PrinterClientCodeActivity.this, picPath);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_client_qr_code;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }
}
