/*
 * Base activity that builds a view binding through the subclass's createBinding during onCreate,
 * sets its root as the content view and keeps it in the public binding field.
 */
package com.calterex.bangladeshtelevision.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class TvBaseActivity<VB extends ViewBinding> extends FragmentActivity {

	/**
	 * Null until onCreate has called createBinding.
	 */
	public VB binding;
	
	public TvBaseActivity() {
		
	}
	
	public abstract VB createBinding(LayoutInflater layoutInflater);
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final var layoutInflater = this.getLayoutInflater();
		this.binding = this.createBinding(layoutInflater);
		this.setContentView(binding.getRoot());
	}

}
