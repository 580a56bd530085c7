/*
 * Holds the dialled number as a String in LiveData so a bound layout redraws on each change.
 * getPhoneInfo creates the LiveData on first call with an empty value. appendNumber,
 * backspaceNumber and clearPhoneInfo use the field directly, so getPhoneInfo must be called before
 * any of them.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class CallViewModel extends AndroidViewModel {

    private MutableLiveData<String> phoneInfo;

    public CallViewModel(@NonNull Application application) {
        super(application);
    }

    public void appendNumber(String number){
        // Plain concatenation: a value of "13" with "8" appended becomes "138", and each call
        // sends one update to observers.
        phoneInfo.setValue(phoneInfo.getValue()+number);
    }

    public void backspaceNumber(){
        // An empty value is left unchanged; otherwise the last character is removed, so "138"
        // becomes "13".
        if(phoneInfo.getValue().length()>0){
            phoneInfo.setValue(phoneInfo.getValue().substring(0,phoneInfo.getValue().length()-1));
        }
    }

    public void clearPhoneInfo(){
        phoneInfo.setValue("");
    }

    public MutableLiveData<String> getPhoneInfo() {
        if(phoneInfo == null){
            phoneInfo = new MutableLiveData<>();
            phoneInfo.setValue("");
        }
        return phoneInfo;
    }
}
