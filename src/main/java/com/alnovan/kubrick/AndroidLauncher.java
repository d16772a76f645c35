/*
 * Starts the libGDX Android backend with a new Kubrick listener and a default configuration when
 * the activity is created.
 */
package com.alnovan.kubrick;

import android.os.Bundle;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(new Kubrick(), new AndroidApplicationConfiguration());
	}
}
