/*
 * Runs the Android launcher under Robolectric, gives its libGDX graphics a reflective GL proxy,
 * draws frames by hand, then checks the listener's x1 to x4. Because the class also shadows
 * AndroidGraphics, checkGL20 always succeeds.
 */
package com.alnovan.kubrick;

import com.badlogic.gdx.backends.android.*;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

// EGL and GL stand-ins.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KubrickTest.class)
@Implements(AndroidGraphics.class)
public class KubrickTest {
	@Implementation
	protected boolean checkGL20 () {
		return true;
	}

	@Test
	public void layersScrollAndWrap () {
		ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo());
		AndroidLauncher app = Robolectric.setupActivity(AndroidLauncher.class);
		GL10 gl = (GL10)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {GL10.class, GL20.class}, (p, m, a) -> {
			// Each IntBuffer argument gets 1 at index 0, so queried statuses and generated handles
			// come back nonzero.
			if (a != null) for (Object o : a) if (o instanceof IntBuffer) ((IntBuffer)o).put(0, 1);
			return m.getReturnType() == int.class ? 1 : "";
		});
		AndroidGraphics g = (AndroidGraphics)app.getGraphics();
		g.setGL20((GL20)gl);
		g.onSurfaceChanged(gl, 2560, 1440);
		// 2561 frames is one more than the surface width.
		for (int i = 0; i < 2561; i++) g.onDrawFrame(gl);
		Kubrick k = (Kubrick)app.getApplicationListener();
		Assert.assertEquals("-1280.5 -2 2558 -2557", k.x1 + " " + k.x2 + " " + k.x3 + " " + k.x4);
	}
}
