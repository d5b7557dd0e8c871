package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * Activity that hosts a GroupFragment, copying the "contact" extra and the "index" extra (-1 if
 * missing) from its intent into the fragment's arguments.
 */
public class GroupActivity extends AbstractActivity {

	@Override
	protected void putExtraArgs(Bundle args) {
		args.putSerializable("contact", getIntent().getSerializableExtra("contact"));
		args.putInt("index", getIntent().getIntExtra("index", -1));
	}

	@Override
	protected Fragment createFragment() {
		return new GroupFragment();
	}

}
