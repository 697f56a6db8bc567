/*
 * Holds two LiveData values for observers to watch; publishTestValues sets them to fixed values
 * with setValue, which must run on the main thread.
 */
package com.melritec.libnews.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TestViewModel extends ViewModel {

    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public final MutableLiveData<String> text = new MutableLiveData<>();

    public void publishTestValues() {
        flag.setValue(true);
        text.setValue("test");
    }
}
