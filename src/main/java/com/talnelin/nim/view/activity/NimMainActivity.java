/*
 * Hosts a single YunxinFragment in the fl_content container, with no title bar and a translucent
 * navigation bar. On first creation it adds a new fragment tagged with its simple class name.
 * After the activity is recreated, it reuses the fragment the FragmentManager restored, so no
 * second copy is stacked in the container.
 */
package com.talnelin.nim.view.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnelin.common.util.StatusBarUtils;
import com.talnelin.nim.R;
import com.talnelin.nim.view.fragment.YunxinFragment;

public class NimMainActivity extends AppCompatActivity {

    private YunxinFragment yunxinFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 去除标题栏
         */
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_nim_main);

        if (savedInstanceState != null) {
            yunxinFragment = (YunxinFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
        if (yunxinFragment == null) {
            yunxinFragment = YunxinFragment.newInstance(null);

            //FragmentManager  管理类
            FragmentManager fm = getSupportFragmentManager();
            //用fragment 开始事务
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_content, yunxinFragment, yunxinFragment.getClass().getSimpleName());
            //提交事务
            transaction.commitAllowingStateLoss();
        }

        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtils.setWindowStatusBarWelColor(this, R.color.transparent);
    }

}
