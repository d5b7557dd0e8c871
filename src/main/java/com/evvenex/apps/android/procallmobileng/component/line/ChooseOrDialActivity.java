/*
 * Hosts a ChooseOrDialFragment and, in putExtraArgs, copies the "contactListener",
 * "numpadListener", "flagsId" and "call" intent extras into the given Bundle; a missing flagsId
 * becomes 0.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class ChooseOrDialActivity extends AbstractActivity {

	@Override
	protected void putExtraArgs(Bundle intent) {
		intent.putSerializable("contactListener", getIntent().getSerializableExtra("contactListener"));
		intent.putSerializable("numpadListener", getIntent().getSerializableExtra("numpadListener"));
		intent.putInt("flagsId", getIntent().getIntExtra("flagsId", 0));
		intent.putSerializable("call", getIntent().getSerializableExtra("call"));
	}
	
    @Override
    protected Fragment createFragment() {
        return new ChooseOrDialFragment();
    }
}
