/*
 * Base ViewModel whose clear hook only defers to androidx ViewModel.
 */
package com.jalrilio.duanju.app.vm;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
    }
}
