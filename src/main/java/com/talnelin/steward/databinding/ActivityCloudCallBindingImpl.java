/*
 * Binds a dial-pad screen to a CallViewModel held in mData, in both directions. Output runs from
 * the model's phone-info LiveData into the tvNumbers text view. Input runs from twelve clickable
 * views back into the model: eleven buttons call appendNumber with a digit or a string resource,
 * and one layout calls backspaceNumber. The three bits of mDirtyFlags are the shared state:
 * setData, invalidateAll and onFieldChange set bits and ask for a rebind, and executeBindings
 * later reads and clears them under the same lock before it touches any view.
 */
package com.talnelin.steward.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.steward.R;

/**
 * Implementing the listener interface lets every per-view OnClickListener built in the constructor
 * call back into _internalCallbackOnClick on this instance, passing the source id it was created
 * with.
 */
public class ActivityCloudCallBindingImpl extends ActivityCloudCallBinding implements com.talnelin.steward.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; the views listed here are
     * located by id and carry no bound expression or listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids occupy slots 14 to 24, and the highest slot, 24, is why the public constructor
        // asks mapBindings for 25 entries.
        sViewsWithIds.put(R.id.rl_title_bar, 14);
        sViewsWithIds.put(R.id.ll_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.ll_ok, 17);
        sViewsWithIds.put(R.id.tv_ok, 18);
        sViewsWithIds.put(R.id.tv_call_warn_info, 19);
        sViewsWithIds.put(R.id.rv_call_recent, 20);
        sViewsWithIds.put(R.id.tl_call_keyboard, 21);
        sViewsWithIds.put(R.id.ll_board, 22);
        sViewsWithIds.put(R.id.toggle_btn, 23);
        sViewsWithIds.put(R.id.llCallPhone, 24);
    }
    // dirty flags: 0x1 phoneInfo, 0x2 data, 0x4 initial binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field is paired with one view in executeBindings, but the number in a field's
     * name does not equal the source id it is built with, so check the constructor before rewiring
     * a key.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Collects the layout's views into a 25-slot array, indexed as set up in the static block, and
     * hands that array to the private constructor.
     */
    public ActivityCloudCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCloudCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only entry, id 0, is the phone-info
        // LiveData registered in executeBindings and reported back through onFieldChange. The
        // remaining slots go to the parent's view fields, with tvNumbers taken from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TableLayout) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view is kept in a field and its tag cleared, and setRootTag then ties this
        // binding to the root. Slot 10 becomes mboundView1, slot 11 mboundView10 and slot 12
        // mboundView11, so field names do not equal slot numbers.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNumbers.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.talnelin.steward.generated.callback.OnClickListener(this, 11);
        // Each listener wraps this binding and a source id from 1 to 12; a click on the view it is
        // attached to calls _internalCallbackOnClick with that id, so mCallback9, built with 8,
        // makes its key append "8".
        mCallback9 = new com.talnelin.steward.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.talnelin.steward.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.talnelin.steward.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.talnelin.steward.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.talnelin.steward.generated.callback.OnClickListener(this, 12);
        mCallback12 = new com.talnelin.steward.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.talnelin.steward.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.talnelin.steward.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.talnelin.steward.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.talnelin.steward.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.talnelin.steward.generated.callback.OnClickListener(this, 1);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings finds everything it needs; it replaces the initial -1 flags with only
        // the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending phoneInfo or data bit is dropped, which
                // loses nothing because 0x4 alone makes executeBindings reread the model,
                // re-register the LiveData and attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x4, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (data) is known here; any other id leaves all state untouched and
        // returns false. A value of the wrong type fails the cast in setData's call with a
        // ClassCastException.
        boolean variableSet = true;
        // variable id 1: data
        if (1 == variableId) {
            setData((com.talnelin.steward.mvp.view.activity.sip.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of property 1 and schedules a rebind.
     * Null is accepted: the next executeBindings then drops the phone-info observation and sets
     * tvNumbers to null.
     */
    @Override
    public void setData(@Nullable com.talnelin.steward.mvp.view.activity.sip.CallViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only local field 0, the phone-info LiveData, is observed, so any other id returns false and
     * schedules no rebind. A true result from onPhoneInfoChanged marks bit 0x1, and the following
     * pass copies the new value into tvNumbers.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneInfoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; any other id leaves the flags as they are and returns
     * false.
     */
    private boolean onPhoneInfoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneInfo, int fieldId) {
        // field id 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhoneInfoGetValue = null;
        com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;

        // Mask 0x7 covers all three bits, so the model is reread whenever phoneInfo, data or the
        // initial binding is dirty.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.LiveData<java.lang.String> dataPhoneInfo = null;
                if (data != null) {
                    // read data.phoneInfo
                    dataPhoneInfo = data.getPhoneInfo();
                }
                // Runs even when data or its LiveData is null: registering null drops the observer
                // on the previous LiveData, while a non-null one is observed as local field 0, so
                // its later changes reach onFieldChange.
                updateLiveDataRegistration(0, dataPhoneInfo);


                // With a null model or a null LiveData the value stays null, so tvNumbers is
                // cleared rather than left showing an old number.
                if (dataPhoneInfo != null) {
                    // read data.phoneInfo.getValue()
                    dataPhoneInfoGetValue = dataPhoneInfo.getValue();
                }
        }
        // Listeners are attached only on the initial binding (bit 0x4) because they never change;
        // setData alone sets 0x2 and does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // View to source id: mboundView1 gets 9, mboundView10 gets 10 (string resource),
            // mboundView11 gets 11 (the digit 0), mboundView13 gets 12 (backspace), and
            // mboundView2 to mboundView9 get 1 to 8.
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView13.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass with any bit set. For example, when the LiveData value changes
            // only bit 0x1 is set, the model and value are reread above, and the value is written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumbers, dataPhoneInfoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mData into a local once, so the null check and the call use the same
        // model even if setData runs in between. With no model set a click does nothing, and an
        // unknown source id matches no case and has no effect.
        switch(sourceId) {
            // Ids 1 to 9 append their own digit as a string; for example, id 3 calls
            // appendNumber("3").
            case 1: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(1)
                java.lang.String stringValueOf1 = null;
                // String.valueOf(1)
                stringValueOf1 = String.valueOf(1);
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(2)
                java.lang.String stringValueOf2 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(2)
                stringValueOf2 = String.valueOf(2);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(3)
                java.lang.String stringValueOf3 = null;
                // String.valueOf(3)
                stringValueOf3 = String.valueOf(3);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(4)
                java.lang.String stringValueOf4 = null;
                // String.valueOf(4)
                stringValueOf4 = String.valueOf(4);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(5)
                java.lang.String stringValueOf5 = null;
                // String.valueOf(5)
                stringValueOf5 = String.valueOf(5);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(6)
                java.lang.String stringValueOf6 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(6)
                stringValueOf6 = String.valueOf(6);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(7)
                java.lang.String stringValueOf7 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(7)
                stringValueOf7 = String.valueOf(7);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(8)
                java.lang.String stringValueOf8 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(8)
                stringValueOf8 = String.valueOf(8);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(9)
                java.lang.String stringValueOf9 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(9)
                stringValueOf9 = String.valueOf(9);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf9);
                }
                break;
            }
            // Id 10 appends the text of the phonexin string resource, looked up from
            // mboundView10's resources at click time and only when a model is present.
            case 10: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // mboundView10.getResources()
                    android.content.res.Resources mboundView10GetResources = mboundView10.getResources();
                    // mboundView10.getResources().getString(R.string.phonexin)
                    java.lang.String mboundView10GetResourcesGetStringPhonexin = mboundView10GetResources.getString(R.string.phonexin);
                    // String.valueOf(mboundView10.getResources().getString(R.string.phonexin))
                    java.lang.String stringValueOfMboundView10GetResourcesGetStringPhonexin = java.lang.String.valueOf(mboundView10GetResourcesGetStringPhonexin);

                    data.appendNumber(stringValueOfMboundView10GetResourcesGetStringPhonexin);
                }
                break;
            }
            // Id 11 appends "0", which is why the zero key's listener carries 11 and not 0.
            case 11: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // String.valueOf(0)
                java.lang.String stringValueOf0 = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // String.valueOf(0)
                stringValueOf0 = String.valueOf(0);



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.appendNumber(stringValueOf0);
                }
                break;
            }
            // Id 12 removes input through backspaceNumber instead of adding to it, and like the
            // other cases does nothing when no model is set.
            case 12: {
                // localize variables for thread safety
                // data
                com.talnelin.steward.mvp.view.activity.sip.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.backspaceNumber();
                }
                break;
            }
        }
    }
}
