package com.alnovan.kubrick;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowMediaPlayer;

// Device stand-ins: a shadow passing the EGL check, a GL proxy.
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
		AndroidLauncher app = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		GL10 gl = (GL10)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {GL10.class, GL20.class}, (p, m, a) -> {
			if (a != null) for (Object o : a) if (o instanceof IntBuffer) ((IntBuffer)o).put(0, 1);
			return m.getReturnType() == int.class ? 1 : "";
		});
		AndroidGraphics g = (AndroidGraphics)app.getGraphics();
		g.setGL20((GL20)gl);
		g.onSurfaceChanged(gl, 2560, 1440);
		for (int i = 0; i < 2561; i++) g.onDrawFrame(gl);
		Kubrick k = (Kubrick)app.getApplicationListener();
		assertEquals("-1280.5 -2 2558 -2557", k.x1 + " " + k.x2 + " " + k.x3 + " " + k.x4);
	}
}
