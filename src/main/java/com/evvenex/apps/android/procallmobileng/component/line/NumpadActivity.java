/*
 * Screen that hosts NumpadMaterialDesignFragment, copying the launching intent's numpad extras
 * into the fragment arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class NumpadActivity extends AbstractActivity {
    @Override
    protected void putExtraArgs(Bundle args) {
        // Each extra is copied under the same key, so the fragment reads the names the caller
        // used; flagsId falls back to 0 when absent.
        args.putSerializable("numpadListener",
                             getIntent().getSerializableExtra("numpadListener"));
        args.putInt("flagsId", getIntent().getIntExtra("flagsId",
                                                       0));
        args.putSerializable("call",
                             getIntent().getSerializableExtra("call"));
        args.putSerializable("avCallId",
                             getIntent().getSerializableExtra("avCallId"));
    }

    @Override
    protected Fragment createFragment() {
        return new NumpadMaterialDesignFragment();
    }

}
