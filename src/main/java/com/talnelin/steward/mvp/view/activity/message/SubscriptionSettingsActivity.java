/*
 * Shows the user's message subscription settings as rows of switches and sends each toggle to the
 * presenter. onViewCreated attaches the presenter and requests the settings, and the presenter
 * answers through onGetSettings. For each item, onGetSettings builds an optional group header, a
 * parent row with a switch, and a container of child switch rows. Flipping any switch calls
 * presenter.modifySettings with the id and code kept in that switch's tag and shows a loading
 * dialog, which onModifySettings or loadFailure later closes.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.mvp.model.SubscriptionSettingsContract;
import com.talnelin.steward.mvp.presenter.SubscriptionSettingsPresenter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseActivity;

import java.util.List;

/**
 * 消息订阅设置
 */
public class SubscriptionSettingsActivity extends SubscribeBaseActivity implements
    SubscriptionSettingsContract.View {

  public static final String TAG = SubscriptionSettingsActivity.class.getSimpleName();
  private SubscriptionSettingsPresenter presenter;
  private LayoutInflater layoutInflater;
  @BindView(R.id.ll_back)
  public LinearLayout ll_back;
  @BindView(R.id.tv_title)
  public TextView tv_title;
  @BindView(R.id.ll_scan)
  public LinearLayout ll_scan;
  @BindView(R.id.ll_settings)
  public LinearLayout ll_settings;
  @BindView(R.id.ll_subscription_settings)
  public LinearLayout ll_subscription_settings;

  @Override
  public int getLayout() {
    return R.layout.activity_subscription_settings;
  }

  @Override
  public void onViewCreated() {
    tv_title.setText("消息设置");
    ll_scan.setVisibility(View.GONE);
    ll_settings.setVisibility(View.GONE);
    // The presenter is attached and the inflater is set before getSettings, because the reply
    // reaches onGetSettings, which needs both.
    presenter = new SubscriptionSettingsPresenter();
    presenter.attachView(this);
    layoutInflater = LayoutInflater.from(this);
    presenter.getSettings();
  }

  @Override
  public void onGetSettings(SubscriptionSettingsWrapper subscriptionSettingsWrapper) {
    // A null wrapper or a null item list leaves the screen without any rows.
    if (subscriptionSettingsWrapper == null) {
      return;
    }
    List<SubscriptionSettingsItem> items = subscriptionSettingsWrapper.getItems();
    if (items == null) {
      return;
    }

    for (int i = 0; i < items.size(); i++) {
      SubscriptionSettingsItem item = items.get(i);
      if (item == null) {
        continue;
      }

      // A container is created for every item, even one with no children, so each parent row is
      // followed by one; it is inflated with attachToRoot false and added only after its children.
      LinearLayout childContainer = (LinearLayout) layoutInflater
          .inflate(R.layout.view_child_subscription_settings_container, ll_subscription_settings,
              false);

      // The list's view tag holds the last group header written, so a header is added only when
      // the group changes. For example, groups A, A, B give headers A and B. A null group adds no
      // header and keeps the previous tag.
      if ((ll_subscription_settings.getTag() == null || !ll_subscription_settings.getTag()
          .equals(item.getGroup())) && item.getGroup() != null) {
        TextView textView = (TextView) layoutInflater
            .inflate(R.layout.view_subscription_settings_type, ll_subscription_settings, false);
        textView.setText(item.getGroup());
        ll_subscription_settings.addView(textView);
        ll_subscription_settings.setTag(item.getGroup());
      }

      View parentView = layoutInflater
          .inflate(R.layout.view_subscription_settings_parent, ll_subscription_settings, false);
      TextView parentName = (TextView) parentView.findViewById(R.id.tv_settings_name);
      SwitchCompat parentSwitch = (SwitchCompat) parentView.findViewById(R.id.s_parent_settings);
      View vDivider = parentView.findViewById(R.id.v_settings_divider);

      // The divider above a parent row shows only when the previous item had at least one child,
      // and the first row never gets one. Example: child counts 2, 0, 1 give dividers hidden,
      // shown, hidden.
      if (i > 0) {
        SubscriptionSettingsItem subscriptionSettingsItem = items.get(i - 1);
        if (subscriptionSettingsItem != null && subscriptionSettingsItem.getChildren() != null
            && subscriptionSettingsItem.getChildren().size() > 0) {
          vDivider.setVisibility(View.VISIBLE);
        } else {
          vDivider.setVisibility(View.GONE);
        }
      } else {
        vDivider.setVisibility(View.GONE);
      }

      parentName.setText(item.getName());
      // The saved state is set before the listener is attached, so filling in the initial value
      // does not send a change to the presenter.
      parentSwitch.setChecked(item.getFlag());
      parentSwitch.setTag(new SettingsKey(item.getId(), item.getCode()));
      parentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // Turning the parent off hides its child rows but leaves the child switch states
          // unchanged.
          childContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);

          SettingsKey settingsKey = (SettingsKey) parentSwitch.getTag();
          if (settingsKey != null) {
            presenter.modifySettings(settingsKey.getId(), settingsKey.getCode(), isChecked);
            showLoadingDialog();
          }
        }
      });
      ll_subscription_settings.addView(parentView);

      List<SubscriptionSettingsItem> childrenItems = item.getChildren();
      if (childrenItems != null && childrenItems.size() > 0) {
        for (SubscriptionSettingsItem son : childrenItems) {
          if (son == null) {
            continue;
          }

          View sonView = layoutInflater
              .inflate(R.layout.view_subscription_settings_son, childContainer, false);
          TextView sonName = (TextView) sonView.findViewById(R.id.tv_settings_name);
          Switch sonSwitch = (Switch) sonView.findViewById(R.id.s_son_settings);
          sonName.setText(son.getName());
          sonSwitch.setChecked(son.getFlag());
          // Each child switch carries its own id and code, so it updates its own setting apart
          // from the parent's.
          sonSwitch.setTag(new SettingsKey(son.getId(), son.getCode()));
          childContainer.addView(sonView);
          sonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              SettingsKey settingsKey = (SettingsKey) sonSwitch.getTag();
              if (settingsKey != null) {
                presenter.modifySettings(settingsKey.getId(), settingsKey.getCode(), isChecked);
                showLoadingDialog();
              }
            }
          });
        }
      }
      ll_subscription_settings.addView(childContainer);
      // Initial visibility of the child rows follows the parent's saved flag, matching what the
      // parent listener does on later changes.
      childContainer.setVisibility(item.getFlag() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onModifySettings(String code, boolean isChecked) {
    // Closes the dialog opened by either switch listener; code and isChecked are not used here.
    closeLoadingDialog();
  }

  @Override
  public boolean isSoftInputWithVoiceBtn() {
    return false;
  }

  @OnClick(R.id.ll_back)
  public void back() {
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.unsubscribe();
  }

  /**
   * Holds the id and code that a switch sends with modifySettings; it is stored as the switch's
   * view tag and read back inside that switch's listener.
   */
  public class SettingsKey {
    private Long id;
    private String code;

    public SettingsKey(Long id, String code) {
      this.id = id;
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setId(Long id) {
      this.id = id;
    }
  }

  public static void startSubscriptionSettingsActivity(Context context) {
    Intent intent = new Intent(context, SubscriptionSettingsActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void loadFailure(String msg) {
    // Closes any loading dialog left open by a pending modifySettings, then shows the message in a
    // long toast.
    super.loadFailure(msg);
    closeLoadingDialog();
    ToastUtil.showToastLonger(this, msg);
  }
}
