/*
 * Abstract activity base that builds a YTODeviceScanner in onCreate, points its scan results at
 * the subclass's onScanned, and forwards key presses, pause and resume to it. onDestroy only drops
 * the reference, so later key events fall back to the Activity's own handling.
 */
package com.talnelin.pda.device.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.talnelin.pda.device.YTODeviceScanner;
import com.talnelin.pda.device.scan.ScanListener;

public abstract class ScannerActivity extends Activity implements ScanListener {

	private YTODeviceScanner scanner;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//绑定扫描器
		YTODeviceScanner scanner = new YTODeviceScanner(this);
		scanner.setOnScanResultListener(this::onScanned);
		this.scanner = scanner;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != scanner) {
			scanner = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While a scanner exists, its return value is final and the Activity's default key
		// handling is not run.
		if (null != scanner)
			return scanner.onKeyDown(keyCode, event);
		else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (null != scanner)
			scanner.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != scanner)
			scanner.onResume();
	}

	public abstract void onScanned(String result);
}
